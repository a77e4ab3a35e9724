/*
 * Gives ButterKnife a factory that builds the view binding for a CityActiivty from the given
 * finder and source.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityActiivty_ViewBinder implements ViewBinder<CityActiivty> {
    @Override public Unbinder bind(Finder finder, CityActiivty target, Object source) {
        return new CityActiivty_ViewBinding<>(target, finder, source);
    }
}
