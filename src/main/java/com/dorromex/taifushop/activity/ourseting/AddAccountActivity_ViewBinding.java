/*
 * Connects an AddAccountActivity to its layout. The constructor finds thirteen required views and
 * assigns them to the activity's fields. Five of them are clickable: back, code, the two type
 * boxes and finish. Each gets a debounced listener that calls onClick(View), where the view id
 * picks the action. Those five views are also kept here so unbind can detach their listeners after
 * nulling the activity's fields; unbind runs once and throws on a repeat.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class AddAccountActivity_ViewBinding<T extends AddAccountActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields mirror the five clickable views; unbind removes each one's listener and then
   * nulls it.
   */
  private View view2131689730;

  private View view2131689685;

  private View view2131689686;

  private View view2131689687;

  private View view2131689691;

  public AddAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks the id, so a layout
    // change that drops a view fails at bind time.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mPhoneCode = finder.findRequiredViewAsType(source, R.id.m_phone_code, "field 'mPhoneCode'", EditText.class);
    // castView checks the found view's class, so changing this view in the layout to something
    // other than a Button fails here.
    view = finder.findRequiredView(source, R.id.m_gain_code, "field 'mGainCode' and method 'onClick'");
    target.mGainCode = finder.castView(view, R.id.m_gain_code, "field 'mGainCode'", Button.class);
    view2131689685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two type boxes are TextViews with click listeners; onClick swaps their backgrounds and
    // sets type.
    view = finder.findRequiredView(source, R.id.m_alipay_box, "field 'mAlipayBox' and method 'onClick'");
    target.mAlipayBox = finder.castView(view, R.id.m_alipay_box, "field 'mAlipayBox'", TextView.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_box_wechat, "field 'mBoxWechat' and method 'onClick'");
    target.mBoxWechat = finder.castView(view, R.id.m_box_wechat, "field 'mBoxWechat'", TextView.class);
    view2131689687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlipay = finder.findRequiredViewAsType(source, R.id.m_alipay, "field 'mAlipay'", EditText.class);
    target.mAccountPerson = finder.findRequiredViewAsType(source, R.id.m_account_person, "field 'mAccountPerson'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = finder.castView(view, R.id.m_finish, "field 'mFinish'", Button.class);
    view2131689691 = view;
    // Debouncing drops a tap that arrives before the main thread has handled the previous one, on
    // top of the activity disabling finish during the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZhName = finder.findRequiredViewAsType(source, R.id.m_zh_name, "field 'mZhName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPhone = null;
    target.mPhoneCode = null;
    target.mGainCode = null;
    target.mAlipayBox = null;
    target.mBoxWechat = null;
    target.mAlipay = null;
    target.mAccountPerson = null;
    target.mFinish = null;
    target.mZhName = null;

    // The listeners capture target; removing them and dropping the views ends this binding's
    // references to the activity and its layout.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689685.setOnClickListener(null);
    view2131689685 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;

    this.target = null;
  }
}
