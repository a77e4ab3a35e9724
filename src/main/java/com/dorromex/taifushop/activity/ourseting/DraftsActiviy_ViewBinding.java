/*
 * Connects DraftsActiviy's views by looking up each required id in the source and assigning it to
 * the target's fields. Clicks on btnLeft are sent to onViewClicked. unbind nulls every field,
 * removes that listener and clears the target, which makes a second unbind throw
 * IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class DraftsActiviy_ViewBinding<T extends com.dorromex.taifushop.activity.ourseting.DraftsActiviy> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.btnLeft so the listener can be detached in unbind after that field is
   * set to null.
   */
  private View btnLeftView;

  public DraftsActiviy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Debounced: a click that follows too closely on one already handled is dropped, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mListview = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
