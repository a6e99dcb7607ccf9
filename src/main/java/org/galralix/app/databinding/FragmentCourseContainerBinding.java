// Generated-style view binding for layout fragment_course_container (no annotation processor runs in this build).
package org.galralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import org.galralix.app.R;

/**
 * Typed references to fragment_course_container: a LinearLayout root holding the FrameLayout
 * course_container and a TabLayout, fixed once built.
 */
public final class FragmentCourseContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout courseContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCourseContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout courseContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view a host fragment returns from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentCourseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its own width and height
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the manual addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_course_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both views absent the
      // message names course_container only.
      id = R.id.course_container;
      FrameLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout, else a ClassCastException is thrown here.
      return new FragmentCourseContainerBinding((LinearLayout) rootView, courseContainer, tabLayout);
    }
    // getResourceName gives the full package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
