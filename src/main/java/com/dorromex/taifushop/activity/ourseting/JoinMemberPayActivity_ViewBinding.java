/*
 * Binds JoinMemberPayActivity. Three display views become target fields. Five clickable views (two
 * back controls and the pay_alipay_aview, pay_wechat_aview and pay_bankcard rows) are not stored
 * on the target. Instead, each sends taps through a debouncing listener to onButtonClick, which
 * must tell them apart by view id. The references kept here exist only so unbind() can remove
 * those listeners. Calling unbind() again throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.SPArrowRowView;

/**
 * Generic on T, so a subclass of the activity binds through the same code.
 */
public class JoinMemberPayActivity_ViewBinding<T extends JoinMemberPayActivity> implements Unbinder {
  protected T target;

  private View titlebarBackBtnView;

  private View payAlipayAviewView;

  private View payWechatAviewView;

  private View payBankcardView;

  private View imgBackView;

  public JoinMemberPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.payMoneyText = finder.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
    // pay_balance and pay_cod_aview are bound as fields only; no taps on them are wired here.
    target.pay_balance = finder.findRequiredViewAsType(source, R.id.pay_balance, "field 'pay_balance'", SPArrowRowView.class);
    target.pay_cod_aview = finder.findRequiredViewAsType(source, R.id.pay_cod_aview, "field 'pay_cod_aview'", LinearLayout.class);
    // Listener only, no field: the description names just the method, so the target gets no
    // reference to this view.
    view = finder.findRequiredView(source, R.id.titlebar_back_btn, "method 'onButtonClick'");
    titlebarBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_alipay_aview, "method 'onButtonClick'");
    payAlipayAviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_wechat_aview, "method 'onButtonClick'");
    payWechatAviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_bankcard, "method 'onButtonClick'");
    payBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // A second back control that also goes to onButtonClick, alongside titlebar_back_btn.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onButtonClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.payMoneyText = null;
    target.pay_balance = null;
    target.pay_cod_aview = null;

    // Five listeners to remove, one per kept view. The three fields above never had listeners.
    titlebarBackBtnView.setOnClickListener(null);
    titlebarBackBtnView = null;
    payAlipayAviewView.setOnClickListener(null);
    payAlipayAviewView = null;
    payWechatAviewView.setOnClickListener(null);
    payWechatAviewView = null;
    payBankcardView.setOnClickListener(null);
    payBankcardView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
