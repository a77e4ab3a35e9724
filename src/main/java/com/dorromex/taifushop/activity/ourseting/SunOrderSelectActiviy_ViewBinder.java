/*
 * Creates the binding for a SunOrderSelectActiviy: bind passes target, finder and source to a new
 * SunOrderSelectActiviy_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunOrderSelectActiviy_ViewBinder implements ViewBinder<SunOrderSelectActiviy> {
  @Override public Unbinder bind(Finder finder, SunOrderSelectActiviy target, Object source) {
    return new SunOrderSelectActiviy_ViewBinding<>(target, finder, source);
  }
}
