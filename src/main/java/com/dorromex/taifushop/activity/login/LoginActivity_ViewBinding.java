/*
 * Looks up each view that LoginActivity marks with @BindView, casts it to the field's type and
 * stores it on the activity. Clickable views also get a debouncing listener that forwards to the
 * activity's single onClick, and each is kept in a private field so unbind() can detach it later.
 * unbind() nulls the activity's view fields, removes the listeners and clears the target, so a
 * second call throws.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity that receives the views; set in the constructor and nulled at the end of
   * unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind();
   * views without a listener are not kept.
   */
  private View view2131689669;

  private View view2131689848;

  private View view2131689849;

  private View view2131689718;

  private View view2131689851;

  private View view2131689852;

  private View view2131689751;

  private View view2131689721;

  private View view2131689722;

  private View view2131689850;

  private View view2131689717;

  /**
   * Lookups search source by id. The string argument names the field and method, and is used in
   * the error raised when a required view is absent or of the wrong type.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local variable reused for every clickable view: it is looked up, cast into the activity
    // field, saved for unbinding and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    // Input fields need no listener, so they use the typed lookup and are not saved for unbinding.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.m_password, "field 'mPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_register, "field 'mRegister' and method 'onClick'");
    target.mRegister = finder.castView(view, R.id.m_register, "field 'mRegister'", TextView.class);
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_forget_pwd, "field 'mForgetPwd' and method 'onClick'");
    target.mForgetPwd = finder.castView(view, R.id.m_forget_pwd, "field 'mForgetPwd'", TextView.class);
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_wx, "field 'mWx' and method 'onClick'");
    target.mWx = finder.castView(view, R.id.m_wx, "field 'mWx'", LinearLayout.class);
    view2131689851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_qq, "field 'mQq' and method 'onClick'");
    target.mQq = finder.castView(view, R.id.m_qq, "field 'mQq'", LinearLayout.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_xl, "field 'mXl' and method 'onClick'");
    target.mXl = finder.castView(view, R.id.m_xl, "field 'mXl'", LinearLayout.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_register_agreement, "field 'mRegisterAgreement' and method 'onClick'");
    target.mRegisterAgreement = finder.castView(view, R.id.m_register_agreement, "field 'mRegisterAgreement'", TextView.class);
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_hide_agreement, "field 'mHideAgreement' and method 'onClick'");
    target.mHideAgreement = finder.castView(view, R.id.m_hide_agreement, "field 'mHideAgreement'", TextView.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers, title and code field are used by onClick's mode toggle and by judge(), so a
    // missing id fails here at bind time rather than on the first tap.
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llPassword = finder.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhonelogin' and method 'onClick'");
    target.tvPhonelogin = finder.castView(view, R.id.tv_phone_login, "field 'tvPhonelogin'", TextView.class);
    view2131689850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCode = finder.findRequiredViewAsType(source, R.id.m_code, "field 'edCode'", EditText.class);
    // LoginActivity builds its countdown in findViews after binding, so the countdown receives
    // this button.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131689717 = view;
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
    // unbind() works once: target is cleared at the end, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the layout.
    target.imgBack = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mRegister = null;
    target.mForgetPwd = null;
    target.btnLogin = null;
    target.mWx = null;
    target.mQq = null;
    target.mXl = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;
    target.activityLogin = null;
    target.llCode = null;
    target.llPassword = null;
    target.tvTitle = null;
    target.tvPhonelogin = null;
    target.edCode = null;
    target.btnGetCode = null;

    // Each saved view loses its click listener, which holds the target, before the saved reference
    // itself is dropped.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689850.setOnClickListener(null);
    view2131689850 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;

    // Cleared last so that the guard at the top of unbind() catches any later call.
    this.target = null;
  }
}
