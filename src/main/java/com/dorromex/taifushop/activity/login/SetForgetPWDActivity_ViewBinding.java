/*
 * Fills the view fields of a SetForgetPWDActivity from its layout and sends clicks on the back
 * image and the submit button to the activity's onClick. The constructor looks up each id and
 * casts it to the field's widget type. For the two clickable views it also keeps a private
 * reference and attaches a listener. unbind clears the seven fields, both listeners and then the
 * target, and it throws if called again.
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

public class SetForgetPWDActivity_ViewBinding<T extends SetForgetPWDActivity> implements Unbinder {
  protected T target;

  private View view2131689669;

  private View view2131689718;

  public SetForgetPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once, assigned to its field, kept for unbind, and then given
    // a listener that forwards to target.onClick.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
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
    // The agreement TextViews are bound as fields only, with no listeners, so clicks on them reach
    // no handler from this binding.
    target.mRegisterAgreement = finder.findRequiredViewAsType(source, R.id.m_register_agreement, "field 'mRegisterAgreement'", TextView.class);
    target.mHideAgreement = finder.findRequiredViewAsType(source, R.id.m_hide_agreement, "field 'mHideAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.mPhone = null;
    target.mPassword = null;
    target.btnLogin = null;
    target.activityLogin = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;

    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;

    this.target = null;
  }
}
