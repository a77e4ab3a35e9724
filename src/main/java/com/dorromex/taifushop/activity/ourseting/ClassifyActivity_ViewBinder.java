/*
 * Hands ButterKnife a ClassifyActivity_ViewBinding for the given activity and view source; the
 * returned Unbinder later releases those bindings.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyActivity_ViewBinder implements ViewBinder<ClassifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassifyActivity target, Object source) {
    return new ClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
