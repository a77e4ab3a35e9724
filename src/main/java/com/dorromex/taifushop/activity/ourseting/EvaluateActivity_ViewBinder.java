/*
 * Gives ButterKnife a factory for EvaluateActivity. bind creates an EvaluateActivity_ViewBinding
 * for the target and source and returns it as the Unbinder that releases it.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateActivity_ViewBinder implements ViewBinder<com.dorromex.taifushop.activity.ourseting.EvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorromex.taifushop.activity.ourseting.EvaluateActivity target,
      Object source) {
    return new com.dorromex.taifushop.activity.ourseting.EvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
