/*
 * Finds the registration agreement's web view, back image, two buttons and title in source and
 * assigns them to the activity. It adds a debounced click listener on the back image that calls
 * onViewClicked. unbind undoes each step: it nulls the fields, removes the listener and clears
 * target, so calling it a second time throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.login.agreement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.ProgressWebView;

public class RegisterAgreeMentActivity_ViewBinding<T extends RegisterAgreeMentActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so the listener can be detached in unbind even once target.btnLeft is null.
   */
  private View btnLeftView;

  public RegisterAgreeMentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webviewAgreement = finder.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webviewAgreement'", ProgressWebView.class);
    View view;
    // The lookup message names both the field and the click method, because this one view feeds
    // both.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, and a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webviewAgreement = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
