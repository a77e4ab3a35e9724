/*
 * Gives ButterKnife the binding for FabulousActivity. bind builds a FabulousActivity_ViewBinding
 * that fills the activity's view fields and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FabulousActivity_ViewBinder implements ViewBinder<FabulousActivity> {
  @Override
  public Unbinder bind(Finder finder, FabulousActivity target, Object source) {
    return new FabulousActivity_ViewBinding<>(target, finder, source);
  }
}
