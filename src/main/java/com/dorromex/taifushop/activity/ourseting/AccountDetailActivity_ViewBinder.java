/*
 * Gives ButterKnife a factory for AccountDetailActivity: bind returns an
 * AccountDetailActivity_ViewBinding, which acts as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountDetailActivity_ViewBinder implements ViewBinder<AccountDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountDetailActivity target, Object source) {
    return new AccountDetailActivity_ViewBinding<>(target, finder, source);
  }
}
