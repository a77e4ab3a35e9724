/*
 * Builds an OldPensionListActivity_ViewBinding so ButterKnife can bind an OldPensionListActivity
 * and later unbind it through the returned Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldPensionListActivity_ViewBinder implements ViewBinder<OldPensionListActivity> {
  @Override public Unbinder bind(Finder finder, OldPensionListActivity target, Object source) {
    return new OldPensionListActivity_ViewBinding<>(target, finder, source);
  }
}
