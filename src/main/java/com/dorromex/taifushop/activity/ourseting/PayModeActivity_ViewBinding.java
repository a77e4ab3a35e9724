/*
 * Connects a PayModeActivity's fields to the views in its layout and routes clicks on the three
 * check boxes and the close button to its onClick. The constructor fills the fields and attaches
 * the listeners. unbind reverses both: it clears the target's fields, detaches each listener and
 * drops the target, and it may run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class PayModeActivity_ViewBinding<T extends PayModeActivity> implements Unbinder {
  protected T target;

  /**
   * These copies let unbind detach the listeners after it has already nulled the matching fields
   * on the target.
   */
  private View mCheckBalanceView;

  private View mCheckAlipayView;

  private View mCheckWechatView;

  private View mCloseView;

  public PayModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name when the id is missing from the layout
    // or has the wrong type, so a layout change fails here rather than as a later null.
    target.mPayMode = finder.findRequiredViewAsType(source, R.id.m_pay_mode, "field 'mPayMode'", TextView.class);
    target.llIntroduce = finder.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    // A view that also carries a click handler is found once, cast for the field, and the same
    // View is kept for unbind.
    view = finder.findRequiredView(source, R.id.m_check_balance, "field 'mCheckBalance' and method 'onClick'");
    target.mCheckBalance = finder.castView(view, R.id.m_check_balance, "field 'mCheckBalance'", CheckBox.class);
    mCheckBalanceView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a rapid double tap reaches onClick once. It passes
    // the clicked View so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_check_alipay, "field 'mCheckAlipay' and method 'onClick'");
    target.mCheckAlipay = finder.castView(view, R.id.m_check_alipay, "field 'mCheckAlipay'", CheckBox.class);
    mCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_check_wechat, "field 'mCheckWechat' and method 'onClick'");
    target.mCheckWechat = finder.castView(view, R.id.m_check_wechat, "field 'mCheckWechat'", CheckBox.class);
    mCheckWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.m_close, "field 'mClose'", Button.class);
    mCloseView = view;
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
    // A second unbind finds target null and throws instead of calling setOnClickListener on views
    // it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayMode = null;
    target.llIntroduce = null;
    target.mCheckBalance = null;
    target.mCheckAlipay = null;
    target.mCheckWechat = null;
    target.mClose = null;

    mCheckBalanceView.setOnClickListener(null);
    mCheckBalanceView = null;
    mCheckAlipayView.setOnClickListener(null);
    mCheckAlipayView = null;
    mCheckWechatView.setOnClickListener(null);
    mCheckWechatView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;

    this.target = null;
  }
}
