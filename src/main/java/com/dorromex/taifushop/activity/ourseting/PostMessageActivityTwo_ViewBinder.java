/*
 * ButterKnife binder for PostMessageActivityTwo: bind hands the target, finder and source to a new
 * PostMessageActivityTwo_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostMessageActivityTwo_ViewBinder implements ViewBinder<PostMessageActivityTwo> {
  @Override
  public Unbinder bind(Finder finder, PostMessageActivityTwo target, Object source) {
    return new PostMessageActivityTwo_ViewBinding<>(target, finder, source);
  }
}
