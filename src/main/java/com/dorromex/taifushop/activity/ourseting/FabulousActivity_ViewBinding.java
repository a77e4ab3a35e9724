/*
 * Connects FabulousActivity's annotated fields to the views in its layout and routes back-button
 * taps to onClick. The constructor looks up each view by id; findRequiredView fails at once if an
 * id is missing. It also keeps the back button so that unbind can detach its listener. unbind
 * nulls every field, removes that listener and clears target, and a second call throws
 * IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class FabulousActivity_ViewBinding<T extends FabulousActivity> implements Unbinder {
  protected T target;

  /**
   * The back button view, kept only so that unbind can remove its click listener.
   */
  private View view2131689730;

  public FabulousActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.m_pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
