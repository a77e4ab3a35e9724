/*
 * Butter Knife binding for PackageCommodity. It uses the same ids and field names as the points
 * variant, but types the image as a plain ImageView. The constructor assigns eleven views to the
 * target's fields and attaches debounced click listeners to four of them, each calling the
 * target's onClick. unbind reverses both steps, and a second unbind call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class PackageCommodity_ViewBinding<T extends PackageCommodity> implements Unbinder {
  protected T target;

  /**
   * These four views keep their own references, which unbind uses to remove listeners after the
   * target's fields have been set to null.
   */
  private View mCloseIconView;

  private View cartMinusView;

  private View cartPlusView;

  private View mCloseView;

  /**
   * A view that is missing or of the wrong type makes the lookup throw, using the quoted
   * description in the message.
   */
  public PackageCommodity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Typed as ImageView, so the target's mImage field must accept an ImageView.
    target.mImage = finder.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mWareInfo = finder.findRequiredViewAsType(source, R.id.m_ware_info, "field 'mWareInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_close_icon, "field 'mCloseIcon' and method 'onClick'");
    target.mCloseIcon = finder.castView(view, R.id.m_close_icon, "field 'mCloseIcon'", ImageView.class);
    mCloseIconView = view;
    // The debounced listener lets only one click through in a burst, which keeps quick repeated
    // taps from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJpPrice = finder.findRequiredViewAsType(source, R.id.m_jp_price, "field 'mJpPrice'", TextView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.cart_minus_btn, "field 'cartMinusBtn' and method 'onClick'");
    target.cartMinusBtn = finder.castView(view, R.id.cart_minus_btn, "field 'cartMinusBtn'", Button.class);
    cartMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cartCountDtxtv = finder.findRequiredViewAsType(source, R.id.cart_count_dtxtv, "field 'cartCountDtxtv'", EditText.class);
    view = finder.findRequiredView(source, R.id.cart_plus_btn, "field 'cartPlusBtn' and method 'onClick'");
    target.cartPlusBtn = finder.castView(view, R.id.cart_plus_btn, "field 'cartPlusBtn'", Button.class);
    cartPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPostage = finder.findRequiredViewAsType(source, R.id.m_postage, "field 'mPostage'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.m_close, "field 'mClose'", Button.class);
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: the fields are cleared, then the listeners are removed from the kept views,
   * then target is set to null to mark the binding as released.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after target was set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mWareInfo = null;
    target.mCloseIcon = null;
    target.mJpPrice = null;
    target.mPrice = null;
    target.lv = null;
    target.cartMinusBtn = null;
    target.cartCountDtxtv = null;
    target.cartPlusBtn = null;
    target.mPostage = null;
    target.mClose = null;

    mCloseIconView.setOnClickListener(null);
    mCloseIconView = null;
    cartMinusView.setOnClickListener(null);
    cartMinusView = null;
    cartPlusView.setOnClickListener(null);
    cartPlusView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;

    this.target = null;
  }
}
