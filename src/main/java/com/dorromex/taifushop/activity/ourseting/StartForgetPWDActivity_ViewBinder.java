/*
 * Used by ButterKnife.bind to attach StartForgetPWDActivity's views, returning the binding that
 * can later undo them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartForgetPWDActivity_ViewBinder implements ViewBinder<StartForgetPWDActivity> {
  @Override public Unbinder bind(Finder finder, StartForgetPWDActivity target, Object source) {
    return new StartForgetPWDActivity_ViewBinding<>(target, finder, source);
  }
}
