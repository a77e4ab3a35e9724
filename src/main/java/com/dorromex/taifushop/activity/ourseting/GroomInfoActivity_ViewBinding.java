/*
 * Fills GroomInfoActivity's four view fields from its layout and routes back-button taps to
 * onClick. The back button is also kept in its own field so that unbind can detach the listener
 * after nulling the fields. unbind then clears target, and a second call throws
 * IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class GroomInfoActivity_ViewBinding<T extends GroomInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept only for removing its listener in unbind.
   */
  private View view2131689730;

  public GroomInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the btnLeft field and the click wiring. A missing id fails here at
    // bind time.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.mTitle = null;
    target.mWebview = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
