/*
 * Binds the delete_video_dialog layout: a LinearLayout root holding a title, a message, and
 * positive and negative buttons inside a button row. inflate produces the root and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws, naming the first missing id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class DeleteVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * The same view as rootView, which bind gets by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView tvDialogMessage1;

  @NonNull
  public final TextView tvDialogTitle;

  private DeleteVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout dialogLayout,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull TextView tvDialogMessage1, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dialogLayout = dialogLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvDialogMessage1 = tvDialogMessage1;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.delete_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button_layout, negativeButton, positiveButton, tv_dialog_message1,
    // tv_dialog_title. If positiveButton is missing, the block exits with id holding
    // R.id.positiveButton, and the message names it.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so it cannot find root-level views;
      // dialogLayout comes from a cast of the root.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message1;
      TextView tvDialogMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DeleteVideoDialogBinding((LinearLayout) rootView, buttonLayout, dialogLayout,
          negativeButton, positiveButton, tvDialogMessage1, tvDialogTitle);
    }
    // Only reached through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
