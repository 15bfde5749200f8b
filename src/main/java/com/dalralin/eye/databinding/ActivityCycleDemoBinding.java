/*
 * Gives typed access to the cycle-demo layout: a LinearLayout root containing one
 * WearGlassesReportChartView. inflate builds the tree and passes it to bind, which looks up that
 * single child and throws, naming its id, if it is absent.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;
import com.dalralin.eye.view.WearGlassesReportChartView;

public final class ActivityCycleDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WearGlassesReportChartView tasksView;

  private ActivityCycleDemoBinding(@NonNull LinearLayout rootView,
      @NonNull WearGlassesReportChartView tasksView) {
    this.rootView = rootView;
    this.tasksView = tasksView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; addView below attaches it on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cycle_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleDemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tasks_view;
      // The lookup result is cast to WearGlassesReportChartView on assignment, so a tasks_view of
      // another class throws ClassCastException rather than falling through to the missing-id
      // path.
      WearGlassesReportChartView tasksView = ViewBindings.findChildViewById(rootView, id);
      if (tasksView == null) {
        break missingId;
      }

      return new ActivityCycleDemoBinding((LinearLayout) rootView, tasksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
