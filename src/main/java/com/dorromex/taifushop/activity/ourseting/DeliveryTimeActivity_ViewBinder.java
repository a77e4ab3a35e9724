/*
 * Gives ButterKnife a factory for DeliveryTimeActivity. bind builds a
 * DeliveryTimeActivity_ViewBinding for the target and source and returns it as the Unbinder that
 * undoes the binding.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeliveryTimeActivity_ViewBinder implements ViewBinder<com.dorromex.taifushop.activity.ourseting.DeliveryTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorromex.taifushop.activity.ourseting.DeliveryTimeActivity target,
      Object source) {
    return new com.dorromex.taifushop.activity.ourseting.DeliveryTimeActivity_ViewBinding<>(target, finder, source);
  }
}
