/*
 * Factory that ButterKnife uses to bind a SetPWDActivity; it returns a binding that holds those
 * views until unbind is called.
 */
package com.dorromex.taifushop.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPWDActivity_ViewBinder implements ViewBinder<SetPWDActivity> {
  @Override
  public Unbinder bind(Finder finder, SetPWDActivity target, Object source) {
    return new SetPWDActivity_ViewBinding<>(target, finder, source);
  }
}
