/*
 * Butter Knife entry point that builds a new PackageCommodity_ViewBinding for the given target and
 * source whenever bind is called.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PackageCommodity_ViewBinder implements ViewBinder<PackageCommodity> {
  @Override public Unbinder bind(Finder finder, PackageCommodity target, Object source) {
    return new PackageCommodity_ViewBinding<>(target, finder, source);
  }
}
