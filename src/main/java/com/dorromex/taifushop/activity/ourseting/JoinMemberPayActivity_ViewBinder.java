/*
 * Implements ButterKnife's ViewBinder for JoinMemberPayActivity; bind creates a
 * JoinMemberPayActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinMemberPayActivity_ViewBinder implements ViewBinder<JoinMemberPayActivity> {
  @Override
  public Unbinder bind(Finder finder, JoinMemberPayActivity target, Object source) {
    return new JoinMemberPayActivity_ViewBinding<>(target, finder, source);
  }
}
