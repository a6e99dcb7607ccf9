/*
 * Wraps the inflated view_progress_download_btn layout, whose root FrameLayout is the only view
 * exposed. Both inflate methods reach bind, which needs no child lookups.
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

public final class ViewProgressDownloadBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout courseRowLayout;

  private ViewProgressDownloadBtnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout courseRowLayout) {
    this.rootView = rootView;
    this.courseRowLayout = courseRowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressDownloadBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressDownloadBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. So attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_progress_download_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressDownloadBtnBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView, rather than a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // courseRowLayout and rootView are the same object. Any FrameLayout passes, and any other view
    // type throws ClassCastException.
    FrameLayout courseRowLayout = (FrameLayout) rootView;

    return new ViewProgressDownloadBtnBinding((FrameLayout) rootView, courseRowLayout);
  }
}
