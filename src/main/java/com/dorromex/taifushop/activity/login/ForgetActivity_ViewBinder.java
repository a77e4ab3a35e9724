/*
 * Lets ButterKnife bind a ForgetActivity by creating and returning a ForgetActivity_ViewBinding as
 * its Unbinder.
 */
package com.dorromex.taifushop.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetActivity_ViewBinder implements ViewBinder<ForgetActivity> {
  @Override public Unbinder bind(Finder finder, ForgetActivity target, Object source) {
    return new ForgetActivity_ViewBinding<>(target, finder, source);
  }
}
