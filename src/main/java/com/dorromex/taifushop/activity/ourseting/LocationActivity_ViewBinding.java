/*
 * Fills fifteen view fields of LocationActivity and wires three debounced click handlers. The
 * fields cover the map, the search box, the nearby-address and search-result lists with their
 * empty views, and the top bar. The location icon calls reLocation, while the left icon and the
 * right text both call onViewClicked, which must tell them apart by view id. Each clickable view
 * is kept in its own field so unbind can detach its listener after nulling every target field;
 * calling unbind twice throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.dorromex.taifushop.R;

public class LocationActivity_ViewBinding<T extends LocationActivity> implements Unbinder {
  protected T target;

  /**
   * Location icon, kept so unbind can detach its reLocation listener.
   */
  private View view2131690063;

  /**
   * Left top-bar icon, kept so unbind can detach its listener.
   */
  private View view2131690042;

  /**
   * Right top-bar text, kept so unbind can detach its listener.
   */
  private View view2131690060;

  public LocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted
    // string names the field in that message.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.searchEt = finder.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // findRequiredView followed by castView is used where the view serves both as a field and as a
    // click target.
    view = finder.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'reLocation'");
    target.locationIv = finder.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view2131690063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so reLocation receives it.
        target.reLocation(p0);
      }
    });
    target.nearAddressList = finder.findRequiredViewAsType(source, R.id.near_address_list, "field 'nearAddressList'", ListView.class);
    target.nearListEmptyLl = finder.findRequiredViewAsType(source, R.id.near_list_empty_ll, "field 'nearListEmptyLl'", LinearLayout.class);
    target.nearAddressLl = finder.findRequiredViewAsType(source, R.id.near_address_ll, "field 'nearAddressLl'", LinearLayout.class);
    // dividerLine is kept as a plain View, so no cast is applied.
    target.dividerLine = finder.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.searchAddressListView = finder.findRequiredViewAsType(source, R.id.search_address_list_view, "field 'searchAddressListView'", ListView.class);
    target.searchEmptyTv = finder.findRequiredViewAsType(source, R.id.search_empty_tv, "field 'searchEmptyTv'", TextView.class);
    target.searchLl = finder.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131690042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is shared with tv_right below; onViewClicked receives the clicked view so
        // it can branch on it.
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131690060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTopbar = finder.findRequiredViewAsType(source, R.id.ll_topbar, "field 'llTopbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.searchEt = null;
    target.locationIv = null;
    target.nearAddressList = null;
    target.nearListEmptyLl = null;
    target.nearAddressLl = null;
    target.dividerLine = null;
    target.searchAddressListView = null;
    target.searchEmptyTv = null;
    target.searchLl = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.llTopbar = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // nulled above.
    view2131690063.setOnClickListener(null);
    view2131690063 = null;
    view2131690042.setOnClickListener(null);
    view2131690042 = null;
    view2131690060.setOnClickListener(null);
    view2131690060 = null;

    this.target = null;
  }
}
