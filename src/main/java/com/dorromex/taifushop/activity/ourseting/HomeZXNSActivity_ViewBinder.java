/*
 * Butter Knife factory that returns a new HomeZXNSActivity_ViewBinding binding the given
 * HomeZXNSActivity's views from source.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HomeZXNSActivity_ViewBinder implements ViewBinder<HomeZXNSActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeZXNSActivity target, Object source) {
    return new HomeZXNSActivity_ViewBinding<>(target, finder, source);
  }
}
