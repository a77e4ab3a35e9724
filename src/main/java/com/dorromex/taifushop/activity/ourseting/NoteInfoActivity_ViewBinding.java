/*
 * Fills NoteInfoActivity's title-bar fields and its mWebview from source, and sends back-button
 * clicks to its onClick. unbind clears these once and throws if it is called again.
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

public class NoteInfoActivity_ViewBinding<T extends NoteInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener after target.btnLeft has been
   * cleared.
   */
  private View btnLeftView;

  public NoteInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the tapped view is not passed on. btnLeft
        // is the only view wired to it.
        target.onClick();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // mWebview is looked up as required, so a layout without m_webview, or with a view there that
    // is not a WebView, fails at bind time.
    target.mWebview = finder.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mWebview = null;

    // btnLeftView is the only view given a listener, so it is the only one detached.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
