/*
 * Binds the web view, buttons and title of CustomWebActivity. Taps on the back button and the
 * img_buynow view both go to onViewClicked with the view that was tapped. unbind clears every
 * field and removes both click listeners, and it can run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.ProgressWebView;

public class CustomWebActivity_ViewBinding<T extends CustomWebActivity> implements Unbinder {
  protected T target;

  /**
   * One field is kept for each clickable view so unbind can remove its listener after the matching
   * target field is set to null.
   */
  private View view2131689730;

  private View view2131690182;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public CustomWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webviewAgreement = finder.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webviewAgreement'", ProgressWebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the shared onViewClicked can tell the two sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // The btnRight field is bound to the view with id img_buynow; the description string names
    // that field for any error message.
    view = finder.findRequiredView(source, R.id.img_buynow, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.img_buynow, "field 'btnRight'", ImageView.class);
    view2131690182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A target that is already null means this binding has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewAgreement = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;

    // Both listeners are removed so that no tap reaches the activity after its fields have been
    // cleared.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131690182.setOnClickListener(null);
    view2131690182 = null;

    this.target = null;
  }
}
