/*
 * Creates a GoodsInfoActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsInfoActivity_ViewBinder implements ViewBinder<GoodsInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsInfoActivity target, Object source) {
    return new GoodsInfoActivity_ViewBinding<>(target, finder, source);
  }
}
