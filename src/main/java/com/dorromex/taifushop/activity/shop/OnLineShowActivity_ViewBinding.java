/*
 * Assigns the title text view and the pull-load grid of OnLineShowActivity by id, and routes
 * clicks on the back image to onViewClick together with the clicked view. A missing required view
 * makes the constructor throw. unbind nulls the fields, detaches the click listener and clears
 * target, so a second call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OnLineShowActivity_ViewBinding<T extends OnLineShowActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  public OnLineShowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recy_online, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    // The back image has no field on the activity; it is kept in imgBackView only so that unbind
    // can remove its listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
