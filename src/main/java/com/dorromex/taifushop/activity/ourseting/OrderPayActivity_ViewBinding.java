/*
 * Wires the order payment screen's views into an OrderPayActivity's fields, routes clicks on six
 * of them to its onClick(View), and undoes all of this on unbind. The constructor looks up each
 * view by id in source through the Finder. Each view that gets a listener is kept in a private
 * field of this class. unbind is meant to run once after construction: it nulls the target's
 * fields, detaches each stored listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.widget.ListView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * T lets a subclass of OrderPayActivity be bound through the same fields.
 */
public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * five view fields below.
   */
  private View view2131689730;

  private View view2131690643;

  private View view2131690669;

  private View view2131690671;

  private View view2131690673;

  private View view2131689965;

  public OrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that also gets a listener is found untyped first, then cast into the target's field,
    // then kept in this class for unbind.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity tells
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Views without a listener are looked up and cast in one step and are not kept in this class.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.orderAddressTxtv = finder.findRequiredViewAsType(source, R.id.order_address_txtv, "field 'orderAddressTxtv'", TextView.class);
    target.orderConsigneeTxtv = finder.findRequiredViewAsType(source, R.id.order_consignee_txtv, "field 'orderConsigneeTxtv'", TextView.class);
    target.orderAddressArrowImgv = finder.findRequiredViewAsType(source, R.id.order_address_arrow_imgv, "field 'orderAddressArrowImgv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.order_confirm_consignee_layout, "field 'orderConfirmConsigneeLayout' and method 'onClick'");
    target.orderConfirmConsigneeLayout = finder.castView(view, R.id.order_confirm_consignee_layout, "field 'orderConfirmConsigneeLayout'", FrameLayout.class);
    view2131690643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    target.mFare = finder.findRequiredViewAsType(source, R.id.m_fare, "field 'mFare'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_fare, "field 'llFare' and method 'onClick'");
    target.llFare = finder.castView(view, R.id.ll_fare, "field 'llFare'", LinearLayout.class);
    view2131690669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPay = finder.findRequiredViewAsType(source, R.id.m_pay, "field 'mPay'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = finder.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view2131690671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTime = finder.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131690673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIntegral = finder.findRequiredViewAsType(source, R.id.m_integral, "field 'mIntegral'", TextView.class);
    target.cbVideo = finder.findRequiredViewAsType(source, R.id.cb_video, "field 'cbVideo'", CheckBox.class);
    target.llIntroduce = finder.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.payfeeTxtv = finder.findRequiredViewAsType(source, R.id.payfee_txtv, "field 'payfeeTxtv'", TextView.class);
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
    target.payBtn = finder.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds target null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.orderAddressTxtv = null;
    target.orderConsigneeTxtv = null;
    target.orderAddressArrowImgv = null;
    target.orderConfirmConsigneeLayout = null;
    target.mListview = null;
    target.mFare = null;
    target.llFare = null;
    target.mPay = null;
    target.llPay = null;
    target.mTime = null;
    target.llTime = null;
    target.mIntegral = null;
    target.cbVideo = null;
    target.llIntroduce = null;
    target.payfeeTxtv = null;
    target.payBtn = null;

    // Listeners are removed through the saved views, since the target's fields were nulled just
    // above.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131690643.setOnClickListener(null);
    view2131690643 = null;
    view2131690669.setOnClickListener(null);
    view2131690669 = null;
    view2131690671.setOnClickListener(null);
    view2131690671 = null;
    view2131690673.setOnClickListener(null);
    view2131690673 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;

    // Clearing target last makes any later unbind fail the check at the top.
    this.target = null;
  }
}
