/*
 * Butter Knife entry point for the grade details screen: bind returns a view binding for the
 * target, used later to unbind it.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberGradeDetailsActivity_ViewBinder implements ViewBinder<MemberGradeDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberGradeDetailsActivity target, Object source) {
    return new MemberGradeDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
