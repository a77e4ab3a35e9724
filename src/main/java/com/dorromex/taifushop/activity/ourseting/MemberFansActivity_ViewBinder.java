/*
 * Lets ButterKnife bind MemberFansActivity by building a MemberFansActivity_ViewBinding, which
 * does the view lookups and returns the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberFansActivity_ViewBinder implements ViewBinder<MemberFansActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberFansActivity target, Object source) {
    return new MemberFansActivity_ViewBinding<>(target, finder, source);
  }
}
