/*
 * Fills MyDrderActivity's @BindView fields from views found in source, routes clicks on the back
 * button and the four tab labels to its onClick, and undoes all of this in unbind. Every lookup is
 * required, so a missing id or a view of the wrong type fails during binding, with the quoted
 * field name in the message, instead of surfacing later as a null. The views that get a click
 * listener are also held here in private fields, so unbind can detach their listeners.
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

public class MyDrderActivity_ViewBinding<T extends MyDrderActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next four fields exist only so unbind can detach listeners. By that point the
   * matching target fields have already been set to null.
   */
  private View btnLeftView;

  private View mAllView;

  private View mUnpayView;

  private View mReceiptView;

  private View mShaidanView;

  public MyDrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The same local is reused for each clickable id: the view is found, cast into the target
    // field, stored here, and then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click's handling is
    // still pending, so a double tap does not run onClick twice. It passes the tapped view through
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_all, "field 'mAll' and method 'onClick'");
    target.mAll = finder.castView(view, R.id.m_all, "field 'mAll'", TextView.class);
    mAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Indicator views are bound as plain View, with no cast and no listener.
    target.vAll = finder.findRequiredView(source, R.id.v_all, "field 'vAll'");
    view = finder.findRequiredView(source, R.id.m_unpay, "field 'mUnpay' and method 'onClick'");
    target.mUnpay = finder.castView(view, R.id.m_unpay, "field 'mUnpay'", TextView.class);
    mUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vUnpay = finder.findRequiredView(source, R.id.v_unpay, "field 'vUnpay'");
    view = finder.findRequiredView(source, R.id.m_receipt, "field 'mReceipt' and method 'onClick'");
    target.mReceipt = finder.castView(view, R.id.m_receipt, "field 'mReceipt'", TextView.class);
    mReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vReceipt = finder.findRequiredView(source, R.id.v_receipt, "field 'vReceipt'");
    view = finder.findRequiredView(source, R.id.m_shaidan, "field 'mShaidan' and method 'onClick'");
    target.mShaidan = finder.castView(view, R.id.m_shaidan, "field 'mShaidan'", TextView.class);
    mShaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vShandan = finder.findRequiredView(source, R.id.v_shandan, "field 'vShandan'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mAll = null;
    target.vAll = null;
    target.mUnpay = null;
    target.vUnpay = null;
    target.mReceipt = null;
    target.vReceipt = null;
    target.mShaidan = null;
    target.vShandan = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    mAllView.setOnClickListener(null);
    mAllView = null;
    mUnpayView.setOnClickListener(null);
    mUnpayView = null;
    mReceiptView.setOnClickListener(null);
    mReceiptView = null;
    mShaidanView.setOnClickListener(null);
    mShaidanView = null;

    // Clearing target last is what makes the check at the top reject any later call.
    this.target = null;
  }
}
