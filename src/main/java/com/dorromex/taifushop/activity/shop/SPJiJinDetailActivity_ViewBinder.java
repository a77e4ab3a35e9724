/*
 * Supplies the binder that builds an SPJiJinDetailActivity_ViewBinding, which does the view
 * lookups for a target activity.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPJiJinDetailActivity_ViewBinder implements ViewBinder<SPJiJinDetailActivity> {
  @Override public Unbinder bind(Finder finder, SPJiJinDetailActivity target, Object source) {
    return new SPJiJinDetailActivity_ViewBinding<>(target, finder, source);
  }
}
