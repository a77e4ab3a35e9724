/*
 * Gives ButterKnife the binding for FareCountActivity. bind builds a FareCountActivity_ViewBinding
 * that fills the activity's view fields and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FareCountActivity_ViewBinder implements ViewBinder<FareCountActivity> {
  @Override
  public Unbinder bind(Finder finder, FareCountActivity target, Object source) {
    return new FareCountActivity_ViewBinding<>(target, finder, source);
  }
}
