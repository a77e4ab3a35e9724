/*
 * Binds the user-details screen's views to fields of SPUserDetailsActivity and sends clicks on
 * eight of them to its onClick, using ButterKnife's Finder. The constructor looks up each required
 * view by resource id and casts it. For each clickable view it keeps a private reference and
 * installs a DebouncingOnClickListener. unbind reverses this: it nulls the target's fields,
 * removes every listener and clears target. A second unbind call throws, because target is already
 * null.
 */
package com.dorromex.taifushop.activity.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.CircleImageView;

public class SPUserDetailsActivity_ViewBinding<T extends SPUserDetailsActivity> implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null then marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so unbind can still remove its listener after
   * the matching target field has been nulled.
   */
  private View view2131689669;

  private View view2131690109;

  private View view2131690105;

  private View view2131690101;

  private View view2131690114;

  private View view2131690118;

  private View view2131689708;

  private View view2131690126;

  public SPUserDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689669 = view;
    // Every listener forwards to the same target.onClick, so onClick has to tell the views apart
    // by id. The debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so lookup and cast happen in one findRequiredViewAsType call and
    // no private reference is kept.
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNum'", TextView.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nickname_txtv, "field 'nickName'", TextView.class);
    target.sexTxt = finder.findRequiredViewAsType(source, R.id.sex_txtv, "field 'sexTxt'", TextView.class);
    target.headImage = finder.findRequiredViewAsType(source, R.id.head_mimgv, "field 'headImage'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.layout_sex, "field 'layout_sex' and method 'onClick'");
    target.layout_sex = finder.castView(view, R.id.layout_sex, "field 'layout_sex'", LinearLayout.class);
    view2131690109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_nick, "field 'layout_nick' and method 'onClick'");
    target.layout_nick = finder.castView(view, R.id.layout_nick, "field 'layout_nick'", LinearLayout.class);
    view2131690105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_avatar, "field 'layout_avatar' and method 'onClick'");
    target.layout_avatar = finder.castView(view, R.id.layout_avatar, "field 'layout_avatar'", LinearLayout.class);
    view2131690101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id layout_word fills the field llWork, so renaming either one means changing both this
    // line and the description strings.
    view = finder.findRequiredView(source, R.id.layout_word, "field 'llWork' and method 'onClick'");
    target.llWork = finder.castView(view, R.id.layout_word, "field 'llWork'", LinearLayout.class);
    view2131690114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_aihao, "field 'llAiHao' and method 'onClick'");
    target.llAiHao = finder.castView(view, R.id.layout_aihao, "field 'llAiHao'", LinearLayout.class);
    view2131690118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHobby = finder.findRequiredViewAsType(source, R.id.tv_aihao, "field 'tvHobby'", TextView.class);
    target.tv_Yqm = finder.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_Yqm'", TextView.class);
    target.tv_parent = finder.findRequiredViewAsType(source, R.id.tv_parent, "field 'tv_parent'", TextView.class);
    // btn_save is bound only for its click. No target field receives it, so view2131690126 is its
    // only reference.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131690126 = view;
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
    // This guard makes a second unbind fail fast instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.phoneNum = null;
    target.nickName = null;
    target.sexTxt = null;
    target.headImage = null;
    target.layout_sex = null;
    target.layout_nick = null;
    target.layout_avatar = null;
    target.llWork = null;
    target.tvWork = null;
    target.llAiHao = null;
    target.llPhone = null;
    target.tvHobby = null;
    target.tv_Yqm = null;
    target.tv_parent = null;

    // The listeners are removed through the private references because the target fields are
    // already null at this point.
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131690109.setOnClickListener(null);
    view2131690109 = null;
    view2131690105.setOnClickListener(null);
    view2131690105 = null;
    view2131690101.setOnClickListener(null);
    view2131690101 = null;
    view2131690114.setOnClickListener(null);
    view2131690114 = null;
    view2131690118.setOnClickListener(null);
    view2131690118 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;

    // Clearing target last lets the guard at the top reject any later call.
    this.target = null;
  }
}
