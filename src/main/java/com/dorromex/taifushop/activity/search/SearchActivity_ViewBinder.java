/*
 * Lets ButterKnife bind a SearchActivity by building a SearchActivity_ViewBinding, which does the
 * lookups and is returned as its Unbinder.
 */
package com.dorromex.taifushop.activity.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}
