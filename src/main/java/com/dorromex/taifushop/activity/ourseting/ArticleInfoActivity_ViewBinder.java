/*
 * Creates the ArticleInfoActivity_ViewBinding that attaches the activity's fields and back button
 * to the given source, and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleInfoActivity_ViewBinder implements ViewBinder<ArticleInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleInfoActivity target, Object source) {
    return new ArticleInfoActivity_ViewBinding<>(target, finder, source);
  }
}
