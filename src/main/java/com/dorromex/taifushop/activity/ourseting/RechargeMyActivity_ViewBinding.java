/*
 * Wires RechargeMyActivity to its layout: each annotated field is looked up in source by id and
 * cast to its declared type, and the back button, the three payment rows and the next button get
 * debounced click listeners that all call the activity's single onViewClicked(View). The View of
 * each clicked item is kept in its own field so unbind() can detach exactly those listeners.
 * unbind() nulls the activity's fields and listeners and then clears target, which makes it a
 * one-time call.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class RechargeMyActivity_ViewBinding<T extends RechargeMyActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind() can remove their listeners; there is one per clickable
   * id.
   */
  private View btnLeftView;

  private View mZfbView;

  private View mWxView;

  private View mNextView;

  private View mBankcardView;

  public RechargeMyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Items that are both fields and click targets are looked up once as a View, cast for the
    // field, and stored for unbind().
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener is Butter Knife's listener that drops a click arriving before the
    // previous one has been let through, so a quick double tap on next does not start two payment
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The findRequired calls throw, naming the field, when the id is missing from the layout.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mAccount = finder.findRequiredViewAsType(source, R.id.m_account, "field 'mAccount'", TextView.class);
    target.mModify = finder.findRequiredViewAsType(source, R.id.m_modify, "field 'mModify'", TextView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_zfb, "field 'mZfb' and method 'onViewClicked'");
    target.mZfb = finder.castView(view, R.id.m_zfb, "field 'mZfb'", LinearLayout.class);
    mZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_wx, "field 'mWx' and method 'onViewClicked'");
    target.mWx = finder.castView(view, R.id.m_wx, "field 'mWx'", LinearLayout.class);
    mWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = finder.castView(view, R.id.m_next, "field 'mNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStateZfb = finder.findRequiredViewAsType(source, R.id.m_state_zfb, "field 'mStateZfb'", ImageView.class);
    target.mStateWx = finder.findRequiredViewAsType(source, R.id.m_state_wx, "field 'mStateWx'", ImageView.class);
    target.mStateYl = finder.findRequiredViewAsType(source, R.id.m_state_yl, "field 'mStateYl'", ImageView.class);
    // m_bankcard has no field in the activity, so its view is found only for the click listener
    // and never cast.
    view = finder.findRequiredView(source, R.id.m_bankcard, "method 'onViewClicked'");
    mBankcardView = view;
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
    // A second unbind() call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mAccount = null;
    target.mModify = null;
    target.mPrice = null;
    target.mZfb = null;
    target.mWx = null;
    target.mNext = null;
    target.mStateZfb = null;
    target.mStateWx = null;
    target.mStateYl = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    mZfbView.setOnClickListener(null);
    mZfbView = null;
    mWxView.setOnClickListener(null);
    mWxView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    // The card row's listener is removed here even though no activity field was set for it.
    mBankcardView.setOnClickListener(null);
    mBankcardView = null;

    this.target = null;
  }
}
