/*
 * ButterKnife binder: bind returns a new JoinMemberActivity_ViewBinding built from the target,
 * finder and source as its Unbinder.
 */
package com.dorromex.taifushop.activity.ourseting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinMemberActivity_ViewBinder implements ViewBinder<JoinMemberActivity> {
    @Override
    public Unbinder bind(Finder finder, JoinMemberActivity target, Object source) {
        return new JoinMemberActivity_ViewBinding<>(target, finder, source);
    }
}
