/*
 * Assigns the two course TextViews of BaijinVipCourseActivity from a root view and clears them
 * again on unbind; the one-argument constructor uses the activity's decor view as that root.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaijinVipCourseActivity_ViewBinding implements Unbinder {
  private BaijinVipCourseActivity target;

  public BaijinVipCourseActivity_ViewBinding(BaijinVipCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaijinVipCourseActivity_ViewBinding(BaijinVipCourseActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is not a TextView.
    target.tv_course_1 = Utils.findRequiredViewAsType(source, R.id.tv_course_1, "field 'tv_course_1'", TextView.class);
    target.tv_course_2 = Utils.findRequiredViewAsType(source, R.id.tv_course_2, "field 'tv_course_2'", TextView.class);
  }

  @Override
  public void unbind() {
    BaijinVipCourseActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_1 = null;
    target.tv_course_2 = null;
  }
}
