/*
 * Connects two image views in a ClickToLearnActivity layout to the activity's onViewClicked,
 * passing in whichever view was clicked. The constructor finds both views, stores them in fields
 * and gives each a debouncing click listener. unbind reverses this: it drops the target and
 * removes both listeners, and it may run only once.
 */
package com.dalralin.eye;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClickToLearnActivity_ViewBinding implements Unbinder {
    private ClickToLearnActivity target;

    private View view7f08012d;

    private View view7f08012e;

    public ClickToLearnActivity_ViewBinding(ClickToLearnActivity target) {
        // Searches from the window's decor view, so both ids are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ClickToLearnActivity_ViewBinding(final ClickToLearnActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imageView_EnterpriseBrochure, "method 'onViewClicked'");
        view7f08012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_IntroductionOfInventor, "method 'onViewClicked'");
        view7f08012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClickToLearnActivity target = this.target;
        // The target is cleared on the first call, so a second unbind fails here before any
        // listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f08012d.setOnClickListener(null);
        view7f08012d = null;
        view7f08012e.setOnClickListener(null);
        view7f08012e = null;
    }
}
