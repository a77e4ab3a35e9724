/*
 * ButterKnife binder for HomeMyFragment: bind returns a new HomeMyFragment_ViewBinding built from
 * the target, finder and source.
 */
package com.dorromex.taifushop.myhome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyFragment_ViewBinder implements ViewBinder<HomeMyFragment> {
  @Override public Unbinder bind(Finder finder, HomeMyFragment target, Object source) {
    return new HomeMyFragment_ViewBinding<>(target, finder, source);
  }
}
