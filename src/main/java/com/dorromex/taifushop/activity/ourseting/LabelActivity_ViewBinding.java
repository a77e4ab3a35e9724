/*
 * Fills LabelActivity's five view fields, then looks up btnLeft and btnRight again as click
 * sources. Both get one shared debouncing listener that calls onViewClicked. The clicked array
 * holds those two views so unbind() can detach the listener after nulling the fields. Target is
 * cleared last, so a second unbind() throws.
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

/**
 * Binds a LabelActivity's views and its clicks; unbind() undoes it.
 */
public class LabelActivity_ViewBinding<T extends LabelActivity> implements Unbinder {
  protected T target;

  /**
   * Its size of 2 matches the two lookups in the constructor. Adding a clickable view needs a
   * larger array and another lookup.
   */
  private final View[] clicked = new View[2];

  public LabelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener serves both views, since the debounce and the target are the same for each.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The same views as the btnLeft and btnRight fields, found again by id with a description
    // naming the method.
    clicked[0] = finder.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    clicked[1] = finder.findRequiredView(source, R.id.btnRight, "method 'onViewClicked'");
    for (View view : clicked) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.recyclerView = null;
    // Both slots were filled in the constructor, so no null check is needed.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
