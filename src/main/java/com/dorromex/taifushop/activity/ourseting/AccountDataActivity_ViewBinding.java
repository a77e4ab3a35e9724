/*
 * The constructor makes one debouncing listener that hands every click to the activity's onClick
 * and fills ten view fields by id. It then sets that listener on the four filter tabs and the back
 * button. unbind nulls the fields, takes the listeners off and can be called only once.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * Binds a AccountDataActivity's views and its clicks; unbind() undoes it.
 */
public class AccountDataActivity_ViewBinding<T extends AccountDataActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  protected T target;

  private final View[] clicked = new View[5];

  public AccountDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener serves all five views; onClick tells them apart by the view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    target.mWhole = finder.findRequiredViewAsType(source, R.id.m_whole, "field 'mWhole'", TextView.class);
    target.mUnused = finder.findRequiredViewAsType(source, R.id.m_unused, "field 'mUnused'", TextView.class);
    target.mExpire = finder.findRequiredViewAsType(source, R.id.m_expire, "field 'mExpire'", TextView.class);
    target.mUsed = finder.findRequiredViewAsType(source, R.id.m_used, "field 'mUsed'", TextView.class);
    // These are the same views as the fields above, fetched again as plain View for the listener.
    clicked[0] = finder.findRequiredView(source, R.id.m_whole, "method 'onClick'");
    clicked[1] = finder.findRequiredView(source, R.id.m_unused, "method 'onClick'");
    clicked[2] = finder.findRequiredView(source, R.id.m_expire, "method 'onClick'");
    clicked[3] = finder.findRequiredView(source, R.id.m_used, "method 'onClick'");
    clicked[4] = finder.findRequiredView(source, R.id.btnLeft, "method 'onClick'");
    // All five slots are filled above, so the loop never meets a null.
    for (View view : clicked) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.btnRight = null;
    target.btnEdit = null;
    target.tvTitle = null;
    target.mPullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;
    target.mWhole = null;
    target.mUnused = null;
    target.mExpire = null;
    target.mUsed = null;
    // Removing the shared listener ends its hold on the activity through the target reference.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    this.target = null;
  }
}
