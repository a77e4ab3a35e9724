/*
 * Wraps a LaudActivity target in a new LaudActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaudActivity_ViewBinder implements ViewBinder<LaudActivity> {
    @Override public Unbinder bind(Finder finder, LaudActivity target, Object source) {
        return new LaudActivity_ViewBinding<>(target, finder, source);
    }
}
