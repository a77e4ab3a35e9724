/*
 * Connects EditInfoActivity's back button, title, save button and text field by looking up each id
 * in the source. The back and save buttons share one handler, OnClick, which receives the clicked
 * view so it can tell them apart by id. unbind clears the four fields, removes both listeners and
 * drops the target, so it can run only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class EditInfoActivity_ViewBinding<T extends com.dorromex.taifushop.activity.ourseting.EditInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept in their own fields so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View imgBackView;

  private View tvSaveView;

  public EditInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Passes the clicked view p0 on, because the save button is routed to the same OnClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local view variable is reused for the save button; the back button's reference is
    // already stored in imgBackView.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edInfo = finder.findRequiredViewAsType(source, R.id.m_editinfo, "field 'edInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the call throws rather than
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.edInfo = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
