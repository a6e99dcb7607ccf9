/*
 * Binds the panel_settings_popup layout, exposing the closed-caption and video-speed TextViews
 * plus the root LinearLayout under the name settingPopup. inflate goes through bind, which looks
 * up each child id and throws naming the first one absent.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class PanelSettingsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view returned by getRoot: two fields, one view.
   */
  @NonNull
  public final LinearLayout settingPopup;

  @NonNull
  public final TextView tvClosedcaption;

  @NonNull
  public final TextView tvVideoSpeed;

  private PanelSettingsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingPopup, @NonNull TextView tvClosedcaption,
      @NonNull TextView tvVideoSpeed) {
    this.rootView = rootView;
    this.settingPopup = settingPopup;
    this.tvClosedcaption = tvClosedcaption;
    this.tvVideoSpeed = tvVideoSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSettingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.panel_settings_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSettingsPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here even if the
      // children are present.
      LinearLayout settingPopup = (LinearLayout) rootView;

      id = R.id.tv_closedcaption;
      TextView tvClosedcaption = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedcaption == null) {
        break missingId;
      }

      id = R.id.tv_video_speed;
      TextView tvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      return new PanelSettingsPopupBinding((LinearLayout) rootView, settingPopup, tvClosedcaption,
          tvVideoSpeed);
    }
    // id is the id of the failed lookup, e.g. tv_video_speed when tv_closedcaption was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
