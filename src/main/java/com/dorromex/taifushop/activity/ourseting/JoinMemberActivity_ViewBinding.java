/*
 * Binds the views of a JoinMemberActivity layout to fields of the activity and sends clicks on the
 * interactive views to the activity's onViewClick. The constructor looks up each view by resource
 * id through the Finder, casts it to its widget type and stores it on the target. It also keeps a
 * private reference to each of the nine clickable views so their listeners can be detached later.
 * unbind reverses all of this and may run once per instance: it nulls the 23 target fields,
 * removes the listeners, then drops the target. A second call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class JoinMemberActivity_ViewBinding<T extends JoinMemberActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each of these private View fields keeps a clickable view only so unbind can remove its
   * listener, including for views the activity has no field of its own for.
   */
  private View l_SexView;

  private View l_WorkView;

  private View l_PhoneView;

  private View l_HobbyView;

  private View l_JiGouView;

  private View l_YaoQingMaView;

  private View btn_SubmitView;

  /**
   * img_back and tv_see_xieyi have no matching activity field, so this reference and the next one
   * are the only handles to them.
   */
  private View img_BackView;

  private View tv_SeeXieyiView;

  /**
   * Every id used below must exist in source, or the Finder throws with the quoted description
   * naming the missing field or method. The target is declared final so the anonymous listeners
   * can capture it.
   */
  public JoinMemberActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.l_RealName = finder.findRequiredViewAsType(source, R.id.l_realname, "field 'l_RealName'", LinearLayout.class);
    // Reused temporary for the views that need both a field assignment and a click listener.
    View view;
    // Clickable views are found first and cast second, because the same raw View is also kept for
    // listener removal.
    view = finder.findRequiredView(source, R.id.l_sex, "field 'l_Sex' and method 'onViewClick'");
    target.l_Sex = finder.castView(view, R.id.l_sex, "field 'l_Sex'", LinearLayout.class);
    l_SexView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so onViewClick fires
    // once per burst. It passes the clicked view so the activity can switch on its id; every
    // clickable view below uses the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_RealName = finder.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_RealName'", TextView.class);
    target.tv_Sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_Sex'", TextView.class);
    view = finder.findRequiredView(source, R.id.l_work, "field 'l_Work' and method 'onViewClick'");
    target.l_Work = finder.castView(view, R.id.l_work, "field 'l_Work'", LinearLayout.class);
    l_WorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_Work = finder.findRequiredViewAsType(source, R.id.ed_work, "field 'ed_Work'", EditText.class);
    target.l_IdCard = finder.findRequiredViewAsType(source, R.id.l_idcard, "field 'l_IdCard'", LinearLayout.class);
    target.tv_IdCard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_IdCard'", TextView.class);
    view = finder.findRequiredView(source, R.id.l_phone, "field 'l_Phone' and method 'onViewClick'");
    target.l_Phone = finder.castView(view, R.id.l_phone, "field 'l_Phone'", LinearLayout.class);
    l_PhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_Phone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_Phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.l_hobby, "field 'l_Hobby' and method 'onViewClick'");
    target.l_Hobby = finder.castView(view, R.id.l_hobby, "field 'l_Hobby'", LinearLayout.class);
    l_HobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_Hobby = finder.findRequiredViewAsType(source, R.id.ed_hobby, "field 'ed_Hobby'", EditText.class);
    target.group_Years = finder.findRequiredViewAsType(source, R.id.group_years, "field 'group_Years'", RadioGroup.class);
    target.group_Jiu = finder.findRequiredViewAsType(source, R.id.group_jiu, "field 'group_Jiu'", RadioGroup.class);
    target.group_Go_MaoTai = finder.findRequiredViewAsType(source, R.id.group_go_maotai, "field 'group_Go_MaoTai'", RadioGroup.class);
    target.group_Buy = finder.findRequiredViewAsType(source, R.id.group_buy, "field 'group_Buy'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.l_jigou, "field 'l_JiGou' and method 'onViewClick'");
    target.l_JiGou = finder.castView(view, R.id.l_jigou, "field 'l_JiGou'", LinearLayout.class);
    l_JiGouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_JiGou = finder.findRequiredViewAsType(source, R.id.tv_jigou, "field 'tv_JiGou'", TextView.class);
    view = finder.findRequiredView(source, R.id.l_yaoqingma, "field 'l_YaoQingMa' and method 'onViewClick'");
    target.l_YaoQingMa = finder.castView(view, R.id.l_yaoqingma, "field 'l_YaoQingMa'", LinearLayout.class);
    l_YaoQingMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_YaoQingMa = finder.findRequiredViewAsType(source, R.id.ed_yaoqingma, "field 'ed_YaoQingMa'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_Submit' and method 'onViewClick'");
    target.btn_Submit = finder.castView(view, R.id.btn_submit, "field 'btn_Submit'", Button.class);
    btn_SubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field ll_Root is filled from the id ll0; the field name and the id differ.
    target.ll_Root = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll_Root'", LinearLayout.class);
    target.ck_XieYi = finder.findRequiredViewAsType(source, R.id.check_xieyi, "field 'ck_XieYi'", CheckBox.class);
    // Only a click handler is bound here, so the description names just the method and no activity
    // field is assigned.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    img_BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_see_xieyi, "method 'onViewClick'");
    tv_SeeXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the clearing below work on one reference.
    T target = this.target;
    // Guards against a second unbind, or an unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be collected once the binding no longer holds
    // them.
    target.l_RealName = null;
    target.l_Sex = null;
    target.tv_RealName = null;
    target.tv_Sex = null;
    target.l_Work = null;
    target.ed_Work = null;
    target.l_IdCard = null;
    target.tv_IdCard = null;
    target.l_Phone = null;
    target.ed_Phone = null;
    target.l_Hobby = null;
    target.ed_Hobby = null;
    target.group_Years = null;
    target.group_Jiu = null;
    target.group_Go_MaoTai = null;
    target.group_Buy = null;
    target.l_JiGou = null;
    target.tv_JiGou = null;
    target.l_YaoQingMa = null;
    target.ed_YaoQingMa = null;
    target.btn_Submit = null;
    target.ll_Root = null;
    target.ck_XieYi = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // before the view reference itself is cleared.
    l_SexView.setOnClickListener(null);
    l_SexView = null;
    l_WorkView.setOnClickListener(null);
    l_WorkView = null;
    l_PhoneView.setOnClickListener(null);
    l_PhoneView = null;
    l_HobbyView.setOnClickListener(null);
    l_HobbyView = null;
    l_JiGouView.setOnClickListener(null);
    l_JiGouView = null;
    l_YaoQingMaView.setOnClickListener(null);
    l_YaoQingMaView = null;
    btn_SubmitView.setOnClickListener(null);
    btn_SubmitView = null;
    img_BackView.setOnClickListener(null);
    img_BackView = null;
    tv_SeeXieyiView.setOnClickListener(null);
    tv_SeeXieyiView = null;

    // Cleared last; from now on this instance is spent and any further unbind throws.
    this.target = null;
  }
}
