/*
 * Butter Knife binder that creates a ClassifyMoreActivity_ViewBinding for the target; the returned
 * binding is the Unbinder that later clears those views.
 */
package com.dorromex.taifushop.myhome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyMoreActivity_ViewBinder
    implements ViewBinder<ClassifyMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassifyMoreActivity target, Object source) {
    return new ClassifyMoreActivity_ViewBinding<>(target, finder, source);
  }
}
