/*
 * Lets ButterKnife bind a ForgetQDActivity by creating and returning a
 * ForgetQDActivity_ViewBinding as its Unbinder.
 */
package com.dorromex.taifushop.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetQDActivity_ViewBinder implements ViewBinder<ForgetQDActivity> {
  @Override public Unbinder bind(Finder finder, ForgetQDActivity target, Object source) {
    return new ForgetQDActivity_ViewBinding<>(target, finder, source);
  }
}
