/*
 * Hands ButterKnife a NoteInfoActivity_ViewBinding for a NoteInfoActivity; the Unbinder it returns
 * undoes that binding.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoteInfoActivity_ViewBinder implements ViewBinder<NoteInfoActivity> {
  @Override public Unbinder bind(Finder finder, NoteInfoActivity target, Object source) {
    return new NoteInfoActivity_ViewBinding<>(target, finder, source);
  }
}
