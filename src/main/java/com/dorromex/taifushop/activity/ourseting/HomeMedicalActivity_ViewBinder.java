/*
 * Butter Knife factory that returns a HomeMedicalActivity_ViewBinding binding the given
 * HomeMedicalActivity's views from source.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HomeMedicalActivity_ViewBinder implements ViewBinder<HomeMedicalActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeMedicalActivity target, Object source) {
    return new HomeMedicalActivity_ViewBinding<>(target, finder, source);
  }
}
