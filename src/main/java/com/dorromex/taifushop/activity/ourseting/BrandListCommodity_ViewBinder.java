/*
 * Builds a BrandListCommodity_ViewBinding for the target and view source, and returns it as the
 * Unbinder that later releases those views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandListCommodity_ViewBinder implements ViewBinder<BrandListCommodity> {
  @Override
  public Unbinder bind(Finder finder, BrandListCommodity target, Object source) {
    return new BrandListCommodity_ViewBinding<>(target, finder, source);
  }
}
