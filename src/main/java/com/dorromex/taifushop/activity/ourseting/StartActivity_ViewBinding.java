/*
 * Binds StartActivity's forgot-password text and PasswordView2 to their layout views and routes
 * clicks on the text to onViewClicked. unbind clears both fields and the listener, and a second
 * call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.PasswordView2;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the forgot-password text.
   */
  private View view2131690128;

  public StartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mWjPwd = finder.castView(view = finder.findRequiredView(source, R.id.m_wj_pwd, "field 'mWjPwd' and method 'onViewClicked'"), R.id.m_wj_pwd, "field 'mWjPwd'", TextView.class);
    view2131690128 = view;
    // Debounced, so rapid repeat taps on the text do not launch the forgot screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.passwordView = finder.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView2.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWjPwd = null;
    target.passwordView = null;

    // Detaching the listener drops its hold on target.
    view2131690128.setOnClickListener(null);
    view2131690128 = null;

    this.target = null;
  }
}
