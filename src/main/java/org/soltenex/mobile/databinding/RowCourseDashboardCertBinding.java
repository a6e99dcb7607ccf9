/*
 * Binds the row_course_dashboard_cert layout, a single FrameLayout with no child views bound, so
 * bind only checks and casts the root.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.soltenex.mobile.R;

public final class RowCourseDashboardCertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowCourseDashboardCertBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseDashboardCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseDashboardCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_course_dashboard_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseDashboardCertBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout, such as a root taken
    // from a different layout.
    return new RowCourseDashboardCertBinding((FrameLayout) rootView);
  }
}
