/*
 * Holds a view binding for the course unit discussion layout. inflate builds
 * fragment_course_unit_discussion, adds it to the parent when asked, and passes its root to bind.
 * bind performs no child lookups and exposes that root under two fields.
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

public final class FragmentCourseUnitDiscussionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private FragmentCourseUnitDiscussionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseUnitDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseUnitDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_unit_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseUnitDiscussionBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the content container.
    FrameLayout content = (FrameLayout) rootView;

    // rootView and content are the same object, so getRoot() and content both return one
    // FrameLayout; a root of another type throws ClassCastException at the cast.
    return new FragmentCourseUnitDiscussionBinding((FrameLayout) rootView, content);
  }
}
