/*
 * Fills every bound field of a BindingActivity and routes clicks on the back image and the four
 * rows to its onClick; unbind reverses this. The constructor looks up each view by id and casts it
 * to the field's type. For clickable views it also keeps the View in a private field so unbind can
 * later remove its listener. A second unbind call throws, since target is null after the first.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class BindingActivity_ViewBinding<T extends BindingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the four row fields below serve the same purpose.
   */
  private View btnLeftView;

  private View llPhoneView;

  private View llEmailView;

  private View llWechatView;

  private View llWeiboView;

  public BindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout and puts the description
    // string in its message. A renamed or removed id therefore fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler need no stored reference; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mMailbox = finder.findRequiredViewAsType(source, R.id.m_mailbox, "field 'mMailbox'", TextView.class);
    target.mWechat = finder.findRequiredViewAsType(source, R.id.m_wechat, "field 'mWechat'", TextView.class);
    target.mArrow = finder.findRequiredViewAsType(source, R.id.m_arrow, "field 'mArrow'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onClick'");
    target.llEmail = finder.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onClick'");
    target.llWeibo = finder.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    llWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPhone = null;
    target.mMailbox = null;
    target.mWechat = null;
    target.mArrow = null;
    target.llPhone = null;
    target.llEmail = null;
    target.llWechat = null;
    target.llWeibo = null;

    // The anonymous listeners capture target, so they are removed before the stored views are
    // released.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llWeiboView.setOnClickListener(null);
    llWeiboView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
