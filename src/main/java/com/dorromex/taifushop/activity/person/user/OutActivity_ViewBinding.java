/*
 * Binds OutActivity's annotated fields to views from the given source and routes clicks on
 * btnLeft, m_modify and m_next to target.onClick. The constructor does every lookup at once,
 * failing on a missing or mistyped view, and keeps the three clickable views so unbind can detach
 * their listeners. unbind nulls every field the constructor set and may run only once.
 */
package com.dorromex.taifushop.activity.person.user;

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

public class OutActivity_ViewBinding<T extends OutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btnLeftView;

  private View mModifyView;

  private View mNextView;

  /**
   * Lookups use the required variants, so a layout lacking any of these ids, or holding a view of
   * another type there, fails here instead of leaving a null field.
   */
  public OutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View first so the same reference can be cast into the
    // field and also receive the listener.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to onClick,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPrice = finder.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", EditText.class);
    target.mAccount = finder.findRequiredViewAsType(source, R.id.m_account, "field 'mAccount'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_modify, "field 'mModify' and method 'onClick'");
    target.mModify = finder.castView(view, R.id.m_modify, "field 'mModify'", ImageView.class);
    mModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_next, "field 'mNext' and method 'onClick'");
    target.mNext = finder.castView(view, R.id.m_next, "field 'mNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mText = finder.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", TextView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mLl = finder.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPrice = null;
    target.mAccount = null;
    target.mModify = null;
    target.mNext = null;
    target.mText = null;
    target.mIcon = null;
    target.mName = null;
    target.mLl = null;

    // Detaching the listeners drops the anonymous handlers, each of which holds the activity as
    // target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    mModifyView.setOnClickListener(null);
    mModifyView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;

    this.target = null;
  }
}
