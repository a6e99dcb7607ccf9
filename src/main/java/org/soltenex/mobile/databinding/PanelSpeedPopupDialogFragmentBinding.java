/*
 * Binds the panel_speed_popup_dialog_fragment layout: a header TextView, a divider, a ListView and
 * a cancel TextView inside a LinearLayout root that is also exposed as speedLayoutPopup. inflate
 * creates the view and passes it to bind, which looks each child up in a fixed order and throws
 * with the first absent id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class PanelSpeedPopupDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; bind only checks that it exists, not its widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout speedLayoutPopup;

  @NonNull
  public final ListView speedList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeaderSpeed;

  private PanelSpeedPopupDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout speedLayoutPopup, @NonNull ListView speedList,
      @NonNull TextView tvCancel, @NonNull TextView tvHeaderSpeed) {
    this.rootView = rootView;
    this.divider = divider;
    this.speedLayoutPopup = speedLayoutPopup;
    this.speedList = speedList;
    this.tvCancel = tvCancel;
    this.tvHeaderSpeed = tvHeaderSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSpeedPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSpeedPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used only for layout params; a true attachToParent then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_speed_popup_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSpeedPopupDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if several children are absent the error names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, between two lookups; a root that is not a
      // LinearLayout throws ClassCastException here, after divider is found.
      LinearLayout speedLayoutPopup = (LinearLayout) rootView;

      id = R.id.speed_list;
      ListView speedList = ViewBindings.findChildViewById(rootView, id);
      if (speedList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_header_speed;
      TextView tvHeaderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSpeed == null) {
        break missingId;
      }

      return new PanelSpeedPopupDialogFragmentBinding((LinearLayout) rootView, divider,
          speedLayoutPopup, speedList, tvCancel, tvHeaderSpeed);
    }
    // id names the last lookup tried, e.g. tv_cancel when divider and speed_list were found but
    // tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
