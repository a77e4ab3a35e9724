/*
 * Wires a MeFragment to its layout. The constructor looks up each required view by id and stores
 * it in the fragment's fields, then routes clicks on eighteen views to the fragment's
 * onViewClicked through one shared debouncing listener. unbind clears those fields and listeners
 * and marks the binding spent, so it can run only once. The finder and source decide where views
 * are searched.
 */
package com.dorromex.taifushop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dorromex.taifushop.view.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * Binds a MeFragment's views and its clicks; unbind() undoes it.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind then finds null and throws.
   */
  protected T target;

  /**
   * Keeps every view that gets the click listener, so unbind can remove it from the same views.
   * Its size must match the eighteen assignments below.
   */
  private final View[] clicked = new View[18];

  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener serves all eighteen views. DebouncingOnClickListener drops a click that arrives
    // before the previous one has been handled, so a fast double tap acts once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so the fragment's single handler receives the view
        // that was clicked.
        target.onViewClicked(p0);
      }
    };
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mMeLl = finder.findRequiredViewAsType(source, R.id.m_me_ll, "field 'mMeLl'", LinearLayout.class);
    target.mHead = finder.findRequiredViewAsType(source, R.id.m_head, "field 'mHead'", CircleImageView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mIntegral = finder.findRequiredViewAsType(source, R.id.m_integral, "field 'mIntegral'", TextView.class);
    target.mLlIntegral = finder.findRequiredViewAsType(source, R.id.m_ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    target.mOrder = finder.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", LinearLayout.class);
    target.mTh = finder.findRequiredViewAsType(source, R.id.m_th, "field 'mTh'", LinearLayout.class);
    target.mShare = finder.findRequiredViewAsType(source, R.id.m_share, "field 'mShare'", RelativeLayout.class);
    target.llAuth = finder.findRequiredViewAsType(source, R.id.m_auth, "field 'llAuth'", LinearLayout.class);
    target.llGufen = finder.findRequiredViewAsType(source, R.id.m_gufen, "field 'llGufen'", LinearLayout.class);
    target.llEarth = finder.findRequiredViewAsType(source, R.id.m_earth, "field 'llEarth'", LinearLayout.class);
    target.llAbout = finder.findRequiredViewAsType(source, R.id.m_about, "field 'llAbout'", LinearLayout.class);
    target.mSetting = finder.findRequiredViewAsType(source, R.id.m_setting, "field 'mSetting'", LinearLayout.class);
    target.mMessageIcon = finder.findRequiredViewAsType(source, R.id.m_message_icon, "field 'mMessageIcon'", ImageView.class);
    target.llMhuiYuan = finder.findRequiredViewAsType(source, R.id.m_maofenhuiyuan, "field 'llMhuiYuan'", LinearLayout.class);
    target.llJifen = finder.findRequiredViewAsType(source, R.id.m_jifenduihuan, "field 'llJifen'", LinearLayout.class);
    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.tvFanLevel = finder.findRequiredViewAsType(source, R.id.tv_fan_level, "field 'tvFanLevel'", TextView.class);
    target.imgFanLevel = finder.findRequiredViewAsType(source, R.id.img_fan_level, "field 'imgFanLevel'", ImageView.class);
    target.llMemberInfo = finder.findRequiredViewAsType(source, R.id.ll_member_info, "field 'llMemberInfo'", LinearLayout.class);
    target.llHeadContent = finder.findRequiredViewAsType(source, R.id.ll_head_content, "field 'llHeadContent'", LinearLayout.class);
    target.llHeadNoLogin = finder.findRequiredViewAsType(source, R.id.ll_head_nologin, "field 'llHeadNoLogin'", LinearLayout.class);
    // Some ids here are also bound to fields above, such as m_head and m_order, and some are used
    // only for clicks, such as m_jifenduihuan_tj and m_collection; these only have to exist, with
    // no type check.
    clicked[0] = finder.findRequiredView(source, R.id.m_head, "method 'onViewClicked'");
    clicked[1] = finder.findRequiredView(source, R.id.m_about, "method 'onViewClicked'");
    clicked[2] = finder.findRequiredView(source, R.id.m_jifenduihuan_tj, "method 'onViewClicked'");
    clicked[3] = finder.findRequiredView(source, R.id.m_share, "method 'onViewClicked'");
    clicked[4] = finder.findRequiredView(source, R.id.m_order, "method 'onViewClicked'");
    clicked[5] = finder.findRequiredView(source, R.id.m_maofenhuiyuan, "method 'onViewClicked'");
    clicked[6] = finder.findRequiredView(source, R.id.m_gufen, "method 'onViewClicked'");
    clicked[7] = finder.findRequiredView(source, R.id.m_earth, "method 'onViewClicked'");
    clicked[8] = finder.findRequiredView(source, R.id.m_th, "method 'onViewClicked'");
    clicked[9] = finder.findRequiredView(source, R.id.m_jifenduihuan, "method 'onViewClicked'");
    clicked[10] = finder.findRequiredView(source, R.id.m_ll_balance, "method 'onViewClicked'");
    clicked[11] = finder.findRequiredView(source, R.id.m_collection, "method 'onViewClicked'");
    clicked[12] = finder.findRequiredView(source, R.id.m_ll_shopcart, "method 'onViewClicked'");
    clicked[13] = finder.findRequiredView(source, R.id.m_setting, "method 'onViewClicked'");
    clicked[14] = finder.findRequiredView(source, R.id.m_auth, "method 'onViewClicked'");
    clicked[15] = finder.findRequiredView(source, R.id.m_ll_integral, "method 'onViewClicked'");
    clicked[16] = finder.findRequiredView(source, R.id.m_me_ll, "method 'onViewClicked'");
    clicked[17] = finder.findRequiredView(source, R.id.ll_head_nologin, "method 'onViewClicked'");
    // Listeners are attached only after every lookup, so a missing view throws before any view
    // gets one.
    for (View view : clicked) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment drop its views once they are destroyed.
    target.mMeLl = null;
    target.mHead = null;
    target.mName = null;
    target.mIntegral = null;
    target.mLlIntegral = null;
    target.mOrder = null;
    target.mTh = null;
    target.mShare = null;
    target.llAuth = null;
    target.llGufen = null;
    target.llEarth = null;
    target.llAbout = null;
    target.mSetting = null;
    target.mMessageIcon = null;
    target.llMhuiYuan = null;
    target.llJifen = null;
    target.ll0 = null;
    target.tvFanLevel = null;
    target.imgFanLevel = null;
    target.llMemberInfo = null;
    target.llHeadContent = null;
    target.llHeadNoLogin = null;
    // Removes the shared listener, which holds the fragment, so the views no longer keep it
    // reachable.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
