/*
 * Hands ButterKnife a CollectionGoodsAvtivity_ViewBinding for the target activity; the binding is
 * also what later clears the views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionGoodsAvtivity_ViewBinder implements ViewBinder<CollectionGoodsAvtivity> {
  @Override public Unbinder bind(Finder finder, CollectionGoodsAvtivity target, Object source) {
    return new CollectionGoodsAvtivity_ViewBinding<>(target, finder, source);
  }
}
