/*
 * Creates a LabelActivity_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LabelActivity_ViewBinder implements ViewBinder<LabelActivity> {
    @Override public Unbinder bind(Finder finder, LabelActivity target, Object source) {
        return new LabelActivity_ViewBinding<>(target, finder, source);
    }
}
