/*
 * Wires an OrderDeteiledActivity's views from its layout: eleven fields are filled, and six of
 * those views also send clicks to the target's onClick(View), which has to tell them apart by id.
 * Each click listener is ButterKnife's debouncing kind. The six clicked views are also kept in
 * fields of their own. unbind nulls the target's fields, detaches the six listeners through those
 * kept views, and marks the binding as cleared.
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

public class OrderDeteiledActivity_ViewBinding<T extends OrderDeteiledActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its listener, as with the other five View fields.
   */
  private View btnLeftView;

  private View tvDeleteOrderView;

  private View tvPayView;

  private View tvGoCommentView;

  private View tvSeeWuliuView;

  private View tvDeleteCancleView;

  public OrderDeteiledActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the text names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Each clicked view gets its own listener instance, and all of them call the same
    // onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without clicks are found and cast in a single call.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.m_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The tv_delete_cancle view is stored in the field named tvCancle.
    view = finder.findRequiredView(source, R.id.tv_delete_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_delete_cancle, "field 'tvCancle'", TextView.class);
    tvDeleteCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_comment, "field 'tvGoComment' and method 'onClick'");
    target.tvGoComment = finder.castView(view, R.id.tv_go_comment, "field 'tvGoComment'", TextView.class);
    tvGoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_see_wuliu view is stored in tvWuLiu.
    view = finder.findRequiredView(source, R.id.tv_see_wuliu, "field 'tvWuLiu' and method 'onClick'");
    target.tvWuLiu = finder.castView(view, R.id.tv_see_wuliu, "field 'tvWuLiu'", TextView.class);
    tvSeeWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onClick'");
    target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy, so the field itself can be cleared last while the fields are nulled through
    // it.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.tvGoComment = null;
    target.tvWuLiu = null;
    target.tvDeleteOrder = null;
    target.llBottom = null;

    // Detaching the listeners drops their references to target, so the views no longer hold the
    // activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvGoCommentView.setOnClickListener(null);
    tvGoCommentView = null;
    tvSeeWuliuView.setOnClickListener(null);
    tvSeeWuliuView = null;
    tvDeleteCancleView.setOnClickListener(null);
    tvDeleteCancleView = null;

    // Cleared last, so any later unbind call throws.
    this.target = null;
  }
}
