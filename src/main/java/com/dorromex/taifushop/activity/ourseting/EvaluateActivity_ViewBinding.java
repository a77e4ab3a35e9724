/*
 * Connects EvaluateActivity's header views and pull-to-refresh list by looking up each required id
 * in the source. It attaches debounced click listeners to btnLeft and to the list view. A btnLeft
 * click calls both of the target's onClick overloads, the no-argument one first. unbind nulls all
 * five fields, removes both listeners and clears the target, so it may run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EvaluateActivity_ViewBinding<T extends com.dorromex.taifushop.activity.ourseting.EvaluateActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  /**
   * Holds the list view separately so its click listener can be removed in unbind after
   * target.mPullLoadMoreRecyclerView is nulled.
   */
  private View pullLoadMoreView;

  public EvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and both onClick overloads; it appears in the error raised
    // if btnLeft is missing from the source.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft', method 'onClick', and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters: onClick() finishes the activity before onClick(p0) runs with the clicked
        // view.
        target.onClick();
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The list view is both a field and a click target; its click goes only to onClick(View), not
    // to the no-argument overload.
    view = finder.findRequiredView(source, R.id.m_pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView' and method 'onClick'");
    target.mPullLoadMoreRecyclerView = finder.castView(view, R.id.m_pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    pullLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran; throwing here stops a second teardown on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;

    // Listeners are removed through the saved views, because the target's copies were nulled just
    // above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    pullLoadMoreView.setOnClickListener(null);
    pullLoadMoreView = null;

    this.target = null;
  }
}
