/*
 * Holds a view binding for the course dashboard layout: a ScrollView root wrapping a LinearLayout
 * detail container. inflate builds fragment_course_dashboard, optionally attaches it to the given
 * parent, and passes the root to bind, which resolves the detail container or throws.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class FragmentCourseDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout dashboardDetail;

  private FragmentCourseDashboardBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dashboardDetail) {
    this.rootView = rootView;
    this.dashboardDetail = dashboardDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root for the dashboard_detail id.
      id = R.id.dashboard_detail;
      LinearLayout dashboardDetail = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetail == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a view whose root has another type throws
      // ClassCastException here.
      return new FragmentCourseDashboardBinding((ScrollView) rootView, dashboardDetail);
    }
    // Turns the numeric id into its resource name, in package:id/dashboard_detail form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
