/*
 * Butter Knife binder factory that builds a ProvinceActivity_ViewBinding for a ProvinceActivity
 * and returns it as the Unbinder that undoes those bindings.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProvinceActivity_ViewBinder implements ViewBinder<ProvinceActivity> {
  @Override
  public Unbinder bind(Finder finder, ProvinceActivity target, Object source) {
    return new ProvinceActivity_ViewBinding<>(target, finder, source);
  }
}
