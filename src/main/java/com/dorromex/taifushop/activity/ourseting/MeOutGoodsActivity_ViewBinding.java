/*
 * Looks up MeOutGoodsActivity's five bound views in source and sends the back button's clicks to
 * the no-argument onClick through a debouncing listener; unbind reverses this. Every lookup is
 * required, so a missing id or a wrong view type makes the Finder throw with the quoted field
 * name. unbind may run only once: it nulls the fields, detaches the one kept listener and clears
 * target, and a second call throws IllegalStateException.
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

public class MeOutGoodsActivity_ViewBinding<T extends MeOutGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view2131689730;

  public MeOutGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.pullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;

    // Detaching the listener ends its hold on target.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
