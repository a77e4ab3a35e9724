/*
 * Connects a TimeLimitActivity to the views of its layout. The constructor looks up each required
 * view by id in source, casts it and stores it in the activity's fields. It also hooks four of
 * those views to the activity's click handlers. unbind reverses all of this and may run only once
 * after construction, because a second call finds target cleared and throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TimeLimitActivity_ViewBinding<T extends TimeLimitActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Keeps the btnLeft view so unbind can detach its click listener. The three fields below do the
   * same for m_start, m_qg and layout_nodatas, in that order.
   */
  private View view2131689730;

  private View view2131690162;

  private View view2131690159;

  private View view2131690599;

  public TimeLimitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these views stops binding here. The listener wraps onViewClicked in a
    // debouncing listener that drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in a single call, and nothing is
    // kept for unbind beyond the activity field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mQgText = finder.findRequiredViewAsType(source, R.id.m_qg_text, "field 'mQgText'", TextView.class);
    target.mQgIcon = finder.findRequiredViewAsType(source, R.id.m_qg_icon, "field 'mQgIcon'", ImageView.class);
    target.mStartText = finder.findRequiredViewAsType(source, R.id.m_start_text, "field 'mStartText'", TextView.class);
    target.mStartIcon = finder.findRequiredViewAsType(source, R.id.m_start_icon, "field 'mStartIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.m_start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = finder.castView(view, R.id.m_start, "field 'mStart'", LinearLayout.class);
    view2131690162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_qg, "field 'mQg' and method 'onViewClicked'");
    target.mQg = finder.castView(view, R.id.m_qg, "field 'mQg'", LinearLayout.class);
    view2131690159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHour = finder.findRequiredViewAsType(source, R.id.m_hour, "field 'mHour'", TextView.class);
    target.mMinute = finder.findRequiredViewAsType(source, R.id.m_minute, "field 'mMinute'", TextView.class);
    target.mSecond = finder.findRequiredViewAsType(source, R.id.m_second, "field 'mSecond'", TextView.class);
    target.mQgImage = finder.findRequiredViewAsType(source, R.id.m_qg_image, "field 'mQgImage'", ImageView.class);
    target.mStartImage = finder.findRequiredViewAsType(source, R.id.m_start_image, "field 'mStartImage'", ImageView.class);
    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.mStartTime = finder.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mDay = finder.findRequiredViewAsType(source, R.id.m_day, "field 'mDay'", TextView.class);
    target.mLlTime = finder.findRequiredViewAsType(source, R.id.m_ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mStartTime2 = finder.findRequiredViewAsType(source, R.id.m_start_time2, "field 'mStartTime2'", TextView.class);
    target.mDay2 = finder.findRequiredViewAsType(source, R.id.m_day2, "field 'mDay2'", TextView.class);
    target.mHour2 = finder.findRequiredViewAsType(source, R.id.m_hour2, "field 'mHour2'", TextView.class);
    target.mMinute2 = finder.findRequiredViewAsType(source, R.id.m_minute2, "field 'mMinute2'", TextView.class);
    target.mSecond2 = finder.findRequiredViewAsType(source, R.id.m_second2, "field 'mSecond2'", TextView.class);
    target.mLlTime2 = finder.findRequiredViewAsType(source, R.id.m_ll_time2, "field 'mLlTime2'", LinearLayout.class);
    // Unlike the other three clickable views, this one calls the no-argument onViewClicked, so the
    // handler is not given the clicked view.
    view = finder.findRequiredView(source, R.id.layout_nodatas, "field 'layoutNodatas' and method 'onViewClicked'");
    target.layoutNodatas = finder.castView(view, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    view2131690599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.mQgText = null;
    target.mQgIcon = null;
    target.mStartText = null;
    target.mStartIcon = null;
    target.mStart = null;
    target.mQg = null;
    target.mHour = null;
    target.mMinute = null;
    target.mSecond = null;
    target.mQgImage = null;
    target.mStartImage = null;
    target.pullLoadMoreRecyclerView = null;
    target.mStartTime = null;
    target.mDay = null;
    target.mLlTime = null;
    target.mStartTime2 = null;
    target.mDay2 = null;
    target.mHour2 = null;
    target.mMinute2 = null;
    target.mSecond2 = null;
    target.mLlTime2 = null;
    target.layoutNodatas = null;

    // Listeners are removed from the kept views as well as clearing the fields, so these views no
    // longer call back into the activity once it is released.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131690162.setOnClickListener(null);
    view2131690162 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
    view2131690599.setOnClickListener(null);
    view2131690599 = null;

    this.target = null;
  }
}
