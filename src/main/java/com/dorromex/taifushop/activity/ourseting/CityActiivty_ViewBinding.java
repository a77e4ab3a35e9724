/*
 * Wires CityActiivty's list, back button and title fields to their views and sends back-button
 * clicks to onViewClicked; unbind undoes all of it.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class CityActiivty_ViewBinding<T extends CityActiivty> implements Unbinder {
  protected T target;

  private View btnLeftView;

  /**
   * Each lookup is required, so a missing view id makes binding fail instead of leaving a field
   * null.
   */
  public CityActiivty_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener drops clicks that follow too closely on one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTittle = finder.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.btnLeft = null;
    target.mTittle = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
