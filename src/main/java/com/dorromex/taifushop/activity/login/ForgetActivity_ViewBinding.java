/*
 * Connects ForgetActivity's layout to its fields. The constructor looks up each view by id, casts
 * it into the target's field and gives the five clickable views listeners that forward to
 * target.onClick. It keeps those five views so unbind can remove their listeners later. unbind
 * clears every field and listener, and it works once only.
 */
package com.dorromex.taifushop.activity.login;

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

public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * These view references exist only so unbind can detach the listeners attached in the
   * constructor.
   */
  private View imgBackView;
  private View btnGetCodeView;
  private View btnLoginView;
  private View mWeixinView;
  private View mWeiboView;

  public ForgetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a double tap reaches onClick once; onClick then dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call and are not kept here.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    target.mCode = finder.findRequiredViewAsType(source, R.id.m_code, "field 'mCode'", EditText.class);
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
    // Guards against a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Removing the listeners drops their captured reference to target, so these views no longer
    // lead back to the activity.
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

    this.target = null;
  }
}
