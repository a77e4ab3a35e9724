/*
 * Hands ButterKnife a ClassifyScreenActivity_ViewBinding for the target activity; that binding is
 * also the Unbinder returned to the caller.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyScreenActivity_ViewBinder implements ViewBinder<ClassifyScreenActivity> {
  @Override public Unbinder bind(Finder finder, ClassifyScreenActivity target, Object source) {
    return new ClassifyScreenActivity_ViewBinding<>(target, finder, source);
  }
}
