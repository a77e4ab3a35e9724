/*
 * Assigns TimeFragment2's eight annotated view fields from the source view on construction, and
 * sets them all to null again on unbind.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class TimeFragment2_ViewBinding<T extends TimeFragment2> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call fails when its id is missing from source or has a different
   * view type. The quoted field name is used in that failure message.
   */
  public TimeFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    target.mStartTime2 = finder.findRequiredViewAsType(source, R.id.m_start_time2, "field 'mStartTime2'", TextView.class);
    target.mDay = finder.findRequiredViewAsType(source, R.id.m_day2, "field 'mDay'", TextView.class);
    target.mHour = finder.findRequiredViewAsType(source, R.id.m_hour2, "field 'mHour'", TextView.class);
    target.mMinute = finder.findRequiredViewAsType(source, R.id.m_minute2, "field 'mMinute'", TextView.class);
    target.mSecond = finder.findRequiredViewAsType(source, R.id.m_second2, "field 'mSecond'", TextView.class);
    target.mLlTime2 = finder.findRequiredViewAsType(source, R.id.m_ll_time2, "field 'mLlTime2'", LinearLayout.class);
  }

  /**
   * The first call sets the eight fields to null and drops target. A second call finds target null
   * and throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullLoadMoreRecyclerView = null;
    target.layoutNodatas = null;
    target.mStartTime2 = null;
    target.mDay = null;
    target.mHour = null;
    target.mMinute = null;
    target.mSecond = null;
    target.mLlTime2 = null;

    // Setting target to null is what makes a repeated unbind throw, rather than clearing the
    // fields again.
    this.target = null;
  }
}
