/*
 * Wires a HomeZXNSActivity's back button, pull-to-load list and empty-state layout to their views,
 * and undoes this on unbind. The constructor fills the target's fields from the source and routes
 * back-button clicks to onViewClicked. unbind clears the fields and the listener, and may run only
 * once.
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

public class HomeZXNSActivity_ViewBinding<T extends HomeZXNSActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls target.btnLeft before it still has to detach the click
   * listener from this view.
   */
  private View btnLeftView;

  public HomeZXNSActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layout_nodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layout_nodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.pullLoadMoreRecyclerView = null;
    target.layout_nodatas = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
