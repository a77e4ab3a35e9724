/*
 * Looks up the views of a SuccessfulPaymentActivity inside source, stores them in the activity's
 * fields and wires two click handlers, and unbind later reverses all of it. The constructor does
 * every lookup at once, and each required lookup throws if its id is absent or the view has
 * another type. The two clickable views are also kept in private fields so that unbind can detach
 * their listeners after it clears the activity's fields.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class SuccessfulPaymentActivity_ViewBinding<T extends SuccessfulPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps btnLeft only so that unbind can remove the listener installed on it.
   */
  private View view2131689730;

  private View view2131689759;

  public SuccessfulPaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // The debouncing listener drops repeated quick taps, so a fast double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // mQd is fetched untyped first, because the same view needs both the cast field and a
    // listener.
    view = finder.findRequiredView(source, R.id.m_qd, "field 'mQd', method 'onViewClicked', and method 'onViewClicked'");
    target.mQd = finder.castView(view, R.id.m_qd, "field 'mQd'", TextView.class);
    view2131689759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on mQd runs the no-argument onViewClicked first and then the one that takes the
        // view, always in that order.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tv_Content = finder.findRequiredViewAsType(source, R.id.tv_pay_content, "field 'tv_Content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the first unbind has set target to null, any further call throws here instead of
    // touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mQd = null;
    target.tv_Content = null;

    // Listeners are detached so the kept views can no longer call into the activity, and then the
    // references are dropped.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;

    this.target = null;
  }
}
