/*
 * View binding for the group-discussion layout, holding only its FrameLayout root; inflate creates
 * the view and bind wraps it.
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

public final class FragmentGroupDiscussionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGroupDiscussionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent only when asked.
    View root = inflater.inflate(R.layout.fragment_group_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDiscussionBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects a FrameLayout root; any other root type throws ClassCastException.
    return new FragmentGroupDiscussionBinding((FrameLayout) rootView);
  }
}
