/*
 * Holds a view binding for the empty course unit layout, which has no child views to look up, so
 * the binding carries only its LinearLayout root. inflate builds fragment_course_unit_empty,
 * optionally adds it to the parent, and hands the root to bind.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.soltenex.mobile.R;

public final class FragmentCourseUnitEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCourseUnitEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseUnitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseUnitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_unit_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseUnitEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; otherwise the only check is the
    // LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCourseUnitEmptyBinding((LinearLayout) rootView);
  }
}
