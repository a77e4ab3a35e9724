/*
 * Binds the views of a RegisterActivity layout to the activity's fields and routes clicks on six
 * views to the activity's single onClick method. The constructor does all the work at once: it
 * looks up each view by id in the given source, casts it to the field's widget type, stores it on
 * the target, and keeps a private reference to each clickable view. unbind reverses this by
 * nulling the target's fields, detaching each stored listener and dropping the target, so it can
 * run only once per binding.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Private references to the clickable views, kept so unbind can remove their listeners.
   */
  private View view2131689669;

  private View view2131689717;

  private View view2131689718;

  private View view2131689721;

  private View view2131689722;

  private View view2131690038;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast for the field, stored,
    // and then given its listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    target.mCode = finder.findRequiredViewAsType(source, R.id.m_code, "field 'mCode'", EditText.class);
    target.mShareCode = finder.findRequiredViewAsType(source, R.id.m_share_code, "field 'mShareCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131689717 = view;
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
    target.mWx = finder.findRequiredViewAsType(source, R.id.m_wx, "field 'mWx'", LinearLayout.class);
    target.mQq = finder.findRequiredViewAsType(source, R.id.m_qq, "field 'mQq'", LinearLayout.class);
    target.mXl = finder.findRequiredViewAsType(source, R.id.m_xl, "field 'mXl'", LinearLayout.class);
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
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    // This view gets only a click listener; no activity field holds it, so view2131690038 is its
    // only reference.
    view = finder.findRequiredView(source, R.id.m_login_now, "method 'onClick'");
    view2131690038 = view;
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
    // A second call finds target already null and throws rather than writing to a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.mPhone = null;
    target.mCode = null;
    target.mShareCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.mWx = null;
    target.mQq = null;
    target.mXl = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;
    target.activityLogin = null;

    // Clearing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity through it.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131690038.setOnClickListener(null);
    view2131690038 = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
