/*
 * Fills the activity's annotated view fields by finding each id in the source. For the five
 * clickable views (back, submit, both agreement texts and the avatar row) it also installs a
 * debouncing listener that forwards to the activity's onClick. Each clickable view is kept in its
 * own field so unbind can detach that listener later. The findRequired calls fail when an id is
 * absent or has the wrong type, so layout and fields must agree. unbind nulls the activity's 13
 * bound fields, removes the 5 listeners and clears the target.
 */
package com.dorromex.taifushop.activity.login;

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
import com.dorromex.taifushop.view.CircleImageView;

public class PerfectInfoActivity_ViewBinding<T extends PerfectInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View view2131689669;

  private View view2131689718;

  private View view2131689721;

  private View view2131689722;

  private View view2131689983;

  public PerfectInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNickname = finder.findRequiredViewAsType(source, R.id.m_nickname, "field 'mNickname'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.m_password, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = finder.findRequiredViewAsType(source, R.id.m_confirpassword, "field 'mConfirmPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWx = finder.findRequiredViewAsType(source, R.id.m_wx, "field 'mWx'", LinearLayout.class);
    target.mQq = finder.findRequiredViewAsType(source, R.id.m_qq, "field 'mQq'", LinearLayout.class);
    target.mXl = finder.findRequiredViewAsType(source, R.id.m_xl, "field 'mXl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.m_register_agreement, "field 'mRegisterAgreement' and method 'onClick'");
    target.mRegisterAgreement = finder.castView(view, R.id.m_register_agreement, "field 'mRegisterAgreement'", TextView.class);
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_hide_agreement, "field 'mHideAgreement' and method 'onClick'");
    target.mHideAgreement = finder.castView(view, R.id.m_hide_agreement, "field 'mHideAgreement'", TextView.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = finder.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view2131689983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_perfect_avatar, "field 'imgAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.mNickname = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.btnLogin = null;
    target.mWx = null;
    target.mQq = null;
    target.mXl = null;
    target.mRegisterAgreement = null;
    target.mHideAgreement = null;
    target.activityLogin = null;
    target.llAvatar = null;
    target.imgAvatar = null;

    // Listeners are removed because each one holds the activity through target, and a view that
    // outlives the binding would otherwise keep the activity reachable.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689983.setOnClickListener(null);
    view2131689983 = null;

    this.target = null;
  }
}
