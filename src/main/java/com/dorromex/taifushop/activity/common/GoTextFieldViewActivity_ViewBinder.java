/*
 * Hands back a new GoTextFieldViewActivity_ViewBinding for the target, which performs every lookup
 * right away and serves as the Unbinder.
 */
package com.dorromex.taifushop.activity.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoTextFieldViewActivity_ViewBinder implements ViewBinder<GoTextFieldViewActivity> {
  @Override public Unbinder bind(Finder finder, GoTextFieldViewActivity target, Object source) {
    return new GoTextFieldViewActivity_ViewBinding<>(target, finder, source);
  }
}
