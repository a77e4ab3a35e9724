/*
 * Fills IntegralActivity's annotated view fields from a source by id and connects the back button
 * to onViewClicked; unbind reverses this once. The constructor must run before the activity
 * touches any of these fields. Looking up an id that is absent from the source fails at bind time
 * rather than leaving a null field.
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

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can remove its listener after target.btnLeft is nulled.
   */
  private View btnLeftView;

  public IntegralActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.m_pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    target.mJfNum = finder.findRequiredViewAsType(source, R.id.m_jf_num, "field 'mJfNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Clicks go through a debouncing listener to the no-argument onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;
    target.mJfNum = null;
    target.btnLeft = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
