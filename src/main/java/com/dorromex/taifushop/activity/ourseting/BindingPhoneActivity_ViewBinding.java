/*
 * Fills the ten bound fields of a BindingPhoneActivity and sends clicks on the back image, the
 * get-code and login buttons and the two social rows to its onClick. Each lookup fails at once if
 * the id is missing or the view has another type. Clickable views are also kept in private fields
 * so unbind can clear their listeners. unbind nulls the activity fields and throws if it is called
 * again.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  /**
   * Null only after unbind, which relies on that to detect a second call.
   */
  protected T target;

  /**
   * Held so unbind can remove the listener; the four fields below serve the same purpose.
   */
  private View imgBackView;

  private View btnGetCodeView;

  private View btnLoginView;

  private View mWeixinView;

  private View mWeiboView;

  public BindingPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a double tap
    // on get code or login runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditTexts have no click binding and so need no stored View.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    target.mCode = finder.findRequiredViewAsType(source, R.id.m_code, "field 'mCode'", EditText.class);
    // btnGetCode must be bound here before the activity's findViews passes it to TimeCountUtil.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_weixin, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = finder.castView(view, R.id.m_weixin, "field 'mWeixin'", LinearLayout.class);
    mWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_weibo, "field 'mWeibo' and method 'onClick'");
    target.mWeibo = finder.castView(view, R.id.m_weibo, "field 'mWeibo'", LinearLayout.class);
    mWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegisterAgreement = finder.findRequiredViewAsType(source, R.id.m_register_agreement, "field 'mRegisterAgreement'", TextView.class);
    target.mHideAgreement = finder.findRequiredViewAsType(source, R.id.m_hide_agreement, "field 'mHideAgreement'", TextView.class);
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here rather than failing on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's bound fields are null, so any later access to them from the
    // activity will hit null.
    target.imgBack = null;
    target.mPhone = null;
    target.mCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.mWeixin = null;
    target.mWeibo = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;
    target.activityLogin = null;

    // The listeners capture target, so they are removed before the stored views are dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    mWeixinView.setOnClickListener(null);
    mWeixinView = null;
    mWeiboView.setOnClickListener(null);
    mWeiboView = null;

    // Marks the binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
