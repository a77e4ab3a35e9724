/*
 * Creates the binding for a SuccessfulPaymentActivity: bind passes target, finder and source to a
 * new SuccessfulPaymentActivity_ViewBinding and returns it as the Unbinder used later to clear it.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuccessfulPaymentActivity_ViewBinder implements ViewBinder<SuccessfulPaymentActivity> {
  @Override public Unbinder bind(Finder finder, SuccessfulPaymentActivity target, Object source) {
    return new SuccessfulPaymentActivity_ViewBinding<>(target, finder, source);
  }
}
