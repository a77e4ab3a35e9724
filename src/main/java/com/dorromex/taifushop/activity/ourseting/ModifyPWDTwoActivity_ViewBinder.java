/*
 * Entry point that binds a ModifyPWDTwoActivity by constructing a
 * ModifyPWDTwoActivity_ViewBinding, which performs all view lookups and both click hookups.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPWDTwoActivity_ViewBinder implements ViewBinder<ModifyPWDTwoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ModifyPWDTwoActivity target, Object source) {
    return new ModifyPWDTwoActivity_ViewBinding<>(target, finder, source);
  }
}
