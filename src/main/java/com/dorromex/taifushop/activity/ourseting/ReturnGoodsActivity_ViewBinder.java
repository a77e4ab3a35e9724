/*
 * Lets ButterKnife bind a ReturnGoodsActivity by returning a new ReturnGoodsActivity_ViewBinding,
 * which does the lookups, as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnGoodsActivity_ViewBinder implements ViewBinder<ReturnGoodsActivity> {

  @Override
  public Unbinder bind(Finder finder, ReturnGoodsActivity target, Object source) {
    return new ReturnGoodsActivity_ViewBinding<>(target, finder, source);
  }

}
