/*
 * Hands ButterKnife a factory for MeDataActivity: bind builds a MeDataActivity_ViewBinding, which
 * looks up the views and returns the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeDataActivity_ViewBinder implements ViewBinder<MeDataActivity> {
  @Override
  public Unbinder bind(Finder finder, MeDataActivity target, Object source) {
    return new MeDataActivity_ViewBinding<>(target, finder, source);
  }
}
