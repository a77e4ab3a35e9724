/*
 * Entry point that binds a ModifyPWDActivity by constructing a ModifyPWDActivity_ViewBinding,
 * which performs every view lookup and listener hookup.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPWDActivity_ViewBinder implements ViewBinder<ModifyPWDActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ModifyPWDActivity target, Object source) {
    return new ModifyPWDActivity_ViewBinding<>(target, finder, source);
  }
}
