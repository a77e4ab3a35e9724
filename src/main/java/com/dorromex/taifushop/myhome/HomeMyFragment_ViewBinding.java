/*
 * Fills a HomeMyFragment's view fields from a source by resource id and sends clicks on eight of
 * those views to the target's onViewClicked. The constructor does all lookups and listener wiring
 * in one pass, and unbind undoes it by clearing the target's fields, detaching each listener and
 * dropping its own view references. The clickable views are also kept in this class's own fields,
 * so unbind can still reach them after the target's fields are nulled. unbind is meant to run once
 * per binding; a second call throws.
 */
package com.dorromex.taifushop.myhome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class HomeMyFragment_ViewBinding<T extends HomeMyFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the view found for R.id.ll_jtdt so unbind can remove its listener; each view field below
   * pairs the same way with the id assigned to it in the constructor.
   */
  private View view2131690268;

  private View view2131690271;

  private View view2131690270;

  private View view2131690267;

  private View view2131690296;

  private View view2131690283;

  private View view2131690295;

  private View view2131690294;

  /**
   * target is final so the anonymous listeners below can capture it; each listener calls the same
   * target instance given here.
   */
  public HomeMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that quotes this description when the id is
    // absent or the view is not a SwipeRefreshLayout, so a layout mismatch shows up at bind time
    // rather than as a later null field.
    target.ptr = finder.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SwipeRefreshLayout.class);
    target.tv_JTDT = finder.findRequiredViewAsType(source, R.id.tv_jtdt, "field 'tv_JTDT'", TextView.class);
    target.m_recyclerview = finder.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'm_recyclerview'", RecyclerView.class);
    target.tv_GLTD = finder.findRequiredViewAsType(source, R.id.tv_gltd, "field 'tv_GLTD'", TextView.class);
    target.m_recyclerview2 = finder.findRequiredViewAsType(source, R.id.m_recyclerview2, "field 'm_recyclerview2'", RecyclerView.class);
    View view;
    // Lookup and cast are split here because the same view is needed twice, once for the field and
    // once to attach the listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.ll_jtdt, "field 'll_JTDT' and method 'onViewClicked'");
    target.ll_JTDT = finder.castView(view, R.id.ll_jtdt, "field 'll_JTDT'", LinearLayout.class);
    view2131690268 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so onViewClicked has to tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gltd, "field 'll_GLTD' and method 'onViewClicked'");
    target.ll_GLTD = finder.castView(view, R.id.ll_gltd, "field 'll_GLTD'", LinearLayout.class);
    view2131690271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_zxns, "field 'img_ZXNS' and method 'onViewClicked'");
    target.img_ZXNS = finder.castView(view, R.id.img_zxns, "field 'img_ZXNS'", ImageView.class);
    view2131690270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_jtgk, "field 'img_JTGK' and method 'onViewClicked'");
    target.img_JTGK = finder.castView(view, R.id.img_jtgk, "field 'img_JTGK'", ImageView.class);
    view2131690267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yiliao, "field 'll_yiliao' and method 'onViewClicked'");
    target.ll_yiliao = finder.castView(view, R.id.ll_yiliao, "field 'll_yiliao'", LinearLayout.class);
    view2131690296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huisuo, "field 'll_huisuo' and method 'onViewClicked'");
    target.ll_huisuo = finder.castView(view, R.id.ll_huisuo, "field 'll_huisuo'", LinearLayout.class);
    view2131690283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huiyuan, "field 'll_huiyuan' and method 'onViewClicked'");
    target.ll_huiyuan = finder.castView(view, R.id.ll_huiyuan, "field 'll_huiyuan'", LinearLayout.class);
    view2131690295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jijin, "field 'll_jijin' and method 'onViewClicked'");
    target.ll_jijin = finder.castView(view, R.id.ll_jijin, "field 'll_jijin'", LinearLayout.class);
    view2131690294 = view;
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
    // A null target means unbind already ran, so a repeat call fails here instead of on the null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment stop holding views whose layout has been torn down.
    target.ptr = null;
    target.tv_JTDT = null;
    target.m_recyclerview = null;
    target.tv_GLTD = null;
    target.m_recyclerview2 = null;
    target.ll_JTDT = null;
    target.ll_GLTD = null;
    target.img_ZXNS = null;
    target.img_JTGK = null;
    target.ll_yiliao = null;
    target.ll_huisuo = null;
    target.ll_huiyuan = null;
    target.ll_jijin = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous class.
    view2131690268.setOnClickListener(null);
    view2131690268 = null;
    view2131690271.setOnClickListener(null);
    view2131690271 = null;
    view2131690270.setOnClickListener(null);
    view2131690270 = null;
    view2131690267.setOnClickListener(null);
    view2131690267 = null;
    view2131690296.setOnClickListener(null);
    view2131690296 = null;
    view2131690283.setOnClickListener(null);
    view2131690283 = null;
    view2131690295.setOnClickListener(null);
    view2131690295 = null;
    view2131690294.setOnClickListener(null);
    view2131690294 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
