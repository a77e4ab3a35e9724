/*
 * Connects DiscountCouponActivity's views by looking up each required id in the source and storing
 * the view in the target's fields. A click on btnLeft runs two of the target's handlers. unbind
 * reverses this: it nulls the fields, removes the click listener and drops the target, so a second
 * call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class DiscountCouponActivity_ViewBinding<T extends com.dorromex.taifushop.activity.ourseting.DiscountCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.btnLeft so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View btnLeftView;

  public DiscountCouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and both methods that need this view; it is used in
    // the error raised when the id is missing from the source.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft', method 'onClick', and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a click that arrives too soon after one it has just handled.
    // Each accepted click calls onClick and then onViewClicked, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onViewClicked();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mWebview = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
