/*
 * Fills OldPensionListActivity's bar, list, refresh layout and empty-state fields from source, and
 * sends back-button clicks to onViewClicked. Each lookup is required and type-checked, so a
 * missing or mistyped view fails at bind time, naming the field. unbind clears all of this once
 * and rejects a second call.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldPensionListActivity_ViewBinding<T extends OldPensionListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the back button's listener after the target's field has been set to
   * null.
   */
  private View btnLeftView;

  public OldPensionListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debounced listener passes the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout, since the activity calls its refresh and
    // load-more methods.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.ptr, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of acting on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.refreshLayout = null;
    target.layoutNodatas = null;

    // Removing the listener drops the anonymous listener that holds target, so the button no
    // longer refers to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
