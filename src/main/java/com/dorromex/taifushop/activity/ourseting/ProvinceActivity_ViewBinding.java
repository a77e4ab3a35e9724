/*
 * Looks up ProvinceActivity's list, title text and back button in the given source, stores them in
 * the activity's fields, and routes back-button clicks to onViewClicked(). unbind() reverses this
 * once: it nulls the fields, detaches the listener and clears target.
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

public class ProvinceActivity_ViewBinding<T extends ProvinceActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  public ProvinceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    target.mTittle = finder.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
    View view;
    // The back button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept in btnLeftView so unbind() can remove its listener.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as a used flag: it is cleared at the end, so a second unbind() call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.mTittle = null;
    target.btnLeft = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
