/*
 * Finds IosDialogActiviy's three text views and stores them in the target's fields. Each view
 * sends taps through a debouncing listener to onViewClicked. unbind() clears the fields first,
 * then the listeners, then target, and throws if called a second time.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

/**
 * Binds IosDialogActiviy's views and click handlers onto the target.
 */
public class IosDialogActiviy_ViewBinding<T extends IosDialogActiviy> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mXq because unbind() nulls that field before it removes the listener.
   */
  private View mXqView;

  private View mQxView;

  private View mFbView;

  public IosDialogActiviy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each of the three views goes through the same steps: find it, cast it to TextView, keep a
    // reference, and attach the listener.
    view = finder.findRequiredView(source, R.id.m_xq, "field 'mXq' and method 'onViewClicked'");
    target.mXq = finder.castView(view, R.id.m_xq, "field 'mXq'", TextView.class);
    mXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_qx, "field 'mQx' and method 'onViewClicked'");
    target.mQx = finder.castView(view, R.id.m_qx, "field 'mQx'", TextView.class);
    mQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_fb, "field 'mFb' and method 'onViewClicked'");
    target.mFb = finder.castView(view, R.id.m_fb, "field 'mFb'", TextView.class);
    mFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so repeating the cleanup is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXq = null;
    target.mQx = null;
    target.mFb = null;

    mXqView.setOnClickListener(null);
    mXqView = null;
    mQxView.setOnClickListener(null);
    mQxView = null;
    mFbView.setOnClickListener(null);
    mFbView = null;

    // Cleared last, so any later unbind() hits the check above.
    this.target = null;
  }
}
