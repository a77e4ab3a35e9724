/*
 * Factory that ButterKnife calls to create the view binding for AboutTFActivity.
 */
package com.dorromex.taifushop.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutTFActivity_ViewBinder implements ViewBinder<AboutTFActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutTFActivity target, Object source) {
    return new AboutTFActivity_ViewBinding<>(target, finder, source);
  }
}
