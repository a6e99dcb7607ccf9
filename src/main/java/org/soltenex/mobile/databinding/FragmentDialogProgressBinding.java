/*
 * View binding for a loading placeholder. Its layout has no child views referenced by id, so the
 * binding holds only the LinearLayout root, and bind has nothing to look up besides a null check.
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

/**
 * Placeholder layout that shows loading indication on the active screen
 */
public final class FragmentDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDialogProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so the root handed to bind is the inflated
    // layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProgressBinding bind(@NonNull View rootView) {
    // The only validation, because no child lookups can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentDialogProgressBinding((LinearLayout) rootView);
  }
}
