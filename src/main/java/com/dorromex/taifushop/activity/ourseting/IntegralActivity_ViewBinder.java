/*
 * Binding entry point for IntegralActivity: bind builds an IntegralActivity_ViewBinding that fills
 * the activity's views from source, and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralActivity_ViewBinder implements ViewBinder<IntegralActivity> {
  @Override public Unbinder bind(Finder finder, IntegralActivity target, Object source) {
    return new IntegralActivity_ViewBinding<>(target, finder, source);
  }
}
