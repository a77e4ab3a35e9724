/*
 * Fills thirteen view fields of a SystemSettingActivity target and gives ten views a debouncing
 * listener that calls the target's onClick. Views that only need a field are looked up with
 * findRequiredViewAsType. The clickable ones are looked up a second time and stored in the clicked
 * array, so unbind can remove their listeners. Most clickable ids are also fields, but m_ll_qd and
 * ll_phone are only click sources. btnRight, btnEdit, tvTitle, cbIntegral and mCacheSize are
 * fields with no listener. A second unbind throws, because the target is already null.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

/**
 * Binds SystemSettingActivity's views and click handlers onto the target.
 */
public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  protected T target;

  /**
   * The length 10 has to equal the number of findRequiredView calls below and the loop bound.
   * Adding a clickable id means changing all three, or the loop will reach a null entry or go past
   * the end.
   */
  private final View[] clicked = new View[10];

  public SystemSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or if the view is not of the given class; for
    // example, btnRight must be a Button.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLoginPwd = finder.findRequiredViewAsType(source, R.id.m_login_pwd, "field 'mLoginPwd'", TextView.class);
    target.mPayPwd = finder.findRequiredViewAsType(source, R.id.m_pay_pwd, "field 'mPayPwd'", TextView.class);
    target.mQdPwd = finder.findRequiredViewAsType(source, R.id.m_qd_pwd, "field 'mQdPwd'", TextView.class);
    target.cbIntegral = finder.findRequiredViewAsType(source, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    target.mDelCache = finder.findRequiredViewAsType(source, R.id.m_del_cache, "field 'mDelCache'", TextView.class);
    target.mCacheSize = finder.findRequiredViewAsType(source, R.id.m_cache_size, "field 'mCacheSize'", TextView.class);
    target.mAbout = finder.findRequiredViewAsType(source, R.id.m_about, "field 'mAbout'", TextView.class);
    target.personSettingOpinion = finder.findRequiredViewAsType(source, R.id.person_setting_opinion, "field 'personSettingOpinion'", TextView.class);
    target.exitBtn = finder.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", Button.class);
    // For ids that also have a field this returns the same view again; the array only exists for
    // attaching and later detaching the listener.
    clicked[0] = finder.findRequiredView(source, R.id.btnLeft, "method 'onClick'");
    clicked[1] = finder.findRequiredView(source, R.id.m_login_pwd, "method 'onClick'");
    clicked[2] = finder.findRequiredView(source, R.id.m_pay_pwd, "method 'onClick'");
    clicked[3] = finder.findRequiredView(source, R.id.m_ll_qd, "method 'onClick'");
    clicked[4] = finder.findRequiredView(source, R.id.m_about, "method 'onClick'");
    clicked[5] = finder.findRequiredView(source, R.id.person_setting_opinion, "method 'onClick'");
    clicked[6] = finder.findRequiredView(source, R.id.exit_btn, "method 'onClick'");
    clicked[7] = finder.findRequiredView(source, R.id.m_del_cache, "method 'onClick'");
    clicked[8] = finder.findRequiredView(source, R.id.m_qd_pwd, "method 'onClick'");
    clicked[9] = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    // All ten views share one handler, target.onClick, which must switch on the clicked view's id.
    for (int i = 0; i < 10; i++) {
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mLoginPwd = null;
    target.mPayPwd = null;
    target.mQdPwd = null;
    target.cbIntegral = null;
    target.mDelCache = null;
    target.mCacheSize = null;
    target.mAbout = null;
    target.personSettingOpinion = null;
    target.exitBtn = null;
    // Every entry was filled in the constructor; this only removes the listeners.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    // Once the target is null, a later unbind throws at the check above.
    this.target = null;
  }
}
