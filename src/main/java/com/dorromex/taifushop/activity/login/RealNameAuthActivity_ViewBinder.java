/*
 * Lets ButterKnife bind RealNameAuthActivity's views by passing the target, finder and source to a
 * new RealNameAuthActivity_ViewBinding.
 */
package com.dorromex.taifushop.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameAuthActivity_ViewBinder implements ViewBinder<RealNameAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameAuthActivity target, Object source) {
    return new RealNameAuthActivity_ViewBinding<>(target, finder, source);
  }
}
