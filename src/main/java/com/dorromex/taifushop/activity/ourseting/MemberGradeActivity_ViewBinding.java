/*
 * Binds the grade screen's six display views and its four clickable areas to the activity. The
 * constructor looks up each required view by resource id and stores the display views on the
 * target. It gives each clickable view a debouncing listener that forwards to onViewClick, where
 * the view's id picks the action. unbind nulls the target's fields, detaches each listener and
 * clears the target, so a second call throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.CircleImageView;

public class MemberGradeActivity_ViewBinding<T extends MemberGradeActivity> implements Unbinder {
  protected T target;

  private View lQuanyiView;

  private View lFensiView;

  private View imgBackView;

  private View lShenqingView;

  public MemberGradeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into a dedicated field before the next
    // lookup overwrites it.
    View view;
    target.img_Avatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_Avatar'", CircleImageView.class);
    target.tv_Name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_Name'", TextView.class);
    target.tv_Content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_Content'", TextView.class);
    target.tv_Desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_Desc'", TextView.class);
    target.tv_Number = finder.findRequiredViewAsType(source, R.id.tv_numbercard, "field 'tv_Number'", TextView.class);
    target.img_Right = finder.findRequiredViewAsType(source, R.id.img_right, "field 'img_Right'", ImageView.class);
    // This view has no field on the activity; only the click handler is bound, so the view is kept
    // here for unbind.
    view = finder.findRequiredView(source, R.id.l_quanyi, "method 'onViewClick'");
    lQuanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_fensi, "method 'onViewClick'");
    lFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_shenqing, "method 'onViewClick'");
    lShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; bindings are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_Avatar = null;
    target.tv_Name = null;
    target.tv_Content = null;
    target.tv_Desc = null;
    target.tv_Number = null;
    target.img_Right = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity from views that
    // may outlive it.
    lQuanyiView.setOnClickListener(null);
    lQuanyiView = null;
    lFensiView.setOnClickListener(null);
    lFensiView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lShenqingView.setOnClickListener(null);
    lShenqingView = null;

    this.target = null;
  }
}
