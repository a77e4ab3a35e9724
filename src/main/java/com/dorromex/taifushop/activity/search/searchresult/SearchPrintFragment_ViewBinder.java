/*
 * Binds SearchPrintFragment's views by passing the target, finder and source to a new
 * SearchPrintFragment_ViewBinding, returned as the Unbinder.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchPrintFragment_ViewBinder implements ViewBinder<SearchPrintFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchPrintFragment target, Object source) {
    return new SearchPrintFragment_ViewBinding<>(target, finder, source);
  }
}
