/*
 * Butter Knife entry point that builds a new PackageCommodityPoint_ViewBinding for the given
 * target and source each time bind is called.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PackageCommodityPoint_ViewBinder implements ViewBinder<PackageCommodityPoint> {
  @Override public Unbinder bind(Finder finder, PackageCommodityPoint target, Object source) {
    return new PackageCommodityPoint_ViewBinding<>(target, finder, source);
  }
}
