/*
 * Creates the TravelAllActivity_ViewBinding that attaches a TravelAllActivity to its views, and
 * returns it as the Unbinder that later releases them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TravelAllActivity_ViewBinder implements ViewBinder<TravelAllActivity> {
  @Override
  public Unbinder bind(Finder finder, TravelAllActivity target, Object source) {
    return new TravelAllActivity_ViewBinding<>(target, finder, source);
  }
}
