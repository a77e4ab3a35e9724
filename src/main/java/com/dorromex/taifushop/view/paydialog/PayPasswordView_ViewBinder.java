/*
 * Factory that ButterKnife calls to create the binding object for a PayPasswordView.
 */
package com.dorromex.taifushop.view.paydialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayPasswordView_ViewBinder implements ViewBinder<PayPasswordView> {
  @Override
  public Unbinder bind(Finder finder, PayPasswordView target, Object source) {
    return new PayPasswordView_ViewBinding<>(target, finder, source);
  }
}
