/*
 * Creates an OnLineShowActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnLineShowActivity_ViewBinder implements ViewBinder<OnLineShowActivity> {
  @Override
  public Unbinder bind(Finder finder, OnLineShowActivity target, Object source) {
    return new OnLineShowActivity_ViewBinding<>(target, finder, source);
  }
}
