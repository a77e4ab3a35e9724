/*
 * Creates the TimeFragment binding object, handing it the finder and source view in which to look
 * up the annotated fields.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TimeFragment_ViewBinder implements ViewBinder<TimeFragment> {
  @Override public Unbinder bind(Finder finder, TimeFragment target, Object source) {
    return new TimeFragment_ViewBinding<>(target, finder, source);
  }
}
