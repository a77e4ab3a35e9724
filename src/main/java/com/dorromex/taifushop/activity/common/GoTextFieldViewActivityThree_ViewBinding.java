/*
 * Binds GoTextFieldViewActivityThree's fields to views by R.id and routes clicks on value_txt, the
 * back button and ok_btn to onViewClicked. unbind reverses this; it may run only once.
 */
package com.dorromex.taifushop.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class GoTextFieldViewActivityThree_ViewBinding<T extends GoTextFieldViewActivityThree> implements Unbinder {
  protected T target;

  /**
   * Views with click listeners are kept here so unbind can detach the listeners.
   */
  private View value_txtView;

  private View titlebar_back_btnView;

  private View ok_btnView;

  public GoTextFieldViewActivityThree_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or of the wrong type; the message names the
    // field.
    target.titlebarActionTxtv = finder.findRequiredViewAsType(source, R.id.titlebar_title_txtv, "field 'titlebarActionTxtv'", TextView.class);
    target.valueEtv = finder.findRequiredViewAsType(source, R.id.value_edtv, "field 'valueEtv'", TextView.class);
    target.validateTxtv = finder.findRequiredViewAsType(source, R.id.validate_txtv, "field 'validateTxtv'", TextView.class);
    // The view is found once and then cast, so the same instance serves as both field and click
    // source.
    view = finder.findRequiredView(source, R.id.value_txt, "field 'value_txt' and method 'onViewClicked'");
    target.value_txt = finder.castView(view, R.id.value_txt, "field 'value_txt'", TextView.class);
    value_txtView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_back_btn, "field 'titlebarBackBtn' and method 'onViewClicked'");
    target.titlebarBackBtn = finder.castView(view, R.id.titlebar_back_btn, "field 'titlebarBackBtn'", ImageView.class);
    titlebar_back_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = finder.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    ok_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebarActionTxtv = null;
    target.valueEtv = null;
    target.validateTxtv = null;
    target.value_txt = null;
    target.titlebarBackBtn = null;
    target.okBtn = null;

    // Detaching the listeners stops late clicks from calling into the cleared target.
    value_txtView.setOnClickListener(null);
    value_txtView = null;
    titlebar_back_btnView.setOnClickListener(null);
    titlebar_back_btnView = null;
    ok_btnView.setOnClickListener(null);
    ok_btnView = null;

    this.target = null;
  }
}
