/*
 * Creates the PensionFragment_ViewBinding that binds a PensionFragment's views and returns it as
 * the Unbinder that later releases them.
 */
package com.dorromex.taifushop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PensionFragment_ViewBinder implements ViewBinder<PensionFragment> {
    @Override public Unbinder bind(Finder finder, PensionFragment target, Object source) {
        return new PensionFragment_ViewBinding<>(target, finder, source);
    }
}
