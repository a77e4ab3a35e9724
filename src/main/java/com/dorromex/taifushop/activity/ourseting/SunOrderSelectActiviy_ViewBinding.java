/*
 * Binds the five view fields of a SunOrderSelectActiviy from source and sends btnLeft clicks to
 * the activity's no-argument onClick. Each lookup is required and type-checked, so a missing id or
 * a wrong view class stops construction. unbind nulls the fields, removes the btnLeft listener and
 * clears target, after which a second call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class SunOrderSelectActiviy_ViewBinding<T extends SunOrderSelectActiviy> implements Unbinder {
  protected T target;

  /**
   * Holds btnLeft only so that unbind can remove the listener set on it.
   */
  private View view2131689730;

  public SunOrderSelectActiviy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mListview = finder.findRequiredViewAsType(source, R.id.m_listview, "field 'mListview'", ListView.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mListview = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;

    // The listener is detached before the reference is dropped, so a later click on btnLeft no
    // longer calls finish through the activity.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;

    this.target = null;
  }
}
