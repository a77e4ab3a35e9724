/*
 * Gives ButterKnife an OpinionActivity_ViewBinding for an OpinionActivity; its Unbinder later
 * clears the bound fields.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpinionActivity_ViewBinder implements ViewBinder<OpinionActivity> {
  @Override public Unbinder bind(Finder finder, OpinionActivity target, Object source) {
    return new OpinionActivity_ViewBinding<>(target, finder, source);
  }
}
