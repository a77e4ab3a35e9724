/*
 * Fills FareCountActivity's fields with views from its layout and routes close-button taps to
 * onClick. Only the close button gets a listener, so it is the only view this class keeps. unbind
 * nulls the five fields, detaches that listener and clears target, and calling it twice throws
 * IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class FareCountActivity_ViewBinding<T extends FareCountActivity> implements Unbinder {
  protected T target;

  /**
   * Close button view, kept only so that unbind can clear its click listener.
   */
  private View view2131689765;

  public FareCountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mFrae = finder.findRequiredViewAsType(source, R.id.m_frae, "field 'mFrae'", TextView.class);
    target.llIntroduce = finder.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.mWeight = finder.findRequiredViewAsType(source, R.id.m_weight, "field 'mWeight'", TextView.class);
    target.mAccount = finder.findRequiredViewAsType(source, R.id.m_account, "field 'mAccount'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // wiring.
    view = finder.findRequiredView(source, R.id.m_close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.m_close, "field 'mClose'", Button.class);
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFrae = null;
    target.llIntroduce = null;
    target.mWeight = null;
    target.mAccount = null;
    target.mClose = null;

    view2131689765.setOnClickListener(null);
    view2131689765 = null;

    this.target = null;
  }
}
