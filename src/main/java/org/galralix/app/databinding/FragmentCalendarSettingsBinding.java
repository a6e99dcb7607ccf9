// Generated-style view binding for layout fragment_calendar_settings (no annotation processor runs in this build).
package org.galralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import org.galralix.app.R;

/**
 * Typed references to fragment_calendar_settings: a FrameLayout root and two ComposeView children,
 * set once by inflate or bind.
 */
public final class FragmentCalendarSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The root view itself under a second name, cast rather than looked up.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ComposeView screenView;

  private FragmentCalendarSettingsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout rootLayout, @NonNull ComposeView screenView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rootLayout = rootLayout;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, because inflating with true returns the parent
    // instead of the layout root that bind needs. The parent still supplies layout params, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, so the message names the first
    // missing one; a layout lacking screenView gives a name ending in id/screenView.
    missingId: {
      id = R.id.composeView;
      // Searches below rootView, never rootView itself.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.screenView;
      ComposeView screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      return new FragmentCalendarSettingsBinding((FrameLayout) rootView, composeView, rootLayout, screenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
