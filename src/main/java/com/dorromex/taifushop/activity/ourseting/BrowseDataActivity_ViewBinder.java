/*
 * Builds a BrowseDataActivity_ViewBinding for the target and view source, and returns it as the
 * Unbinder that later releases those views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrowseDataActivity_ViewBinder implements ViewBinder<BrowseDataActivity> {
  @Override
  public Unbinder bind(Finder finder, BrowseDataActivity target, Object source) {
    return new BrowseDataActivity_ViewBinding<>(target, finder, source);
  }
}
