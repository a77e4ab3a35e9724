/*
 * Binding entry point for IntegralGoodsActivity: bind creates the
 * IntegralGoodsActivity_ViewBinding that fills the activity's fields, and returns it as the
 * Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralGoodsActivity_ViewBinder implements ViewBinder<IntegralGoodsActivity> {
  @Override public Unbinder bind(Finder finder, IntegralGoodsActivity target, Object source) {
    return new IntegralGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
