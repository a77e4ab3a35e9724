/*
 * Gives ButterKnife a factory that builds a TravelFragment_ViewBinding for a target and source,
 * returned as its Unbinder.
 */
package com.dorromex.taifushop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TravelFragment_ViewBinder implements ViewBinder<TravelFragment> {
  @Override public Unbinder bind(Finder finder, TravelFragment target, Object source) {
    return new TravelFragment_ViewBinding<>(target, finder, source);
  }
}
