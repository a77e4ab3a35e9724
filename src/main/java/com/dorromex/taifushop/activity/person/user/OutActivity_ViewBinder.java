/*
 * Entry point ButterKnife uses for OutActivity: bind creates an OutActivity_ViewBinding that finds
 * the views and attaches the click handlers.
 */
package com.dorromex.taifushop.activity.person.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutActivity_ViewBinder implements ViewBinder<OutActivity> {
  @Override public Unbinder bind(Finder finder, OutActivity target, Object source) {
    return new OutActivity_ViewBinding<>(target, finder, source);
  }
}
