/*
 * Lets ButterKnife bind a ReleaseImageActivity: bind builds a ReleaseImageActivity_ViewBinding,
 * whose constructor does every lookup and listener, and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseImageActivity_ViewBinder implements ViewBinder<ReleaseImageActivity> {

  @Override
  public Unbinder bind(Finder finder, ReleaseImageActivity target, Object source) {
    return new ReleaseImageActivity_ViewBinding<>(target, finder, source);
  }

}
