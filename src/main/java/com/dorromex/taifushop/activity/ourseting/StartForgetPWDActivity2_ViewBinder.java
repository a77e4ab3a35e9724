/*
 * Used by ButterKnife.bind to attach StartForgetPWDActivity2's views, returning the binding that
 * can later undo them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartForgetPWDActivity2_ViewBinder implements ViewBinder<StartForgetPWDActivity2> {
  @Override public Unbinder bind(Finder finder, StartForgetPWDActivity2 target, Object source) {
    return new StartForgetPWDActivity2_ViewBinding<>(target, finder, source);
  }
}
