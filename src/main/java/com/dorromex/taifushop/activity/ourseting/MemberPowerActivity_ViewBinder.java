/*
 * Creates the MemberPowerActivity_ViewBinding for a given activity and returns it as the Unbinder
 * that later releases those views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberPowerActivity_ViewBinder implements ViewBinder<MemberPowerActivity> {
  @Override public Unbinder bind(Finder finder, MemberPowerActivity target, Object source) {
    return new MemberPowerActivity_ViewBinding<>(target, finder, source);
  }
}
