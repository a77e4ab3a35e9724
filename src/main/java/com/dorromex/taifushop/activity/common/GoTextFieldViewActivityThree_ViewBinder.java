/*
 * Returns a new GoTextFieldViewActivityThree_ViewBinding for the given target, finder and source;
 * that object performs the binding and later unbinds it.
 */
package com.dorromex.taifushop.activity.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoTextFieldViewActivityThree_ViewBinder implements ViewBinder<GoTextFieldViewActivityThree> {
  @Override
  public Unbinder bind(final Finder finder, final GoTextFieldViewActivityThree target,
      Object source) {
    return new GoTextFieldViewActivityThree_ViewBinding<>(target, finder, source);
  }
}
