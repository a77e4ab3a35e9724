/*
 * Connects an AddAdressActivity to the views in its layout and later disconnects it. The
 * constructor finds each required view by id in the source, casts it to the type of the matching
 * field, and stores it on the target. Four of those views get a click listener: the back button,
 * the right button, the city row and the submit button. Each listener passes the clicked view to
 * target.onViewClicked, so that method must tell the four apart by view id. The raw View
 * references for those four are kept here so unbind can remove their listeners, and unbind can run
 * only once after construction.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * T lets a subclass of the activity reuse this binding. target is the only link to the activity
 * and is set to null once unbind has run, which is how a second unbind is detected.
 */
public class AddAdressActivity_ViewBinding<T extends AddAdressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field holds the same
   * view under its typed name.
   */
  private View btnLeftView;

  private View btnRightView;

  private View mCityView;

  private View submitBtnView;

  public AddAdressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout. A
    // layout that drops this id therefore fails here, while the screen is being created.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.consigneeNameTxtv = finder.findRequiredViewAsType(source, R.id.consignee_name_txtv, "field 'consigneeNameTxtv'", TextView.class);
    target.consigneeEdtv = finder.findRequiredViewAsType(source, R.id.consignee_name_edtv, "field 'consigneeEdtv'", EditText.class);
    target.consigneeMobileTxtv = finder.findRequiredViewAsType(source, R.id.consignee_mobile_txtv, "field 'consigneeMobileTxtv'", TextView.class);
    target.mobileEdtv = finder.findRequiredViewAsType(source, R.id.consignee_mobile_edtv, "field 'mobileEdtv'", EditText.class);
    target.consigneeRegionTxtv = finder.findRequiredViewAsType(source, R.id.consignee_region_txtv, "field 'consigneeRegionTxtv'", TextView.class);
    // The id name differs from the field name here. Whatever view carries this id must be an
    // EditText, or the cast fails during binding.
    target.consigneeZipcode = finder.findRequiredViewAsType(source, R.id.consignee_zipcode_title_txtv, "field 'consigneeZipcode'", EditText.class);
    target.consigneeArrowImgv = finder.findRequiredViewAsType(source, R.id.consignee_arrow_imgv, "field 'consigneeArrowImgv'", ImageView.class);
    target.consigneeAddressTxtv = finder.findRequiredViewAsType(source, R.id.consignee_address_txtv, "field 'consigneeAddressTxtv'", TextView.class);
    target.addressEdtv = finder.findRequiredViewAsType(source, R.id.consignee_address_edtv, "field 'addressEdtv'", EditText.class);
    target.setdefaultSth = finder.findRequiredViewAsType(source, R.id.consignee_setdefault_sth, "field 'setdefaultSth'", CheckBox.class);
    target.mDelAddress = finder.findRequiredViewAsType(source, R.id.m_del_address, "field 'mDelAddress'", TextView.class);
    target.mCityInfo = finder.findRequiredViewAsType(source, R.id.m_city_info, "field 'mCityInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = finder.castView(view, R.id.m_city, "field 'mCity'", LinearLayout.class);
    mCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDingw = finder.findRequiredViewAsType(source, R.id.m_dingw, "field 'mDingw'", LinearLayout.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.consigneeNameTxtv = null;
    target.consigneeEdtv = null;
    target.consigneeMobileTxtv = null;
    target.mobileEdtv = null;
    target.consigneeRegionTxtv = null;
    target.consigneeZipcode = null;
    target.consigneeArrowImgv = null;
    target.consigneeAddressTxtv = null;
    target.addressEdtv = null;
    target.setdefaultSth = null;
    target.mDelAddress = null;
    target.mCityInfo = null;
    target.mCity = null;
    target.submitBtn = null;
    target.mDingw = null;
    target.mAddress = null;

    // Detaching the listeners drops the anonymous listener objects, which hold a reference to
    // target. The activity's view fields were already cleared above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    mCityView.setOnClickListener(null);
    mCityView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // Clearing target last marks the binding as spent for the null check at the top.
    this.target = null;
  }
}
