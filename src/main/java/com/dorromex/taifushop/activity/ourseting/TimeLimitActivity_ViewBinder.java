/*
 * ButterKnife entry point that binds a TimeLimitActivity by creating a
 * TimeLimitActivity_ViewBinding and returning it as its Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeLimitActivity_ViewBinder implements ViewBinder<TimeLimitActivity> {

    @Override
    public Unbinder bind(Finder finder, TimeLimitActivity target, Object source) {
        return new TimeLimitActivity_ViewBinding<>(target, finder, source);
    }
}
