/*
 * ButterKnife entry point that binds a TimeLimitActivity2 by creating a
 * TimeLimitActivity2_ViewBinding and returning it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeLimitActivity2_ViewBinder implements ViewBinder<TimeLimitActivity2> {

    @Override
    public Unbinder bind(Finder finder, TimeLimitActivity2 target, Object source) {
        return new TimeLimitActivity2_ViewBinding<>(target, finder, source);
    }
}
