/*
 * Lets ButterKnife bind an AccountListActivity by creating an AccountListActivity_ViewBinding,
 * which holds its fields and listeners until unbind.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountListActivity_ViewBinder implements ViewBinder<AccountListActivity> {
  @Override public Unbinder bind(Finder finder, AccountListActivity target, Object source) {
    return new AccountListActivity_ViewBinding<>(target, finder, source);
  }
}
