/*
 * Wraps the panel_video_not_available layout; the binding holds only its LinearLayout root, with
 * no child views to resolve. inflate builds the view and passes it to bind, which just checks and
 * casts the root.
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

public final class PanelVideoNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PanelVideoNotAvailableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelVideoNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelVideoNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the view below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.panel_video_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelVideoNotAvailableBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation is not enforced at run time; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PanelVideoNotAvailableBinding((LinearLayout) rootView);
  }
}
