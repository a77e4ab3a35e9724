/*
 * Binds BrowseDataActivity's six annotated views by id and releases them again. Only btnLeft gets
 * a click listener here, a debouncing one that calls the no-argument target.onClick. It is kept in
 * btnLeftView so unbind can detach it. unbind nulls each field and clears target, and a second
 * call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class BrowseDataActivity_ViewBinding<T extends BrowseDataActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  public BrowseDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and method in the error that findRequiredView raises when
    // the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // btnRight is looked up as a TextView to match the activity field; its click listener is set
    // by the activity's initLinster, not here.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", TextView.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails at this check instead of on the already-nulled btnLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.pullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
