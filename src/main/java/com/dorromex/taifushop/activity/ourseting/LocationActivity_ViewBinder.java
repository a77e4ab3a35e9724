/*
 * Creates a LocationActivity_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationActivity_ViewBinder implements ViewBinder<LocationActivity> {
    @Override public Unbinder bind(Finder finder, LocationActivity target, Object source) {
        return new LocationActivity_ViewBinding<>(target, finder, source);
    }
}
