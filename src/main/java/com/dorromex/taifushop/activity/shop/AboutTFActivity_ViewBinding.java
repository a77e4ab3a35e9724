/*
 * Fills the activity's view fields from the given source and connects the back image to
 * onViewClick, and unbind reverses all of it. The binding keeps the target until it is unbound,
 * and after that any further unbind call fails.
 */
package com.dorromex.taifushop.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class AboutTFActivity_ViewBinding<T extends AboutTFActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  public AboutTFActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout has to contain all three ids.
    target.my_recycler_view = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The back view is kept only so that unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks, so finish runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_recycler_view = null;
    target.webView = null;
    target.tvTitle = null;

    // The listener is detached first so a late click can't reach an activity whose fields are
    // already null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
