/*
 * Butter Knife binder factory that builds a RechargeMyActivity_ViewBinding for a
 * RechargeMyActivity and returns it as the Unbinder for those views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeMyActivity_ViewBinder implements ViewBinder<RechargeMyActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeMyActivity target, Object source) {
    return new RechargeMyActivity_ViewBinding<>(target, finder, source);
  }
}
