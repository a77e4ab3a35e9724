/*
 * Gives ButterKnife a factory for RegisterAgreeMentActivity: bind builds a
 * RegisterAgreeMentActivity_ViewBinding, which wires the views and acts as the Unbinder.
 */
package com.dorromex.taifushop.activity.login.agreement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterAgreeMentActivity_ViewBinder implements ViewBinder<RegisterAgreeMentActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterAgreeMentActivity target, Object source) {
    return new RegisterAgreeMentActivity_ViewBinding<>(target, finder, source);
  }
}
