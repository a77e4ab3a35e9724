/*
 * Connects a SetPWDActivity to its layout. Each bound field receives the view found by id and cast
 * to its widget type, and four views get click listeners that all call the activity's onClick. The
 * constructor performs every lookup at once and keeps a private reference to each clickable view.
 * unbind later nulls the seven fields, strips the four listeners and clears the target, and
 * because it checks target for null first, a binding can be released only once.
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

public class SetPWDActivity_ViewBinding<T extends SetPWDActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as released.
   */
  protected T target;

  private View view2131689669;

  private View view2131689718;

  private View view2131689721;

  private View view2131689722;

  public SetPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For fields that also handle clicks, the lookup, cast and listener all use the same View.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.m_password, "field 'mPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    // Unlike in the SetForgetPWDActivity binding, both agreement TextViews here get listeners,
    // matching the four ids in SetPWDActivity's @OnClick list.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.mPhone = null;
    target.mPassword = null;
    target.btnLogin = null;
    target.activityLogin = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer refer to the activity.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;

    this.target = null;
  }
}
