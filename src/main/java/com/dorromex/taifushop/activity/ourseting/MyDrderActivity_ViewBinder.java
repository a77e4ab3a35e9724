/*
 * Lets ButterKnife bind a MyDrderActivity by building its MyDrderActivity_ViewBinding; the
 * returned Unbinder later clears those bindings.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDrderActivity_ViewBinder implements ViewBinder<MyDrderActivity> {
  @Override public Unbinder bind(Finder finder, MyDrderActivity target, Object source) {
    return new MyDrderActivity_ViewBinding<>(target, finder, source);
  }
}
