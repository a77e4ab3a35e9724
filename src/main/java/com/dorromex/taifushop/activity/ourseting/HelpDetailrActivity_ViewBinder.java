/*
 * Connects a HelpDetailrActivity to its views by returning a HelpDetailrActivity_ViewBinding; the
 * Unbinder it returns later clears those references.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpDetailrActivity_ViewBinder implements ViewBinder<HelpDetailrActivity> {
  @Override public Unbinder bind(Finder finder, HelpDetailrActivity target, Object source) {
    return new HelpDetailrActivity_ViewBinding<>(target, finder, source);
  }
}
