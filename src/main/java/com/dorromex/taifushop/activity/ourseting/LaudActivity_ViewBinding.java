/*
 * Assigns LaudActivity's three view fields from the source and sends clicks on the submit button
 * to its onClick through a debouncing listener. unbind reverses this by nulling the fields and
 * removing the stored button's listener. A second unbind throws, because target is cleared at the
 * end of the first.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.ResizeLayout;

public class LaudActivity_ViewBinding<T extends LaudActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable button so unbind can detach its listener.
   */
  private View view2131689845;

  public LaudActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_laud, "field 'mLaud' and method 'onClick'");
    target.mLaud = finder.castView(view, R.id.m_laud, "field 'mLaud'", Button.class);
    view2131689845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLl = finder.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", ResizeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mLaud = null;
    target.mLl = null;

    // The listener is removed through the stored view, because the target's field was already
    // nulled above.
    view2131689845.setOnClickListener(null);
    view2131689845 = null;

    this.target = null;
  }
}
