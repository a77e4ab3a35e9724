/*
 * Gives ButterKnife a factory for DiscountCouponActivity. bind builds a
 * DiscountCouponActivity_ViewBinding for the target and source and returns it as the Unbinder that
 * later clears it.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountCouponActivity_ViewBinder implements ViewBinder<com.dorromex.taifushop.activity.ourseting.DiscountCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorromex.taifushop.activity.ourseting.DiscountCouponActivity target,
      Object source) {
    return new com.dorromex.taifushop.activity.ourseting.DiscountCouponActivity_ViewBinding<>(target, finder, source);
  }
}
