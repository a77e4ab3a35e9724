/*
 * Connects an AccountListActivity to its layout. The constructor looks up six required views and
 * stores them in the activity's fields. Clicks on btnLeft and btnRight are routed to onClick(View)
 * through debounced listeners. unbind reverses this, nulling the fields and detaching both
 * listeners, and may be called only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class AccountListActivity_ViewBinding<T extends AccountListActivity> implements Unbinder {
  protected T target;

  /**
   * The two kept views let unbind remove their click listeners after the target's fields are gone.
   */
  private View view2131689730;

  private View view2131689731;

  public AccountListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // Each listener passes the clicked view along, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    // findRequiredView throws with the given description if the id is missing, and castView checks
    // that the view is a Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redresh = finder.findRequiredViewAsType(source, R.id.redresh, "field 'redresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mListview = null;
    target.btnRight = null;
    target.redresh = null;

    // The listeners capture target, so clearing them ends this binding's hold on the activity
    // through its views.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;

    this.target = null;
  }
}
