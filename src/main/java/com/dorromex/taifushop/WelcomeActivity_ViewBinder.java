/*
 * Butter Knife binder for WelcomeActivity; bind returns a new WelcomeActivity_ViewBinding, which
 * looks up the views and wires the click handler.
 */
package com.dorromex.taifushop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override
  public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
