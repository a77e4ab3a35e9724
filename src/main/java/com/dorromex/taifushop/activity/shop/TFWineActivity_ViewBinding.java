/*
 * Looks up TFWineActivity's recycler view and refresh layout by id and routes clicks on the back
 * image to onViewClick through a debouncing listener; unbind undoes each of these steps.
 */
package com.dorromex.taifushop.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TFWineActivity_ViewBinding<T extends TFWineActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View imgBackView;

  public TFWineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.my_recycler_view = finder.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.ptr, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_recycler_view = null;
    target.refreshLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
