/*
 * Wires SearchHomeFragment to its layout: the constructor looks up twenty-one views by id from
 * source, stores each in a field of the fragment, and gives eight of them a click listener that
 * forwards to the fragment's onViewClicked. unbind reverses this by nulling those fragment fields,
 * removing the eight listeners and dropping the target, and it may run only once per binding. The
 * private view fields exist so that unbind can reach the views whose listeners it must clear.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorromex.taifushop.R;

@SuppressWarnings("ALL")
public class SearchHomeFragment_ViewBinding<T extends SearchHomeFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these eight fields holds one view that received a click listener, kept so unbind can
   * detach it.
   */
  private View view2131690963;

  private View view2131690961;

  private View view2131690970;

  private View view2131690962;

  private View view2131690972;

  private View view2131690974;

  private View view2131690976;

  private View view2131690971;

  /**
   * Lookups run in a fixed order and each is required, so the first id missing from source makes
   * the finder throw, leaving earlier fragment fields already assigned.
   */
  public SearchHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted text names the field in the
    // error raised when the view is absent or of the wrong type.
    target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
    target.searchGoodsNum = finder.findRequiredViewAsType(source, R.id.search_goods_num, "field 'searchGoodsNum'", TextView.class);
    View view;
    // Views that also get a listener are fetched untyped first, so the same View object can be
    // cast into the fragment field and kept for unbind.
    view = finder.findRequiredView(source, R.id.sort_composite_txt, "field 'sortCompositeTxt' and method 'onViewClicked'");
    target.sortCompositeTxt = finder.castView(view, R.id.sort_composite_txt, "field 'sortCompositeTxt'", TextView.class);
    view2131690963 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so onViewClicked must tell the eight
        // sources apart, for example by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_composite_lyout, "field 'sortCompositeLyout' and method 'onViewClicked'");
    target.sortCompositeLyout = finder.castView(view, R.id.sort_composite_lyout, "field 'sortCompositeLyout'", RelativeLayout.class);
    view2131690961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sales and price sort views are bound here without listeners, so taps on them reach
    // nothing through this class.
    target.sortSalenumTxt = finder.findRequiredViewAsType(source, R.id.sort_salenum_txt, "field 'sortSalenumTxt'", TextView.class);
    target.sortSalenumLyout = finder.findRequiredViewAsType(source, R.id.sort_salenum_lyout, "field 'sortSalenumLyout'", RelativeLayout.class);
    target.sortPriceTxt = finder.findRequiredViewAsType(source, R.id.sort_price_txt, "field 'sortPriceTxt'", TextView.class);
    target.sortPriceDraweev = finder.findRequiredViewAsType(source, R.id.sort_price_draweev, "field 'sortPriceDraweev'", ImageView.class);
    target.sortPriceLayout = finder.findRequiredViewAsType(source, R.id.sort_price_layout, "field 'sortPriceLayout'", RelativeLayout.class);
    target.sortFilterDrawwee = finder.findRequiredViewAsType(source, R.id.sort_filter_drawwee, "field 'sortFilterDrawwee'", ImageView.class);
    view = finder.findRequiredView(source, R.id.sort_filter_txt, "field 'sortFilterTxt' and method 'onViewClicked'");
    target.sortFilterTxt = finder.castView(view, R.id.sort_filter_txt, "field 'sortFilterTxt'", TextView.class);
    view2131690970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_filter_layout, "field 'sortFilterLayout' and method 'onViewClicked'");
    target.sortFilterLayout = finder.castView(view, R.id.sort_filter_layout, "field 'sortFilterLayout'", RelativeLayout.class);
    view2131690962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lin_search rows and search_zh_lin follow the same find, cast, keep and listen
    // pattern as the sort views above.
    view = finder.findRequiredView(source, R.id.lin_search1, "field 'linSearch1' and method 'onViewClicked'");
    target.linSearch1 = finder.castView(view, R.id.lin_search1, "field 'linSearch1'", LinearLayout.class);
    view2131690972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_search2, "field 'linSearch2' and method 'onViewClicked'");
    target.linSearch2 = finder.castView(view, R.id.lin_search2, "field 'linSearch2'", LinearLayout.class);
    view2131690974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_search3, "field 'linSearch3' and method 'onViewClicked'");
    target.linSearch3 = finder.castView(view, R.id.lin_search3, "field 'linSearch3'", LinearLayout.class);
    view2131690976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_zh_lin, "field 'searchZhLin' and method 'onViewClicked'");
    target.searchZhLin = finder.castView(view, R.id.search_zh_lin, "field 'searchZhLin'", LinearLayout.class);
    view2131690971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, including the pull-to-refresh frame and the product ListView, are bound
    // as plain fields only.
    target.testListViewFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'testListViewFrame'", PtrClassicFrameLayout.class);
    target.imgSelect1 = finder.findRequiredViewAsType(source, R.id.img_select1, "field 'imgSelect1'", ImageView.class);
    target.imgSelect2 = finder.findRequiredViewAsType(source, R.id.img_select2, "field 'imgSelect2'", ImageView.class);
    target.imgSelect3 = finder.findRequiredViewAsType(source, R.id.img_select3, "field 'imgSelect3'", ImageView.class);
    target.pullProductListv = finder.findRequiredViewAsType(source, R.id.pull_product_listv, "field 'pullProductListv'", ListView.class);
  }

  /**
   * Calling unbind a second time finds target null and throws IllegalStateException instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the view hierarchy be collected even while the fragment
    // itself stays alive.
    target.layoutNodatas = null;
    target.searchGoodsNum = null;
    target.sortCompositeTxt = null;
    target.sortCompositeLyout = null;
    target.sortSalenumTxt = null;
    target.sortSalenumLyout = null;
    target.sortPriceTxt = null;
    target.sortPriceDraweev = null;
    target.sortPriceLayout = null;
    target.sortFilterDrawwee = null;
    target.sortFilterTxt = null;
    target.sortFilterLayout = null;
    target.linSearch1 = null;
    target.linSearch2 = null;
    target.linSearch3 = null;
    target.searchZhLin = null;
    target.testListViewFrame = null;
    target.imgSelect1 = null;
    target.imgSelect2 = null;
    target.imgSelect3 = null;
    target.pullProductListv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, before the reference is dropped.
    view2131690963.setOnClickListener(null);
    view2131690963 = null;
    view2131690961.setOnClickListener(null);
    view2131690961 = null;
    view2131690970.setOnClickListener(null);
    view2131690970 = null;
    view2131690962.setOnClickListener(null);
    view2131690962 = null;
    view2131690972.setOnClickListener(null);
    view2131690972 = null;
    view2131690974.setOnClickListener(null);
    view2131690974 = null;
    view2131690976.setOnClickListener(null);
    view2131690976 = null;
    view2131690971.setOnClickListener(null);
    view2131690971 = null;

    // Clearing target last both releases the fragment and arms the double-unbind check above.
    this.target = null;
  }
}
