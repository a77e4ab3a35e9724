/*
 * Used by ButterKnife.bind to attach SpecificationsActivity's views; it returns the binding so the
 * caller can later unbind them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecificationsActivity_ViewBinder implements ViewBinder<SpecificationsActivity> {
  @Override public Unbinder bind(Finder finder, SpecificationsActivity target, Object source) {
    return new SpecificationsActivity_ViewBinding<>(target, finder, source);
  }
}
