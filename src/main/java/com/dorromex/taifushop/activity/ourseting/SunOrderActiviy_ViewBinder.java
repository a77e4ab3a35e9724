/*
 * Creates the binding for a SunOrderActiviy: bind passes target, finder and source to
 * SunOrderActiviy_ViewBinding and returns that as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunOrderActiviy_ViewBinder implements ViewBinder<SunOrderActiviy> {
  @Override public Unbinder bind(Finder finder, SunOrderActiviy target, Object source) {
    return new SunOrderActiviy_ViewBinding<>(target, finder, source);
  }
}
