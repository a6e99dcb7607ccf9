/*
 * Wraps a FrameLayout root that has no child references. Inflation creates the view, and bind only
 * checks it for null and casts it.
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

public final class ListViewFooterProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListViewFooterProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewFooterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewFooterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so the result is the inflated view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_view_footer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewFooterProgressBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout causes a ClassCastException here.
    return new ListViewFooterProgressBinding((FrameLayout) rootView);
  }
}
