/*
 * Binds StartForgetPWDActivity's PasswordView, back icon and m_next button; the two clickable
 * views share onViewClicked(View) through debouncing listeners, so that method must branch on the
 * id. unbind clears the fields, detaches both listeners and nulls target.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.PasswordView;

public class StartForgetPWDActivity_ViewBinding<T extends StartForgetPWDActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  /**
   * Held only so unbind can detach its listener.
   */
  private View mNextView;

  public StartForgetPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // passwordView takes no clicks, so it is bound by type alone.
    target.passwordView = finder.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // m_next is cast to Button, and castView throws if the layout holds a different type.
    view = finder.findRequiredView(source, R.id.m_next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = finder.castView(view, R.id.m_next, "field 'mNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordView = null;
    target.imgBack = null;
    target.mNext = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;

    this.target = null;
  }
}
