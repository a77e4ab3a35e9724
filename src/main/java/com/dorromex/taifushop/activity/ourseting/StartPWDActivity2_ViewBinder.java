/*
 * Used by ButterKnife.bind to attach StartPWDActivity2's views, returning the binding that can
 * later undo them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartPWDActivity2_ViewBinder implements ViewBinder<StartPWDActivity2> {
  @Override public Unbinder bind(Finder finder, StartPWDActivity2 target, Object source) {
    return new StartPWDActivity2_ViewBinding<>(target, finder, source);
  }
}
