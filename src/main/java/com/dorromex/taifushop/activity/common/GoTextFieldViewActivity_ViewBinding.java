/*
 * Wires GoTextFieldViewActivity's title, text box, validate text, value text, back button and ok
 * button to views found in source. Taps on value_txt, the back button and ok_btn all reach one
 * onViewClicked method. The three clickable views are also kept here so that unbind can remove
 * their listeners. unbind nulls the activity's fields and this binding's target, so it works only
 * once.
 */
package com.dorromex.taifushop.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class GoTextFieldViewActivity_ViewBinding<T extends GoTextFieldViewActivity> implements Unbinder {
  protected T target;

  /**
   * Reference to the value_txt view, used by unbind to remove its click listener.
   */
  private View view2131691038;

  /**
   * Reference to the back button view, used by unbind to remove its click listener.
   */
  private View view2131690223;

  /**
   * Reference to the ok button view, used by unbind to remove its click listener.
   */
  private View view2131690100;

  public GoTextFieldViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titlebarActionTxtv = finder.findRequiredViewAsType(source, R.id.titlebar_title_txtv, "field 'titlebarActionTxtv'", TextView.class);
    target.valueEtv = finder.findRequiredViewAsType(source, R.id.value_edtv, "field 'valueEtv'", EditText.class);
    target.validateTxtv = finder.findRequiredViewAsType(source, R.id.validate_txtv, "field 'validateTxtv'", TextView.class);
    // One lookup serves both the typed field and the listener, so value_txt gets its field and its
    // click handler from the same view.
    view = finder.findRequiredView(source, R.id.value_txt, "field 'value_txt' and method 'onViewClicked'");
    target.value_txt = finder.castView(view, R.id.value_txt, "field 'value_txt'", TextView.class);
    view2131691038 = view;
    // Repeat clicks in quick succession are dropped by the debouncing listener; onViewClicked
    // tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar_back_btn, "field 'titlebarBackBtn' and method 'onViewClicked'");
    target.titlebarBackBtn = finder.castView(view, R.id.titlebar_back_btn, "field 'titlebarBackBtn'", ImageView.class);
    view2131690223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = finder.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131690100 = view;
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
    // Guards against double unbinding, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebarActionTxtv = null;
    target.valueEtv = null;
    target.validateTxtv = null;
    target.value_txt = null;
    target.titlebarBackBtn = null;
    target.okBtn = null;

    // Listeners go first, while the stored view references are still set.
    view2131691038.setOnClickListener(null);
    view2131691038 = null;
    view2131690223.setOnClickListener(null);
    view2131690223 = null;
    view2131690100.setOnClickListener(null);
    view2131690100 = null;

    this.target = null;
  }
}
