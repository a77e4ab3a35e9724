/*
 * Butter Knife entry point for the grade screen: bind builds the view binding for the target,
 * which also serves as its Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberGradeActivity_ViewBinder implements ViewBinder<MemberGradeActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberGradeActivity target, Object source) {
    return new MemberGradeActivity_ViewBinding<>(target, finder, source);
  }
}
