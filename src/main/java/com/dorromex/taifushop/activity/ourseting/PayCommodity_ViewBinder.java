/*
 * Butter Knife entry point that creates a new PayCommodity_ViewBinding for the given target and
 * source each time bind is called.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCommodity_ViewBinder implements ViewBinder<PayCommodity> {
  @Override public Unbinder bind(Finder finder, PayCommodity target, Object source) {
    return new PayCommodity_ViewBinding<>(target, finder, source);
  }
}
