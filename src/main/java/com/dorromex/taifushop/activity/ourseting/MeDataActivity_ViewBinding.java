/*
 * Connects MeDataActivity's view fields to its layout, and sends the clicks of six views to the
 * activity's onClick(View). The constructor looks up each view in source through the Finder and
 * stores it on the target. For clickable views it also keeps a private reference and attaches a
 * debouncing listener. unbind reverses all of this exactly once: it clears the target's fields,
 * detaches every listener through the kept references and drops the target, so a second call
 * throws.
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

public class MeDataActivity_ViewBinding<T extends MeDataActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * This field and the five like it below keep the views that received click listeners, so that
   * unbind can remove those listeners.
   */
  private View view2131689730;

  private View view2131689862;

  private View view2131689861;

  private View view2131689866;

  private View view2131689867;

  private View view2131689877;

  /**
   * Every lookup is required. If an id is missing from source, or castView finds a view of another
   * type, the Finder throws, and the quoted string names the field or method in the message. The
   * layout must therefore be set before binding.
   */
  public MeDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is fetched untyped first, so the same
    // View can be cast for the field and also kept for the listener.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // reaches onClick once. All clickable views here share the one onClick(View), which receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view without a handler is looked up and cast in a single call.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_mimgv, "field 'headMimgv' and method 'onClick'");
    target.headMimgv = finder.castView(view, R.id.head_mimgv, "field 'headMimgv'", ImageView.class);
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_head_mimgv, "field 'llHeadMimgv' and method 'onClick'");
    target.llHeadMimgv = finder.castView(view, R.id.ll_head_mimgv, "field 'llHeadMimgv'", LinearLayout.class);
    view2131689861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meNickname = finder.findRequiredViewAsType(source, R.id.me_nickname, "field 'meNickname'", EditText.class);
    target.llNickname = finder.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.me_sex, "field 'meSex' and method 'onClick'");
    target.meSex = finder.castView(view, R.id.me_sex, "field 'meSex'", TextView.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSex = finder.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.meBirth = finder.findRequiredViewAsType(source, R.id.me_birth, "field 'meBirth'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onClick'");
    target.llBirthday = finder.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meInterest = finder.findRequiredViewAsType(source, R.id.me_interest, "field 'meInterest'", TextView.class);
    target.llTaste = finder.findRequiredViewAsType(source, R.id.ll_taste, "field 'llTaste'", LinearLayout.class);
    target.meLocal = finder.findRequiredViewAsType(source, R.id.me_local, "field 'meLocal'", TextView.class);
    target.llAddres = finder.findRequiredViewAsType(source, R.id.ll_addres, "field 'llAddres'", LinearLayout.class);
    target.meAddress = finder.findRequiredViewAsType(source, R.id.me_address, "field 'meAddress'", TextView.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.meSign = finder.findRequiredViewAsType(source, R.id.me_sign, "field 'meSign'", EditText.class);
    target.llUnderwrite = finder.findRequiredViewAsType(source, R.id.ll_underwrite, "field 'llUnderwrite'", LinearLayout.class);
    // llLabel is bound from m_ll_label, while the click handler below goes to the different id
    // ll_label, which gets no field.
    target.llLabel = finder.findRequiredViewAsType(source, R.id.m_ll_label, "field 'llLabel'", LinearLayout.class);
    target.mLabel1 = finder.findRequiredViewAsType(source, R.id.m_label1, "field 'mLabel1'", TextView.class);
    target.mLabel2 = finder.findRequiredViewAsType(source, R.id.m_label2, "field 'mLabel2'", TextView.class);
    target.mLabel3 = finder.findRequiredViewAsType(source, R.id.m_label3, "field 'mLabel3'", TextView.class);
    target.mLabel4 = finder.findRequiredViewAsType(source, R.id.m_label4, "field 'mLabel4'", TextView.class);
    // Bound only for its click, so its sole reference lives in this binding, and unbind still
    // detaches it.
    view = finder.findRequiredView(source, R.id.ll_label, "method 'onClick'");
    view2131689877 = view;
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
    // Stops a second unbind before it reaches the view references below, which would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the activity drop its references to the views once the layout is
    // discarded.
    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.headMimgv = null;
    target.llHeadMimgv = null;
    target.meNickname = null;
    target.llNickname = null;
    target.meSex = null;
    target.llSex = null;
    target.meBirth = null;
    target.llBirthday = null;
    target.meInterest = null;
    target.llTaste = null;
    target.meLocal = null;
    target.llAddres = null;
    target.meAddress = null;
    target.llAddress = null;
    target.meSign = null;
    target.llUnderwrite = null;
    target.llLabel = null;
    target.mLabel1 = null;
    target.mLabel2 = null;
    target.mLabel3 = null;
    target.mLabel4 = null;

    // The listeners capture target, so detaching them stops a lingering view from calling onClick
    // after the binding is cleared.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689861.setOnClickListener(null);
    view2131689861 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
    view2131689877.setOnClickListener(null);
    view2131689877 = null;

    // Done last; it marks the binding as cleared for the guard above.
    this.target = null;
  }
}
