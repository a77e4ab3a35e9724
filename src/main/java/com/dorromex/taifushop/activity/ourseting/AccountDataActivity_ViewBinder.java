/*
 * Lets ButterKnife bind AccountDataActivity: bind returns an AccountDataActivity_ViewBinding,
 * which serves as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountDataActivity_ViewBinder implements ViewBinder<AccountDataActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountDataActivity target, Object source) {
    return new AccountDataActivity_ViewBinding<>(target, finder, source);
  }
}
