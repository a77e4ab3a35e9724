/*
 * Lets ButterKnife bind AboutOurActivity: bind returns a new AboutOurActivity_ViewBinding, which
 * is also the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutOurActivity_ViewBinder implements ViewBinder<AboutOurActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutOurActivity target, Object source) {
    return new AboutOurActivity_ViewBinding<>(target, finder, source);
  }
}
