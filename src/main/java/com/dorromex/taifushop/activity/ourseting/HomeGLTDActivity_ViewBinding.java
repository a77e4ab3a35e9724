/*
 * Assigns HomeGLTDActivity's back button, list view and empty-state layout from the given source
 * and sends back-button taps to onViewClicked. All lookups are required, so a missing id fails at
 * bind time. unbind clears the fields and the listener and then target, so calling it twice
 * throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class HomeGLTDActivity_ViewBinding<T extends HomeGLTDActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its
   * listener.
   */
  private View btnLeftView;

  public HomeGLTDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Repeat taps before the previous click finishes are dropped, so onViewClicked runs once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings here and in the other lookups only name the field in the error
    // raised for a missing view.
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layout_nodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layout_nodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.pullLoadMoreRecyclerView = null;
    target.layout_nodatas = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
