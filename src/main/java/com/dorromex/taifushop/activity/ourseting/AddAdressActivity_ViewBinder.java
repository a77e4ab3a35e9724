/*
 * Hands ButterKnife an AddAdressActivity_ViewBinding built from the target, finder and source,
 * which binds AddAdressActivity's views.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAdressActivity_ViewBinder
        implements ViewBinder<AddAdressActivity> {

    @Override
    public Unbinder bind(
            Finder finder,
            AddAdressActivity target,
            Object source)
    {
        return new AddAdressActivity_ViewBinding<>(target, finder, source);
    }
}
