/*
 * View binding for the form-field textarea layout: a LinearLayout root holding a label, an edit
 * box and a submit frame, all required. bind looks the three up by id and throws a
 * NullPointerException that names the first missing one; the inflate methods create the view and
 * pass it to bind.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class FragmentFormFieldTextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelForText;

  /**
   * Typed as a FrameLayout rather than a Button, so callers click the frame itself.
   */
  @NonNull
  public final FrameLayout submitButton;

  @NonNull
  public final EditText text;

  private FragmentFormFieldTextareaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelForText, @NonNull FrameLayout submitButton, @NonNull EditText text) {
    this.rootView = rootView;
    this.labelForText = labelForText;
    this.submitButton = submitButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view itself when asked, keeping the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_form_field_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFieldTextareaBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    // A missing view breaks out here with id set to that view; normal exit is only through the
    // return.
    missingId: {
      // Lookup runs label, submit, text; if both the label and text are missing, the message names
      // the label.
      id = R.id.label_for_text;
      TextView labelForText = ViewBindings.findChildViewById(rootView, id);
      if (labelForText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      FrameLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentFormFieldTextareaBinding((LinearLayout) rootView, labelForText,
          submitButton, text);
    }
    // Turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
