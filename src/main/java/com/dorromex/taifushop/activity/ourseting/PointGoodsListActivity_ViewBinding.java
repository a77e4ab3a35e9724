/*
 * Assigns the seven view fields of a PointGoodsListActivity from its layout and sends debounced
 * clicks on btnRight and btnLeft to its onViewClicked. It passes the clicked view so the activity
 * can switch on its id. unbind clears every field, detaches both listeners and the target, and
 * throws if called a second time.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorromex.taifushop.R;

public class PointGoodsListActivity_ViewBinding<T extends PointGoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Only the two clickable views are kept here, because unbind needs them to remove their
   * listeners after the target's fields are already null.
   */
  private View btnRightView;

  private View btnLeftView;

  public PointGoodsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a handler is only looked up and cast; a missing id or a wrong type throws
    // with the quoted field name.
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderListv = finder.findRequiredViewAsType(source, R.id.order_listv, "field 'orderListv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.layoutNodatas = null;
    target.btnLeft = null;
    target.orderListv = null;
    target.ptrClassicFrameLayout = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
