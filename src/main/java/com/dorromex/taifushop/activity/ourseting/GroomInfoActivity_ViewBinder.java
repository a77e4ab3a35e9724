/*
 * Gives ButterKnife the binding for GroomInfoActivity. bind builds a GroomInfoActivity_ViewBinding
 * that fills the activity's view fields and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroomInfoActivity_ViewBinder implements ViewBinder<GroomInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, GroomInfoActivity target, Object source) {
    return new GroomInfoActivity_ViewBinding<>(target, finder, source);
  }
}
