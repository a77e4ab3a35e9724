/*
 * ButterKnife entry point that creates the view binding for GoodsCouponActivity.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsCouponActivity_ViewBinder implements ViewBinder<GoodsCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsCouponActivity target, Object source) {
    return new GoodsCouponActivity_ViewBinding<>(target, finder, source);
  }
}
