package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ButterKnife binding that ButterKnife.bind uses for this activity.
 */
public final class SettingPayPWDActivity_ViewBinder implements ViewBinder<SettingPayPWDActivity> {
    @Override
    public Unbinder bind(Finder finder, SettingPayPWDActivity target, Object source) {
        return new SettingPayPWDActivity_ViewBinding<>(target, finder, source);
    }
}
