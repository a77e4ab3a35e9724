/*
 * Finds every view HelpDetailrActivity declares, assigns it to the matching activity field and
 * sends back-button taps to onClick with the tapped view. Any missing id makes binding fail in the
 * constructor instead of leaving a null field. unbind nulls the fields, removes the listener and
 * clears target, so a second unbind throws IllegalStateException.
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

public class HelpDetailrActivity_ViewBinding<T extends HelpDetailrActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately because unbind must remove the listener after the activity's btnLeft field is
   * already null.
   */
  private View btnLeftView;

  public HelpDetailrActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Repeat taps that arrive before the previous click has finished are ignored, so finish is not
    // triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, because onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is cast to the app's ProgressWebView type; a layout element of another type makes
    // this lookup fail.
    target.webviewAgreement = finder.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webviewAgreement'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    // Releasing the web view reference lets it be collected with the rest of the layout.
    target.webviewAgreement = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
