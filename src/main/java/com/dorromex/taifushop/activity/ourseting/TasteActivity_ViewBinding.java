/*
 * Binds TasteActivity's views and click handlers and undoes the binding on unbind. The constructor
 * looks up each required view by id through the finder and writes it into the activity's fields.
 * For the back button and the confirm button it also keeps the view and installs a debouncing
 * listener that forwards to the activity's onClick. unbind nulls those fields, detaches both
 * listeners and clears the target, so a second call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class TasteActivity_ViewBinding<T extends TasteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back button's listener; the next field does the same for the
   * confirm button.
   */
  private View view2131689730;

  private View view2131690158;

  public TasteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.m_button, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.m_button, "field 'mButton'", Button.class);
    view2131690158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.mButton = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131690158.setOnClickListener(null);
    view2131690158 = null;

    this.target = null;
  }
}
