/*
 * Creates the binding for a PointGoodsListActivity; bind only builds a
 * PointGoodsListActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointGoodsListActivity_ViewBinder implements ViewBinder<PointGoodsListActivity> {
  @Override
  public Unbinder bind(Finder finder, PointGoodsListActivity target, Object source) {
    return new PointGoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
