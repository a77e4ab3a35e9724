/*
 * Gives Butter Knife the binding for ProductDisplayActivity: bind creates a
 * ProductDisplayActivity_ViewBinding, which does every lookup and is returned as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDisplayActivity_ViewBinder implements ViewBinder<ProductDisplayActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductDisplayActivity target, Object source) {
    return new ProductDisplayActivity_ViewBinding<>(target, finder, source);
  }
}
