/*
 * Binds the list, back button and title views of CountyActivity and sends back-button taps to
 * onViewClicked. unbind clears those fields and removes the listener, and it throws if it is
 * called a second time.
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

public class CountyActivity_ViewBinding<T extends CountyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the btnLeft view so that its listener can still be removed after target.btnLeft is
   * cleared.
   */
  private View view2131689730;

  public CountyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    View view;
    // The description string is what appears in the error if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // Repeated quick taps are filtered by DebouncingOnClickListener before onViewClicked runs.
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
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.btnLeft = null;
    target.mTittle = null;

    // Removing the listener keeps a tap after unbinding from reaching the activity.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
