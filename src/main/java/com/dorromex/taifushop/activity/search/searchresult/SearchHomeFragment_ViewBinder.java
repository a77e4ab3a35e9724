/*
 * Entry point for binding a SearchHomeFragment: it builds a SearchHomeFragment_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchHomeFragment_ViewBinder implements ViewBinder<SearchHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchHomeFragment target, Object source) {
    return new SearchHomeFragment_ViewBinding<>(target, finder, source);
  }
}
