/*
 * Hands ButterKnife a factory for HideAgreementActivity: bind builds a
 * HideAgreementActivity_ViewBinding, which wires the views and serves as the Unbinder.
 */
package com.dorromex.taifushop.activity.login.agreement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HideAgreementActivity_ViewBinder implements ViewBinder<HideAgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, HideAgreementActivity target, Object source) {
    return new HideAgreementActivity_ViewBinding<>(target, finder, source);
  }
}
