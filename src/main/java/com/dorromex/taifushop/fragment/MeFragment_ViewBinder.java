/*
 * ButterKnife view binder for MeFragment: bind wraps target, finder and source in a
 * MeFragment_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
