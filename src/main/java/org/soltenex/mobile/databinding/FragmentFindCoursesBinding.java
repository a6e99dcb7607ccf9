/*
 * View binding for the find-courses layout: a FrameLayout root holding a required course ListView.
 * bind checks for the list and throws a NullPointerException that names its id if the list is
 * missing; the inflate methods create the view and pass it to bind.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class FragmentFindCoursesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView courseList;

  @NonNull
  public final FrameLayout flRoot;

  private FragmentFindCoursesBinding(@NonNull FrameLayout rootView, @NonNull ListView courseList,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when asked, so the parent's layout
    // params still apply.
    View root = inflater.inflate(R.layout.fragment_find_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCoursesBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    missingId: {
      // The list is the only child looked up; if it is missing, control breaks to the throw below.
      id = R.id.course_list;
      ListView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      // flRoot is the root itself, not a child lookup, so it cannot be missing and refers to the
      // same object as rootView.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new FragmentFindCoursesBinding((FrameLayout) rootView, courseList, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
