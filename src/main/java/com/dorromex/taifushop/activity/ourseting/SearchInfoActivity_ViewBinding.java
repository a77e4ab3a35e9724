/*
 * Binds SearchInfoActivity's back image, search EditText, tab indicator and pager, and routes
 * clicks on the back image to the activity's no-argument onViewClicked. unbind nulls those four
 * fields, detaches the one listener kept in view2131690042 and clears target, so calling it twice
 * throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.NoScrollViewPager;
import com.viewpagerindicator.TabPageIndicator;

public class SearchInfoActivity_ViewBinding<T extends SearchInfoActivity> implements Unbinder {
  protected T target;

  private View view2131690042;

  public SearchInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131690042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because this onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
    // The remaining three views are only looked up and type-checked; none of them gets a listener.
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", EditText.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvEdit = null;
    target.indicator = null;
    target.pager = null;

    // Removing the listener releases its captured target before the binding lets go of it.
    view2131690042.setOnClickListener(null);
    view2131690042 = null;

    this.target = null;
  }
}
