/*
 * Returns a new GoTextFieldViewActivityTwo_ViewBinding, so all view lookups and listener setup
 * happen during this call, and the binding itself serves as the Unbinder.
 */
package com.dorromex.taifushop.activity.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoTextFieldViewActivityTwo_ViewBinder implements ViewBinder<GoTextFieldViewActivityTwo> {
  @Override public Unbinder bind(Finder finder, GoTextFieldViewActivityTwo target, Object source) {
    return new GoTextFieldViewActivityTwo_ViewBinding<>(target, finder, source);
  }
}
