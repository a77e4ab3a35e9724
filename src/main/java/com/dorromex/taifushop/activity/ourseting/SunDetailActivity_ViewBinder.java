/*
 * Creates the binding for a SunDetailActivity: bind passes target, finder and source to a new
 * SunDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SunDetailActivity_ViewBinder implements ViewBinder<SunDetailActivity> {
  @Override public Unbinder bind(Finder finder, SunDetailActivity target, Object source) {
    return new SunDetailActivity_ViewBinding<>(target, finder, source);
  }
}
