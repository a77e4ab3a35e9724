/*
 * Entry point that binds a MoreListNoteActivity by constructing a
 * MoreListNoteActivity_ViewBinding, which finds its views and attaches the back-button listener.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreListNoteActivity_ViewBinder implements ViewBinder<MoreListNoteActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MoreListNoteActivity target, Object source) {
    return new MoreListNoteActivity_ViewBinding<>(target, finder, source);
  }
}
