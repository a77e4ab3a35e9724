/*
 * Lets ButterKnife bind a SearchInfoActivity by returning a new SearchInfoActivity_ViewBinding,
 * which does the lookups, as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchInfoActivity_ViewBinder implements ViewBinder<SearchInfoActivity> {

  @Override
  public Unbinder bind(Finder finder, SearchInfoActivity target, Object source) {
    return new SearchInfoActivity_ViewBinding<>(target, finder, source);
  }

}
