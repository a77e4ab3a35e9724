/*
 * Connects DeliveryTimeActivity's three check boxes, close button, intro layout and receipt text
 * to the target's fields. A tap on any of the four clickable views goes through a debouncing
 * listener to the single onClick, which must tell them apart by view id. The view references kept
 * here let unbind() remove those listeners after it clears the fields. A second unbind() throws
 * because target is null by then.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

/**
 * Generic on T, so a subclass of the activity binds through the same code.
 */
public class DeliveryTimeActivity_ViewBinding<T extends DeliveryTimeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can clear this view's listener; the same holds for the three view fields
   * below.
   */
  private View mCheckUnlimitedView;

  private View mCheckWorkView;

  private View mCheckFestivalView;

  private View mCloseView;

  public DeliveryTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so every view bound here must
    // exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.m_check_unlimited, "field 'mCheckUnlimited' and method 'onClick'");
    // castView checks that the found view is a CheckBox. The description string names the field in
    // any error it raises.
    target.mCheckUnlimited = finder.castView(view, R.id.m_check_unlimited, "field 'mCheckUnlimited'", CheckBox.class);
    mCheckUnlimitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_check_work, "field 'mCheckWork' and method 'onClick'");
    target.mCheckWork = finder.castView(view, R.id.m_check_work, "field 'mCheckWork'", CheckBox.class);
    mCheckWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_check_festival, "field 'mCheckFestival' and method 'onClick'");
    target.mCheckFestival = finder.castView(view, R.id.m_check_festival, "field 'mCheckFestival'", CheckBox.class);
    mCheckFestivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.m_close, "field 'mClose'", Button.class);
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are fields only, with no click handling. unbind() nulls them but has no listener
    // of theirs to remove.
    target.llIntroduce = finder.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.mGoodsReceipt = finder.findRequiredViewAsType(source, R.id.m_goods_receipt, "field 'mGoodsReceipt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckUnlimited = null;
    target.mCheckWork = null;
    target.mCheckFestival = null;
    target.mClose = null;
    target.llIntroduce = null;
    target.mGoodsReceipt = null;

    // Listeners are removed after the fields are cleared. Each view reference is then nulled, so
    // the binding keeps no views.
    mCheckUnlimitedView.setOnClickListener(null);
    mCheckUnlimitedView = null;
    mCheckWorkView.setOnClickListener(null);
    mCheckWorkView = null;
    mCheckFestivalView.setOnClickListener(null);
    mCheckFestivalView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;

    this.target = null;
  }
}
