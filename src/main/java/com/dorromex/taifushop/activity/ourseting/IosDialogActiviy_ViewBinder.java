/*
 * Binding entry point for IosDialogActiviy: bind creates an IosDialogActiviy_ViewBinding for the
 * target and source, and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IosDialogActiviy_ViewBinder implements ViewBinder<IosDialogActiviy> {
  @Override public Unbinder bind(Finder finder, IosDialogActiviy target, Object source) {
    return new IosDialogActiviy_ViewBinding<>(target, finder, source);
  }
}
