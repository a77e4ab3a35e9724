/*
 * Fills a PlayVideoActivity's video player and finish-image fields from its layout and sends
 * debounced taps on the finish image to onViewClicked. unbind clears both fields, the listener and
 * the target, and throws if called again.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.jzvd.JZVideoPlayerStandard;

import com.dorromex.taifushop.R;

public class PlayVideoActivity_ViewBinding<T extends PlayVideoActivity> implements Unbinder {
  protected T target;

  private View ivFinishView;

  public PlayVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.videocontroller1 = finder.findRequiredViewAsType(source, R.id.videocontroller1, "field 'videocontroller1'", JZVideoPlayerStandard.class);
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on; this listener
        // serves only iv_finish.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videocontroller1 = null;
    target.ivFinish = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;

    this.target = null;
  }
}
