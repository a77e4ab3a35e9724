/*
 * Hands ButterKnife a CountyActivity_ViewBinding for the target activity, and that binding is
 * returned as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CountyActivity_ViewBinder implements ViewBinder<CountyActivity> {
  @Override public Unbinder bind(Finder finder, CountyActivity target, Object source) {
    return new CountyActivity_ViewBinding<>(target, finder, source);
  }
}
