/*
 * Binds WelcomeActivity's banner and start button from the source, and routes start-button clicks
 * to onViewClicked. unbind clears those fields and the listener. It may run only once, because a
 * second call throws.
 */
package com.dorromex.taifushop;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    private View startButtonView;

    public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // A required lookup throws if the view is absent; the message names both the field and the
        // click method.
        View view = finder.findRequiredView(source, R.id.start_Button, "field 'startButton' and method 'onViewClicked'");
        target.startButton = finder.castView(view, R.id.start_Button, "field 'startButton'", Button.class);
        startButtonView = view;
        // The debouncing listener stops rapid repeated taps from calling onViewClicked several
        // times in a short span.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a null target marks bindings that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.banner = null;
        target.startButton = null;

        startButtonView.setOnClickListener(null);
        startButtonView = null;

        this.target = null;
    }
}
