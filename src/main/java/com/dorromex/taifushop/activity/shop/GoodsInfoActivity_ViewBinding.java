/*
 * Looks up the views of GoodsInfoActivity by id, assigns them to its fields and wires the close
 * image to onClick; unbind reverses all of this. If a required view is missing from the layout,
 * the lookups throw while the constructor runs. unbind may run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class GoodsInfoActivity_ViewBinding<T extends GoodsInfoActivity> implements Unbinder {
  protected T target;

  private View mFinishView;

  public GoodsInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.m_finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = finder.castView(view, R.id.m_finish, "field 'mFinish'", ImageView.class);
    mFinishView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLl = finder.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", LinearLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinish = null;
    target.mLl = null;
    target.mListview = null;

    // Removing the listener drops the click callback, which holds a reference to target.
    mFinishView.setOnClickListener(null);
    mFinishView = null;

    this.target = null;
  }
}
