/*
 * Creates the binding for a PayModeActivity; bind only builds a PayModeActivity_ViewBinding, whose
 * constructor does all the lookups and wiring.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayModeActivity_ViewBinder implements ViewBinder<PayModeActivity> {
  @Override
  public Unbinder bind(Finder finder, PayModeActivity target, Object source) {
    return new PayModeActivity_ViewBinding<>(target, finder, source);
  }
}
