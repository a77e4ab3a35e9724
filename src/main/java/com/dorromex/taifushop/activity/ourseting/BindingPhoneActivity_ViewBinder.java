/*
 * Gives ButterKnife a BindingPhoneActivity_ViewBinding, which fills the activity's bound fields
 * from source through finder, wires its five click targets and serves as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingPhoneActivity_ViewBinder implements ViewBinder<BindingPhoneActivity> {
  @Override public Unbinder bind(Finder finder, BindingPhoneActivity target, Object source) {
    return new BindingPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
