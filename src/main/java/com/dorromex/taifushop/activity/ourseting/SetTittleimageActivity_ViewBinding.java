/*
 * Fills a SetTittleimageActivity's three text fields and routes clicks on the same three views to
 * its onClick(View) through one shared debouncing listener. Each id is looked up twice, once typed
 * for the field and once for the click. The click copies are kept in an array so unbind can detach
 * them.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * Binds a SetTittleimageActivity's views and its clicks; unbind() undoes it.
 */
public class SetTittleimageActivity_ViewBinding<T extends SetTittleimageActivity> implements Unbinder {
  protected T target;

  /**
   * The click views in the order m_pz, m_xc, m_qx, all filled in the constructor.
   */
  private final View[] clicked = new View[3];

  public SetTittleimageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener object serves all three views, and the target tells them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.mPz = finder.findRequiredViewAsType(source, R.id.m_pz, "field 'mPz'", TextView.class);
    target.mXc = finder.findRequiredViewAsType(source, R.id.m_xc, "field 'mXc'", TextView.class);
    target.mQx = finder.findRequiredViewAsType(source, R.id.m_qx, "field 'mQx'", TextView.class);
    // This is the same id as the field above, so the listener goes on the very view stored in mPz.
    clicked[0] = finder.findRequiredView(source, R.id.m_pz, "method 'onClick'");
    clicked[1] = finder.findRequiredView(source, R.id.m_xc, "method 'onClick'");
    clicked[2] = finder.findRequiredView(source, R.id.m_qx, "method 'onClick'");
    for (View view : clicked) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPz = null;
    target.mXc = null;
    target.mQx = null;
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
