/*
 * Sets the target's title field and routes back-icon clicks to onViewClick through ButterKnife's
 * debouncing listener, which ignores repeat clicks until the next frame.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * Binds the title and the back icon, whose click calls onViewClick(View).
 */
public class MemberGradeDetailsActivity_ViewBinding<T extends MemberGradeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View imgBackView;

  public MemberGradeDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    imgBackView = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_title = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    target = null;
  }
}
