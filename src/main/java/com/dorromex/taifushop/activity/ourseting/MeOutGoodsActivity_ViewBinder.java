/*
 * Lets ButterKnife bind MeOutGoodsActivity by building a MeOutGoodsActivity_ViewBinding, which
 * does the lookups and returns the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeOutGoodsActivity_ViewBinder implements ViewBinder<MeOutGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, MeOutGoodsActivity target, Object source) {
    return new MeOutGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
