/*
 * Gives ButterKnife a factory for EditInfoActivity. bind returns a new
 * EditInfoActivity_ViewBinding for the target and source, which also serves as its Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditInfoActivity_ViewBinder implements ViewBinder<com.dorromex.taifushop.activity.ourseting.EditInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, com.dorromex.taifushop.activity.ourseting.EditInfoActivity target,
      Object source) {
    return new com.dorromex.taifushop.activity.ourseting.EditInfoActivity_ViewBinding<>(target, finder, source);
  }
}
