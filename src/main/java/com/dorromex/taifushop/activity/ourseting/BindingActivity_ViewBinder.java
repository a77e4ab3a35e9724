/*
 * Hands ButterKnife a BindingActivity_ViewBinding for the target, which looks up the views from
 * source through finder, wires the clicks and is returned as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingActivity_ViewBinder implements ViewBinder<BindingActivity> {
  @Override public Unbinder bind(Finder finder, BindingActivity target, Object source) {
    return new BindingActivity_ViewBinding<>(target, finder, source);
  }
}
