/*
 * Fills StartPWDActivity's password view, back icon and m_next button, and makes both the icon and
 * the button call onViewClicked(View) through debouncing listeners. The binding lasts until
 * unbind, which nulls the three fields, detaches both listeners and clears target.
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

/**
 * Binds StartPWDActivity's views and click handlers onto the target.
 */
public class StartPWDActivity_ViewBinding<T extends StartPWDActivity> implements Unbinder {
  protected T target;

  /**
   * Two click views in fixed order: img_back, then m_next.
   */
  private final View[] clicked = new View[2];

  public StartPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.passwordView = finder.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.mNext = finder.findRequiredViewAsType(source, R.id.m_next, "field 'mNext'", Button.class);
    // This is the same id as the field above, so the listener goes on the very view stored in
    // imgBack.
    clicked[0] = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    clicked[1] = finder.findRequiredView(source, R.id.m_next, "method 'onViewClicked'");
    for (int i = 0; i < 2; i++) {
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordView = null;
    target.imgBack = null;
    target.mNext = null;
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
