/*
 * Connects SettingPayPWDActivity's annotated fields and click handler. The constructor finds each
 * view in source by id, stores it on the target and gives the three clickable views a listener
 * that forwards to target.onClick. unbind undoes all of this once, clearing the fields, the
 * listeners and the target; calling it a second time throws.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorromex.taifushop.R;

public class SettingPayPWDActivity_ViewBinding<T extends SettingPayPWDActivity> implements Unbinder {
    protected T target;
    /**
     * These three fields keep the clickable views only so that unbind can detach their listeners.
     */
    private View view2131689717;
    private View view2131689718;
    private View view2131689730;

    public SettingPayPWDActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // The description string names the field and the method, and is used in the error that a
        // missing required view produces.
        View view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        this.view2131689730 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and passes the rest to
        // doClick, which calls the activity's single onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are found and cast in one step, and no reference to them is
        // kept here.
        target.btnRight = finder.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
        target.btnEdit = finder.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", TextView.class);
        target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
        target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        this.view2131689717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.view2131689718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a second call fails rather than clearing
        // the fields twice.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.btnLeft = null;
        target.btnRight = null;
        target.btnEdit = null;
        target.tvTitle = null;
        target.edtPhone = null;
        target.edtCode = null;
        target.btnGetCode = null;
        target.btnLogin = null;
        // The listeners are removed so the views no longer hold the anonymous classes that
        // reference the activity.
        this.view2131689730.setOnClickListener(null);
        this.view2131689730 = null;
        this.view2131689717.setOnClickListener(null);
        this.view2131689717 = null;
        this.view2131689718.setOnClickListener(null);
        this.view2131689718 = null;
        this.target = null;
    }
}
