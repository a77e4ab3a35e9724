/*
 * Gives ButterKnife a factory for DraftsActiviy. bind builds a DraftsActiviy_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DraftsActiviy_ViewBinder implements ViewBinder<com.dorromex.taifushop.activity.ourseting.DraftsActiviy> {
  @Override
  public Unbinder bind(Finder finder, com.dorromex.taifushop.activity.ourseting.DraftsActiviy target,
      Object source) {
    return new com.dorromex.taifushop.activity.ourseting.DraftsActiviy_ViewBinding<>(target, finder, source);
  }
}
