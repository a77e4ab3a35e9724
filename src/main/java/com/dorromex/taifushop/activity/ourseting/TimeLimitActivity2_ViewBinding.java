/*
 * Connects a TimeLimitActivity2 to its views for ButterKnife. The constructor finds each required
 * view through the Finder, stores it in the target's fields and sends clicks on btnLeft and
 * img_shopcart to onViewClicked. unbind reverses this by nulling the fields, removing both click
 * listeners and dropping the target, so a second unbind throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TimeLimitActivity2_ViewBinding<T extends TimeLimitActivity2> implements Unbinder {


    protected T target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131689730;

    private View view2131689827;


    public TimeLimitActivity2_ViewBinding(final T target,
                                                Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the view, so a
        // missing id is reported at bind time rather than as a later NullPointerException.
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131689730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
        target.layout_nodatas = finder.findRequiredViewAsType(source, R.id.layout_nodatas, "field 'layout_nodatas'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.img_shopcart, "field 'img_shopcart' and method 'onViewClicked'");
        target.img_shopcart = finder.castView(view, R.id.img_shopcart, "field 'img_shopcart'", ImageView.class);
        view2131689827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rel_content = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'rel_content'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.recyclerView = null;
        target.layout_nodatas = null;
        target.img_shopcart = null;
        target.rel_content = null;

        // The listeners are cleared so the views no longer call into the activity after unbinding.
        view2131689730.setOnClickListener(null);
        view2131689730 = null;
        view2131689827.setOnClickListener(null);
        view2131689827 = null;

        this.target = null;
    }

}
