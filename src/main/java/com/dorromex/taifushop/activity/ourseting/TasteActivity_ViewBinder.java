/*
 * Lets ButterKnife bind a TasteActivity by returning a TasteActivity_ViewBinding built from the
 * given finder and source.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TasteActivity_ViewBinder implements ViewBinder<TasteActivity> {
  @Override
  public Unbinder bind(Finder finder, TasteActivity target, Object source) {
    return new TasteActivity_ViewBinding<>(target, finder, source);
  }
}
