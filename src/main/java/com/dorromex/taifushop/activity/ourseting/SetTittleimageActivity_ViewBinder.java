/*
 * Creates a SetTittleimageActivity_ViewBinding from the target, finder and source that ButterKnife
 * passes in, and returns it as the Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetTittleimageActivity_ViewBinder implements ViewBinder<SetTittleimageActivity> {
    @Override
    public Unbinder bind(Finder finder, SetTittleimageActivity target, Object source) {
        return new SetTittleimageActivity_ViewBinding<>(target, finder, source);
    }
}
