/*
 * Connects a HomeGLTDActivity to its views by returning a HomeGLTDActivity_ViewBinding, whose
 * Unbinder later releases them.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGLTDActivity_ViewBinder implements ViewBinder<HomeGLTDActivity> {
  @Override public Unbinder bind(Finder finder, HomeGLTDActivity target, Object source) {
    return new HomeGLTDActivity_ViewBinding<>(target, finder, source);
  }
}
