/*
 * Creates the AssessActivity_ViewBinding that attaches the activity's views and back button, and
 * returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssessActivity_ViewBinder implements ViewBinder<AssessActivity> {
  @Override
  public Unbinder bind(Finder finder, AssessActivity target, Object source) {
    return new AssessActivity_ViewBinding<>(target, finder, source);
  }
}
