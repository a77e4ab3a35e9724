/*
 * Factory that ButterKnife calls to bind a SetForgetPWDActivity; it returns the binding whose
 * unbind later clears those views.
 */
package com.dorromex.taifushop.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetForgetPWDActivity_ViewBinder implements ViewBinder<SetForgetPWDActivity> {
  @Override
  public Unbinder bind(Finder finder, SetForgetPWDActivity target, Object source) {
    return new SetForgetPWDActivity_ViewBinding<>(target, finder, source);
  }
}
