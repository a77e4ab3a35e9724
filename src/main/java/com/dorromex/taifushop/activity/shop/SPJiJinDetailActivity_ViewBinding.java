/*
 * Fills the activity's bound view fields by looking up each required id in the source, and sends
 * clicks from four views to onButtonClick. Each clickable view is kept so unbind can remove its
 * listener and null every field; a second unbind throws IllegalStateException.
 */
package com.dorromex.taifushop.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.view.tagview.MyScrollview;
import com.youth.banner.Banner;

public class SPJiJinDetailActivity_ViewBinding<T extends SPJiJinDetailActivity> implements Unbinder {
  protected T target;

  private View productCartRlayoutView;

  private View productCartBtnView;

  private View mMesageView;

  private View mSearchView;

  public SPJiJinDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must contain
    // every id listed here.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.detail_scrollv = finder.findRequiredViewAsType(source, R.id.detail_scrollv, "field 'detail_scrollv'", MyScrollview.class);
    target.toprela = finder.findRequiredViewAsType(source, R.id.toprela, "field 'toprela'", RelativeLayout.class);
    target.m_web = finder.findRequiredViewAsType(source, R.id.m_web, "field 'm_web'", WebView.class);
    target.nameTxtv = finder.findRequiredViewAsType(source, R.id.details_name_txtv, "field 'nameTxtv'", TextView.class);
    target.m_goods_desc = finder.findRequiredViewAsType(source, R.id.m_goods_desc, "field 'm_goods_desc'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.product_cart_rlayout, "method 'onButtonClick'");
    productCartRlayoutView = view;
    // The debouncing listener stops a quick double tap from calling onButtonClick twice, for
    // example opening two cart screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_cart_btn, "method 'onButtonClick'");
    productCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_mesage, "method 'onButtonClick'");
    mMesageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_search, "method 'onButtonClick'");
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check is what detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.detail_scrollv = null;
    target.toprela = null;
    target.m_web = null;
    target.nameTxtv = null;
    target.m_goods_desc = null;

    // Removing the listener drops the view's reference to the listener that calls the target, so
    // the activity can be released.
    productCartRlayoutView.setOnClickListener(null);
    productCartRlayoutView = null;
    productCartBtnView.setOnClickListener(null);
    productCartBtnView = null;
    mMesageView.setOnClickListener(null);
    mMesageView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;

    this.target = null;
  }
}
