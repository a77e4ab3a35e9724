/*
 * Lets ButterKnife bind an OrderDeteiledActivity by creating an OrderDeteiledActivity_ViewBinding
 * for it; the returned Unbinder later releases those bindings.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDeteiledActivity_ViewBinder implements ViewBinder<OrderDeteiledActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDeteiledActivity target, Object source) {
    return new OrderDeteiledActivity_ViewBinding<>(target, finder, source);
  }
}
