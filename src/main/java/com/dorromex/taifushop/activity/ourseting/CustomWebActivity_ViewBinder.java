/*
 * Hands ButterKnife a CustomWebActivity_ViewBinding for the target activity, which serves as its
 * Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomWebActivity_ViewBinder implements ViewBinder<CustomWebActivity> {
  @Override public Unbinder bind(Finder finder, CustomWebActivity target, Object source) {
    return new CustomWebActivity_ViewBinding<>(target, finder, source);
  }
}
