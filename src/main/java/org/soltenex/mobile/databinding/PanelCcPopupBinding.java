/*
 * Gives typed access to a popup panel made of a RelativeLayout root, a list, a divider and two
 * text views. The inflate overloads create the view and pass it to bind, which looks up each child
 * by ID in a fixed order and throws if any one is missing.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class PanelCcPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ccLayoutPopup;

  @NonNull
  public final ListView ccList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCcCancel;

  @NonNull
  public final TextView tvHeaderCc;

  private PanelCcPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ccLayoutPopup, @NonNull ListView ccList, @NonNull View divider,
      @NonNull TextView tvCcCancel, @NonNull TextView tvHeaderCc) {
    this.rootView = rootView;
    this.ccLayoutPopup = ccLayoutPopup;
    this.ccList = ccList;
    this.divider = divider;
    this.tvCcCancel = tvCcCancel;
    this.tvHeaderCc = tvHeaderCc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelCcPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelCcPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_cc_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelCcPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The popup layout is the root itself, cast rather than looked up, so ccLayoutPopup and
      // getRoot return the same object.
      RelativeLayout ccLayoutPopup = (RelativeLayout) rootView;

      // The lookups run in a fixed order, and the first missing view stops the search. For
      // example, if both the list and the divider are absent, only cc_list is named in the
      // exception.
      id = R.id.cc_list;
      ListView ccList = ViewBindings.findChildViewById(rootView, id);
      if (ccList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cc_cancel;
      TextView tvCcCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCcCancel == null) {
        break missingId;
      }

      id = R.id.tv_header_cc;
      TextView tvHeaderCc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCc == null) {
        break missingId;
      }

      // Reaching this line means all four children were found. id is only read when the block is
      // left early.
      return new PanelCcPopupBinding((RelativeLayout) rootView, ccLayoutPopup, ccList, divider,
          tvCcCancel, tvHeaderCc);
    }
    // Turns the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
