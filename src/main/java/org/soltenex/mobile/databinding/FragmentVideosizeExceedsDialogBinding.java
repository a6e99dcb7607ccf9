/*
 * Wraps a dialog layout with a title, a message, and positive and negative buttons inside a button
 * row. bind looks up each required child by id in a fixed order and stops at the first one that is
 * missing, throwing with that id's resource name. The root LinearLayout is exposed both as the
 * root and as dialogLayout. inflate never attaches during inflation and adds the view to the
 * parent afterwards only when asked.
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

public final class FragmentVideosizeExceedsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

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

  private FragmentVideosizeExceedsDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVideosizeExceedsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosizeExceedsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below lets the parent supply layout params without
    // attaching twice.
    View root = inflater.inflate(R.layout.fragment_videosize_exceeds_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosizeExceedsDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each break jumps past the return to the throw below; the normal path returns from inside the
    // block.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // dialogLayout is the root itself rather than a looked-up child, so it can never be missing;
      // it and rootView are the same view.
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

      return new FragmentVideosizeExceedsDialogBinding((LinearLayout) rootView, buttonLayout,
          dialogLayout, negativeButton, positiveButton, tvDialogMessage1, tvDialogTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
