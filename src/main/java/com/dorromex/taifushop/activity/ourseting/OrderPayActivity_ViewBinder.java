/*
 * Creates an OrderPayActivity_ViewBinding for the given OrderPayActivity so ButterKnife can bind
 * its views; the returned Unbinder releases them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayActivity_ViewBinder implements ViewBinder<OrderPayActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderPayActivity target, Object source) {
    return new OrderPayActivity_ViewBinding<>(target, finder, source);
  }
}
