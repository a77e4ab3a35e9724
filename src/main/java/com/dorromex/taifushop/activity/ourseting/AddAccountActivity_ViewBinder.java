/*
 * Lets ButterKnife bind an AddAccountActivity by creating an AddAccountActivity_ViewBinding, which
 * holds its fields and listeners until unbind.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountActivity_ViewBinder implements ViewBinder<AddAccountActivity> {
  @Override public Unbinder bind(Finder finder, AddAccountActivity target, Object source) {
    return new AddAccountActivity_ViewBinding<>(target, finder, source);
  }
}
