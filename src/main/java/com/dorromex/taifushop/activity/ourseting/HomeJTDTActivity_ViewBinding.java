/*
 * Butter Knife binder for HomeJTDTActivity. The constructor looks up each required view by id in
 * source, casts it to its field's type and stores it on target, and routes btnLeft clicks to
 * onViewClicked through a debouncing listener. unbind undoes this by nulling every bound field and
 * the click listener, and throws IllegalStateException when called a second time.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

// Generated code from Butter Knife. Do not modify!
public class HomeJTDTActivity_ViewBinding<T extends HomeJTDTActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnLeftView;

  public HomeJTDTActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so
    // onViewClicked is not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptr = finder.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", RecyclerView.class);
    target.layout_nodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layout_nodatas'", LinearLayout.class);
    target.rel_content = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'rel_content'", RelativeLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so this guard makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.ptr = null;
    target.pullLoadMoreRecyclerView = null;
    target.layout_nodatas = null;
    target.rel_content = null;
    target.banner = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
