/*
 * Creates the binding for a SearchResultActivity from the given finder and source; the returned
 * Unbinder releases those bindings.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultActivity_ViewBinder implements ViewBinder<SearchResultActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchResultActivity target, Object source) {
    return new SearchResultActivity_ViewBinding<>(target, finder, source);
  }
}
