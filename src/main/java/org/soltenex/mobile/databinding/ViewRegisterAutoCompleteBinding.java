/*
 * Wraps the inflated view_register_auto_complete layout in typed fields: an auto-complete field
 * inside a custom text input layout, plus error and instruction text views, under a LinearLayout
 * root. Both inflate methods end in bind. It finds each required child by id in a fixed order and
 * either returns the holder or throws a NullPointerException naming the first id not found.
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
import org.soltenex.mobile.module.registration.view.RegistrationOptionAutoCompleteTextView;
import org.soltenex.mobile.view.custom.EdxTextInputLayout;

public final class ViewRegisterAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegistrationOptionAutoCompleteTextView inputAutoComplete;

  @NonNull
  public final TextView inputAutoCompleteError;

  @NonNull
  public final TextView inputAutoCompleteInstructions;

  @NonNull
  public final EdxTextInputLayout inputWrapperAutoComplete;

  @NonNull
  public final LinearLayout llRegisterAutoComplete;

  private ViewRegisterAutoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull RegistrationOptionAutoCompleteTextView inputAutoComplete,
      @NonNull TextView inputAutoCompleteError, @NonNull TextView inputAutoCompleteInstructions,
      @NonNull EdxTextInputLayout inputWrapperAutoComplete,
      @NonNull LinearLayout llRegisterAutoComplete) {
    this.rootView = rootView;
    this.inputAutoComplete = inputAutoComplete;
    this.inputAutoCompleteError = inputAutoCompleteError;
    this.inputAutoCompleteInstructions = inputAutoCompleteInstructions;
    this.inputWrapperAutoComplete = inputWrapperAutoComplete;
    this.llRegisterAutoComplete = llRegisterAutoComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent supplies only layout params. Passing
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.view_register_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterAutoCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order: the field, its error text, its instructions, then the wrapper.
    // If the error text and the wrapper are both absent, the message names
    // input_auto_complete_error.
    missingId: {
      id = R.id.input_auto_complete;
      // The lookup is generic, so a view with this id that isn't a
      // RegistrationOptionAutoCompleteTextView throws ClassCastException on assignment. It is not
      // reported as missing.
      RegistrationOptionAutoCompleteTextView inputAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (inputAutoComplete == null) {
        break missingId;
      }

      id = R.id.input_auto_complete_error;
      TextView inputAutoCompleteError = ViewBindings.findChildViewById(rootView, id);
      if (inputAutoCompleteError == null) {
        break missingId;
      }

      id = R.id.input_auto_complete_instructions;
      TextView inputAutoCompleteInstructions = ViewBindings.findChildViewById(rootView, id);
      if (inputAutoCompleteInstructions == null) {
        break missingId;
      }

      id = R.id.input_wrapper_auto_complete;
      EdxTextInputLayout inputWrapperAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (inputWrapperAutoComplete == null) {
        break missingId;
      }

      // The cast comes after all four lookups. A non-LinearLayout root with every child present
      // therefore fails here with ClassCastException. llRegisterAutoComplete is the root itself.
      LinearLayout llRegisterAutoComplete = (LinearLayout) rootView;

      return new ViewRegisterAutoCompleteBinding((LinearLayout) rootView, inputAutoComplete,
          inputAutoCompleteError, inputAutoCompleteInstructions, inputWrapperAutoComplete,
          llRegisterAutoComplete);
    }
    // getResourceName turns the recorded id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
