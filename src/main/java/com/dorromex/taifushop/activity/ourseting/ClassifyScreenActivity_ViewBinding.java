/*
 * Wires ClassifyScreenActivity's views from the inflated source into the target's fields, and
 * sends taps on both buttons through debouncing listeners to the target's onViewClicked. unbind()
 * later clears those fields and detaches the listeners. The constructor must run before unbind(),
 * and unbind() works only once: a second call finds target null and throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * Binds the list, the two buttons (both to onViewClicked) and the background of ClassifyScreenActivity.
 */
public class ClassifyScreenActivity_ViewBinding<T extends ClassifyScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach this view's listener, because the target's button field is
   * nulled separately and first.
   */
  private View viewCz;
  private View viewQd;

  public ClassifyScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.m_cz, "field 'mCz' and method 'onViewClicked'");
    target.mCz = finder.castView(view, R.id.m_cz, "field 'mCz'", Button.class);
    viewCz = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_qd, "field 'mQd' and method 'onViewClicked'");
    target.mQd = finder.castView(view, R.id.m_qd, "field 'mQd'", Button.class);
    viewQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBj = finder.findRequiredViewAsType(source, R.id.m_ll_bj, "field 'mLlBj'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This is the only sign that unbind already ran, because target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mCz = null;
    target.mQd = null;
    target.mLlBj = null;

    viewCz.setOnClickListener(null);
    viewCz = null;
    viewQd.setOnClickListener(null);
    viewQd = null;

    this.target = null;
  }
}
