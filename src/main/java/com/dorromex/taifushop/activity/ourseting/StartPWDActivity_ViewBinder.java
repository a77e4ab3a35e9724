/*
 * Creates the binding for a StartPWDActivity: bind passes target, finder and source to a new
 * StartPWDActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartPWDActivity_ViewBinder implements ViewBinder<StartPWDActivity> {
  @Override public Unbinder bind(Finder finder, StartPWDActivity target, Object source) {
    return new StartPWDActivity_ViewBinding<>(target, finder, source);
  }
}
