/*
 * Fills IntegralGoodsActivity's view fields from a source by id. Clicks on both header buttons go
 * to the same onViewClicked(View), which switches on the view id. unbind clears every field,
 * detaches both listeners and can be called only once. Binding has to happen before the activity's
 * findViews, which writes to tvTitle and btnRight.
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

public class IntegralGoodsActivity_ViewBinding<T extends IntegralGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can clear their listeners after nulling the
   * target's fields.
   */
  private View btnRightView;

  private View btnLeftView;

  public IntegralGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightView = view;
    // The clicked view is passed on so onViewClicked can tell the right button from the left one
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.m_pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.m_pullLoadMoreRecyclerView, "field 'm_pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.m_pullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;
    target.btnLeft = null;

    // Listener removal uses the kept views because the target's fields are already null by this
    // point.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
