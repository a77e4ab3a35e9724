/*
 * Binds ProductDisplayActivity's fields to the views found through the Finder in source, and
 * routes clicks on six of those views to the activity's onClick handlers. All lookup and listener
 * setup happens in the constructor. The six clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind undoes everything exactly once: it nulls the
 * activity's fields, removes the listeners and drops the target.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ProductDisplayActivity_ViewBinding<T extends ProductDisplayActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views remembered for unbind, one per listener set in the constructor.
   */
  private View view2131689730;

  private View view2131689665;

  private View view2131690000;

  private View view2131690003;

  private View view2131690007;

  private View view2131690008;

  /**
   * A missing view, or one of the wrong class, makes the required lookups throw, so the layout
   * must contain every bound id.
   */
  public ProductDisplayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLl = finder.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", LinearLayout.class);
    target.mPullLoadMoreRecyclerView = finder.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft', method 'onClick', and method 'onClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131689730 = view;
    // btnLeft carries two click bindings. Each click runs onClick(View), whose btnLeft case calls
    // finish(), and then onClick(), which calls finish() as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", EditText.class);
    view = finder.findRequiredView(source, R.id.m_del, "field 'mDel' and method 'onClick'");
    target.mDel = finder.castView(view, R.id.m_del, "field 'mDel'", ImageView.class);
    view2131689665 = view;
    // This and the remaining listeners pass the clicked view to onClick(View), which branches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUse = finder.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    // vUse and vBrand are declared as plain View, so findRequiredView alone is enough and no
    // castView check is made.
    target.vUse = finder.findRequiredView(source, R.id.v_use, "field 'vUse'");
    view = finder.findRequiredView(source, R.id.ll_use, "field 'llUse' and method 'onClick'");
    target.llUse = finder.castView(view, R.id.ll_use, "field 'llUse'", LinearLayout.class);
    view2131690000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.vBrand = finder.findRequiredView(source, R.id.v_brand, "field 'vBrand'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onClick'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    view2131690003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWareNum = finder.findRequiredViewAsType(source, R.id.m_ware_num, "field 'mWareNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.m_sort, "field 'mSort' and method 'onClick'");
    target.mSort = finder.castView(view, R.id.m_sort, "field 'mSort'", TextView.class);
    view2131690007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_filter, "field 'mFilter' and method 'onClick'");
    target.mFilter = finder.castView(view, R.id.m_filter, "field 'mFilter'", TextView.class);
    view2131690008 = view;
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
    // Calling unbind a second time fails here rather than on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields releases its references to the bound views.
    target.mLl = null;
    target.mPullLoadMoreRecyclerView = null;
    target.btnLeft = null;
    target.tvTitle = null;
    target.mDel = null;
    target.tvUse = null;
    target.vUse = null;
    target.llUse = null;
    target.tvBrand = null;
    target.vBrand = null;
    target.llBrand = null;
    target.mWareNum = null;
    target.mSort = null;
    target.mFilter = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131690000.setOnClickListener(null);
    view2131690000 = null;
    view2131690003.setOnClickListener(null);
    view2131690003 = null;
    view2131690007.setOnClickListener(null);
    view2131690007 = null;
    view2131690008.setOnClickListener(null);
    view2131690008 = null;

    this.target = null;
  }
}
