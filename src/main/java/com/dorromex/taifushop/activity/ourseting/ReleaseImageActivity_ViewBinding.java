/*
 * Looks up every view ReleaseImageActivity declares and assigns each one to its activity field.
 * Four clickable views get listeners that forward to the activity's onClick. The constructor does
 * all the binding at once. unbind reverses it: it nulls the activity's fields, removes the
 * listeners from the saved views and drops the target. unbind can run only once per binding,
 * because it clears target and a second call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class ReleaseImageActivity_ViewBinding<T extends ReleaseImageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the btnLeft view so unbind can remove its listener. The next three fields hold the
   * address, save and release views for the same reason.
   */
  private View view2131689730;

  private View view2131690040;

  private View view2131690041;

  private View view2131689999;

  public ReleaseImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the method so the error shows which binding failed. castView then checks that the
    // view is an ImageView.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, then passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get fields only and no listener, so they are not saved for unbind.
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
    target.mExperience = finder.findRequiredViewAsType(source, R.id.m_experience, "field 'mExperience'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_add_addres, "field 'mAddAddres' and method 'onClick'");
    target.mAddAddres = finder.castView(view, R.id.m_add_addres, "field 'mAddAddres'", TextView.class);
    view2131690040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_preservation, "field 'mPreservation' and method 'onClick'");
    target.mPreservation = finder.castView(view, R.id.m_preservation, "field 'mPreservation'", TextView.class);
    view2131690041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_release, "field 'mRelease' and method 'onClick'");
    target.mRelease = finder.castView(view, R.id.m_release, "field 'mRelease'", RelativeLayout.class);
    view2131689999 = view;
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
    // A second call fails here because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mTitle = null;
    target.mExperience = null;
    target.mAddAddres = null;
    target.mPreservation = null;
    target.mRelease = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131690040.setOnClickListener(null);
    view2131690040 = null;
    view2131690041.setOnClickListener(null);
    view2131690041 = null;
    view2131689999.setOnClickListener(null);
    view2131689999 = null;

    this.target = null;
  }
}
