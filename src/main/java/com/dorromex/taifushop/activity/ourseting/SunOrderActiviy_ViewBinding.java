/*
 * Puts three views of a SunOrderActiviy target into its fields and sends the clicks of all three
 * to the target's single onClick. The views are one ImageView and two LinearLayouts. The
 * constructor looks up each view by id, stores it in the target field, keeps a private copy of it,
 * and attaches a debouncing click listener. unbind then clears the target's fields, removes each
 * listener through the kept copy and drops the target. It must be called once only: a second call
 * finds the target null and throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.dorromex.taifushop.R;

public class SunOrderActiviy_ViewBinding<T extends SunOrderActiviy> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach the view after it has nulled that
   * field.
   */
  private View mFinishView;

  private View mImageTextView;

  private View mVideoView;

  public SunOrderActiviy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id, so the layout and
    // this binding must change together.
    view = finder.findRequiredView(source, R.id.m_finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = finder.castView(view, R.id.m_finish, "field 'mFinish'", ImageView.class);
    mFinishView = view;
    // All three listeners call the same onClick, so the target has to tell the sources apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_image_text, "field 'mImageText' and method 'onClick'");
    target.mImageText = finder.castView(view, R.id.m_image_text, "field 'mImageText'", LinearLayout.class);
    mImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_video, "field 'mVideo' and method 'onClick'");
    target.mVideo = finder.castView(view, R.id.m_video, "field 'mVideo'", LinearLayout.class);
    mVideoView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinish = null;
    target.mImageText = null;
    target.mVideo = null;

    // Listeners are removed through the kept views because the target fields were already set to
    // null above.
    mFinishView.setOnClickListener(null);
    mFinishView = null;
    mImageTextView.setOnClickListener(null);
    mImageTextView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;

    // Cleared last; from now on unbind throws instead of running twice.
    this.target = null;
  }
}
