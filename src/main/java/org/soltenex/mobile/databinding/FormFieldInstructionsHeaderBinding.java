/*
 * Binds a LinearLayout header holding two TextViews, instructions and sub-instructions, which are
 * found by id under the root. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child in turn and fails on the first one that is absent.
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

public final class FormFieldInstructionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView subInstructions;

  private FormFieldInstructionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructions, @NonNull TextView subInstructions) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.subInstructions = subInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldInstructionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldInstructionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflater layout parameters without adding
    // the view. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_field_instructions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldInstructionsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.sub_instructions;
      TextView subInstructions = ViewBindings.findChildViewById(rootView, id);
      if (subInstructions == null) {
        break missingId;
      }

      // Both children were found at this point. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is some other type.
      return new FormFieldInstructionsHeaderBinding((LinearLayout) rootView, instructions,
          subInstructions);
    }
    // Here id holds the lookup that failed, so the message names that view by its full resource
    // name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
