/*
 * Fills FeedBackActivity's fields from its layout and sends taps on both the back button and the
 * submit text to one onViewClicked method, passing the clicked view along. The two clickable views
 * are kept in their own fields because unbind must remove their listeners after nulling the seven
 * view fields. unbind clears target last, and a second call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept so that unbind can remove its listener.
   */
  private View view2131689730;

  /**
   * Submit text view, kept for the same reason.
   */
  private View view2131689821;

  public FeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If an id is missing, this fails here at bind time with the quoted description, not later as
    // a null field.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves both clickable views.
        target.onViewClicked(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.editContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.submit_option_txt, "field 'submitOptionTxt' and method 'onViewClicked'");
    target.submitOptionTxt = finder.castView(view, R.id.submit_option_txt, "field 'submitOptionTxt'", TextView.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNum = finder.findRequiredViewAsType(source, R.id.m_num, "field 'mNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.editContent = null;
    target.submitOptionTxt = null;
    target.mNum = null;

    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    // Detaches the submit listener as well, so neither view keeps a reference to the target.
    view2131689821.setOnClickListener(null);
    view2131689821 = null;

    this.target = null;
  }
}
