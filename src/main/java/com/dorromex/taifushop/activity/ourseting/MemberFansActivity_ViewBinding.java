/*
 * Wires a fans-list activity's views to its fields through Butter Knife's Finder and later
 * releases them. The constructor looks up each required view by resource id, casts it to the
 * field's type and stores it on the target. Only the back button also gets a click listener, which
 * forwards to the target's onViewClicked. unbind reverses this work, so it must run once, after
 * the constructor, before the target is discarded.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberFansActivity_ViewBinding<T extends MemberFansActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  public MemberFansActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    // Kept so unbind can still detach the listener after the target's field has been cleared.
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", RecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    target.rel_content = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'rel_content'", RelativeLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.ptr, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;
    target.rel_content = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
