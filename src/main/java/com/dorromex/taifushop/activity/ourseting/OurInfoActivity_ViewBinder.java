/*
 * Returns a new OurInfoActivity_ViewBinding for the target, so that binding's constructor does all
 * lookups and its unbind undoes them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OurInfoActivity_ViewBinder implements ViewBinder<OurInfoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final OurInfoActivity target, Object source) {
    return new OurInfoActivity_ViewBinding<>(target, finder, source);
  }
}
