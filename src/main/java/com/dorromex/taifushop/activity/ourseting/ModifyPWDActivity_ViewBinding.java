/*
 * Wires a ModifyPWDActivity's layout to its fields and click handler, then undoes that wiring. The
 * constructor looks up each required view in the source and stores it on the target. For the back,
 * get-code and login buttons, it also keeps the view in a private field and attaches a debouncing
 * listener that forwards to target.onClick. unbind clears the target's fields and those listeners,
 * so it can run only once per binding.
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

public class ModifyPWDActivity_ViewBinding<T extends ModifyPWDActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners are kept here so unbind can detach the listeners even
   * after the target's fields are nulled.
   */
  private View view2131689730;

  private View view2131689717;

  private View view2131689718;

  public ModifyPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description string when the id is absent, so a layout
    // missing any of these views stops the bind instead of leaving a null field.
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
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", TextView.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call hits this check, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;

    this.target = null;
  }
}
