/*
 * Links fields of a SearchPrintFragment to views found by id in a source object, and sends clicks
 * on ten of those views to the fragment's onViewClicked(View). The constructor does every lookup
 * and installs every listener in one pass. It keeps the ten clickable views in its own fields.
 * unbind later nulls all 24 fragment fields, removes those ten listeners and drops the target.
 * unbind may run only once per instance, because a second call finds target null and throws.
 */
package com.dorromex.taifushop.activity.search.searchresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

/**
 * T is bounded by SearchPrintFragment so this class, in the same package, can assign the
 * fragment's view fields and call onViewClicked directly.
 */
public class SearchPrintFragment_ViewBinding<T extends SearchPrintFragment>
        implements Unbinder {
    /**
     * Holds the fragment from construction until unbind, which sets it to null and relies on that
     * null to detect a repeated call.
     */
    protected T target;

    /**
     * Each of these ten fields keeps one clickable view so unbind can remove the listener
     * installed on it. unbind has no finder or source with which to look the views up again.
     */
    private View view2131690979;
    private View view2131690981;
    private View view2131690963;
    private View view2131690961;
    private View view2131690970;
    private View view2131690962;
    private View view2131690972;
    private View view2131690974;
    private View view2131690976;
    private View view2131690971;


    /**
     * Every lookup goes through finder against source. If a required view is absent or of the
     * wrong class, Butter Knife's finder throws, so construction stops partway with the earlier
     * fragment fields already set.
     */
    public SearchPrintFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.selectType1 = finder.findRequiredViewAsType(source, R.id.select_type1, "field 'selectType1'", ImageView.class);
        // view is scratch space reused for each clickable view. It is fetched untyped, cast into
        // the fragment field, saved for unbind and then given its listener.
        View view;
        // The description string only goes into the finder's error message when the id is missing;
        // it has no effect on a successful binding.
        view = finder.findRequiredView(source, R.id.lin_searchtype1, "field 'linSearchtype1' and method 'onViewClicked'");
        target.linSearchtype1 = finder.castView(view, R.id.lin_searchtype1, "field 'linSearchtype1'", LinearLayout.class);
        view2131690979 = view;
        // Every handler passes the clicked view straight on, so onViewClicked must tell the ten
        // click sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectType2 = finder.findRequiredViewAsType(source, R.id.select_type2, "field 'selectType2'", ImageView.class);
        view = finder.findRequiredView(source, R.id.lin_searchtype2, "field 'linSearchtype2' and method 'onViewClicked'");
        target.linSearchtype2 = finder.castView(view, R.id.lin_searchtype2, "field 'linSearchtype2'", LinearLayout.class);
        view2131690981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener are only assigned to the fragment and are not kept here,
        // because unbind only has to null them.
        target.searchTypeLin = finder.findRequiredViewAsType(source, R.id.search_type_lin, "field 'searchTypeLin'", LinearLayout.class);
        target.layoutNodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layoutNodatas'", LinearLayout.class);
        target.searchGoodsNum = finder.findRequiredViewAsType(source, R.id.search_goods_num, "field 'searchGoodsNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.sort_composite_txt, "field 'sortCompositeTxt' and method 'onViewClicked'");
        target.sortCompositeTxt = finder.castView(view, R.id.sort_composite_txt, "field 'sortCompositeTxt'", TextView.class);
        view2131690963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both sort_composite_txt and the sort_composite_lyout around it get listeners, so a tap
        // on either reaches onViewClicked, each carrying its own id.
        view = finder.findRequiredView(source, R.id.sort_composite_lyout, "field 'sortCompositeLyout' and method 'onViewClicked'");
        target.sortCompositeLyout = finder.castView(view, R.id.sort_composite_lyout, "field 'sortCompositeLyout'", RelativeLayout.class);
        view2131690961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sales-count and price sort views are bound without click handlers, unlike the
        // composite and filter sort views above and below.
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
        // The three lin_search rows and search_zh_lin all forward to the same onViewClicked as the
        // sort and type views.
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
        // These are the last lookups, so if any earlier required lookup throws, imgSelect1 to
        // imgSelect3 stay unassigned.
        target.imgSelect1 = finder.findRequiredViewAsType(source, R.id.img_select1, "field 'imgSelect1'", ImageView.class);
        target.imgSelect2 = finder.findRequiredViewAsType(source, R.id.img_select2, "field 'imgSelect2'", ImageView.class);
        target.imgSelect3 = finder.findRequiredViewAsType(source, R.id.img_select3, "field 'imgSelect3'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the null check and the field clearing below work on a
        // single reference.
        T target = this.target;
        // A repeated call lands here because the first call ends by setting this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields stops the fragment from holding its views after they are
        // released.
        target.selectType1 = null;
        target.linSearchtype1 = null;
        target.selectType2 = null;
        target.linSearchtype2 = null;
        target.searchTypeLin = null;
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
        target.imgSelect1 = null;
        target.imgSelect2 = null;
        target.imgSelect3 = null;


        // Each listener is removed before its saved view reference is dropped. The anonymous
        // listener captures target, so leaving it attached would keep the fragment reachable from
        // the view.
        view2131690979.setOnClickListener(null);
        view2131690979 = null;
        view2131690981.setOnClickListener(null);
        view2131690981 = null;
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


        // target is nulled last, and this is what marks the binding as cleared for the check at
        // the top.
        this.target = null;
    }
}
