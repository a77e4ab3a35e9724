/*
 * Assigns the coupon screen's five view fields and routes clicks on btnLeft to onClick, and unbind
 * clears them again. Unbinding a second time throws.
 */
package com.dorromex.taifushop.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class GoodsCouponActivity_ViewBinding<T extends GoodsCouponActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  public GoodsCouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the btnLeft field and its click handler. castView then checks that
    // the view is an ImageView.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Debounced, so several quick taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each of these throws if its id is missing from the layout or the view has the wrong type.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null once the first unbind has finished, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mListview = null;

    // The click listener is removed so a tap after unbinding doesn't call into the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
