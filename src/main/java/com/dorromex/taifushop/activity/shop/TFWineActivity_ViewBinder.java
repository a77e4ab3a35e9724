/*
 * Factory that ButterKnife calls to create a TFWineActivity_ViewBinding for a given target and
 * view source.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TFWineActivity_ViewBinder implements ViewBinder<TFWineActivity> {
  @Override public Unbinder bind(Finder finder, TFWineActivity target, Object source) {
    return new TFWineActivity_ViewBinding<>(target, finder, source);
  }
}
