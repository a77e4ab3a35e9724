/*
 * Binds ReturnGoodsActivity's eight view fields, among them a NotScrollGridView, an EditText and a
 * ScrollView. It wires the back image and the release layout to the activity's
 * onViewClicked(View). unbind nulls the fields, detaches both listeners and clears target, so a
 * second call throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.NotScrollGridView;

public class ReturnGoodsActivity_ViewBinding<T extends ReturnGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind. This field holds the btnLeft view and the next holds the release view,
   * the two views that get listeners.
   */
  private View view2131689730;

  private View view2131689999;

  public ReturnGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // Both listeners pass on the clicked view, so onViewClicked has to tell back from release by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The grid, text box and scroll view are looked up and type-checked without listeners.
    target.custom_gridview = finder.findRequiredViewAsType(source, R.id.custom_gridview, "field 'custom_gridview'", NotScrollGridView.class);
    target.editContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.parentScrollview = finder.findRequiredViewAsType(source, R.id.parent_scrollview, "field 'parentScrollview'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.m_release, "field 'mRelease' and method 'onViewClicked'");
    // Here the release view is cast to LinearLayout, and castView fails if the layout gives that
    // id another type.
    target.mRelease = finder.castView(view, R.id.m_release, "field 'mRelease'", LinearLayout.class);
    view2131689999 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.custom_gridview = null;
    target.editContent = null;
    target.parentScrollview = null;
    target.mRelease = null;

    // Listeners are cleared before target is dropped, so no click can reach a released activity.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689999.setOnClickListener(null);
    view2131689999 = null;

    this.target = null;
  }
}
