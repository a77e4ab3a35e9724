/*
 * Connects a search-result screen's layout views to the fields of a SearchResultActivity, and
 * sends taps on nine of them to its single onViewClicked handler. The constructor looks up each
 * view in source through the Finder and writes it into the target's field. For each clickable view
 * it also keeps the view in a view-number field, so unbind can reach it later. unbind undoes all
 * of this: it nulls every target field, detaches each stored listener and finally drops the
 * target. It must therefore run after construction, and only once.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared at the end of unbind, where
   * null marks the bindings as already released.
   */
  protected T target;

  /**
   * Each view-number field keeps one clickable view that got a listener, so unbind can still
   * remove that listener after the target's own field has been nulled.
   */
  private View view2131690908;

  private View view2131690903;

  private View view2131690001;

  private View view2131690004;

  private View view2131690905;

  private View view2131690906;

  private View view2131690359;

  private View view2131690360;

  private View view2131690361;

  /**
   * Every lookup here is the required kind, so an id absent from the layout makes binding fail at
   * this point, and the quoted text names the field in the resulting error.
   */
  public SearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener; views that only need a
    // field go through findRequiredViewAsType instead.
    View view;
    view = finder.findRequiredView(source, R.id.m_del_text, "field 'mDelText' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout with another widget type under
    // this id fails during binding rather than at first use.
    target.mDelText = finder.castView(view, R.id.m_del_text, "field 'mDelText'", ImageView.class);
    view2131690908 = view;
    // Every listener forwards the tapped view to the same onViewClicked, which must tell the nine
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBrand = finder.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.fragmentView = finder.findRequiredViewAsType(source, R.id.fragmentView, "field 'fragmentView'", RelativeLayout.class);
    target.navView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView' and method 'onViewClicked'");
    // lineView is kept as a plain View, so no cast is made.
    target.lineView = view;
    view2131690903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view2131690001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vUse and vBrand are plain Views with no listener, so they get no view-number field and
    // unbind only nulls them.
    target.vUse = finder.findRequiredView(source, R.id.v_use, "field 'vUse'");
    target.llUse = finder.findRequiredViewAsType(source, R.id.ll_use, "field 'llUse'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view2131690004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vBrand = finder.findRequiredView(source, R.id.v_brand, "field 'vBrand'");
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.title_back_imgv, "field 'titleBackImgv' and method 'onViewClicked'");
    target.titleBackImgv = finder.castView(view, R.id.title_back_imgv, "field 'titleBackImgv'", ImageView.class);
    view2131690905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_seacch_keyword_book_text_title, "field 'tvSeacchKeywordBookTextTitle' and method 'onViewClicked'");
    target.tvSeacchKeywordBookTextTitle = finder.castView(view, R.id.tv_seacch_keyword_book_text_title, "field 'tvSeacchKeywordBookTextTitle'", TextView.class);
    view2131690906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchBoxLayout = finder.findRequiredViewAsType(source, R.id.search_box_layout, "field 'searchBoxLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onViewClicked'");
    target.searchIcon = finder.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view2131690359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the text box itself is also routed to onViewClicked, the same as the buttons.
    view = finder.findRequiredView(source, R.id.search_edtv, "field 'searchEdtv' and method 'onViewClicked'");
    target.searchEdtv = finder.castView(view, R.id.search_edtv, "field 'searchEdtv'", EditText.class);
    view2131690360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clean, "field 'searchClean' and method 'onViewClicked'");
    target.searchClean = finder.castView(view, R.id.search_clean, "field 'searchClean'", ImageView.class);
    view2131690361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its view references. The stored view-number
    // fields are used next because these target fields are already null by then.
    target.mDelText = null;
    target.llBrand = null;
    target.fragmentView = null;
    target.navView = null;
    target.drawerLayout = null;
    target.lineView = null;
    target.tvUse = null;
    target.vUse = null;
    target.llUse = null;
    target.tvBrand = null;
    target.vBrand = null;
    target.searchLayout = null;
    target.titleBackImgv = null;
    target.tvSeacchKeywordBookTextTitle = null;
    target.searchBoxLayout = null;
    target.searchIcon = null;
    target.searchEdtv = null;
    target.searchClean = null;
    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the target and would otherwise keep it reachable from the views.
    view2131690908.setOnClickListener(null);
    view2131690908 = null;
    view2131690903.setOnClickListener(null);
    view2131690903 = null;
    view2131690001.setOnClickListener(null);
    view2131690001 = null;
    view2131690004.setOnClickListener(null);
    view2131690004 = null;
    view2131690905.setOnClickListener(null);
    view2131690905 = null;
    view2131690906.setOnClickListener(null);
    view2131690906 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131690360.setOnClickListener(null);
    view2131690360 = null;
    view2131690361.setOnClickListener(null);
    view2131690361 = null;

    // Cleared last, which arms the guard at the top against a repeated unbind.
    this.target = null;
  }
}
