/*
 * Wraps the inflated view_register_edit_text layout in typed fields: a LinearLayout root holding a
 * custom text input layout, its edit text, and error and instruction text views. Both inflate
 * methods end in bind. It resolves the children by id in order and returns the holder, or throws
 * naming the first id it could not find.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.EdxTextInputLayout;

public final class ViewRegisterEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final TextView inputInstructions;

  @NonNull
  public final LinearLayout llRegisterEditTextRoot;

  @NonNull
  public final EdxTextInputLayout registerEditTextTil;

  @NonNull
  public final AppCompatEditText registerEditTextTilEt;

  private ViewRegisterEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputError, @NonNull TextView inputInstructions,
      @NonNull LinearLayout llRegisterEditTextRoot,
      @NonNull EdxTextInputLayout registerEditTextTil,
      @NonNull AppCompatEditText registerEditTextTilEt) {
    this.rootView = rootView;
    this.inputError = inputError;
    this.inputInstructions = inputInstructions;
    this.llRegisterEditTextRoot = llRegisterEditTextRoot;
    this.registerEditTextTil = registerEditTextTil;
    this.registerEditTextTilEt = registerEditTextTilEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, and the parent is used only for layout params. Because of the manual
    // addView below, passing true with a null parent throws.
    View root = inflater.inflate(R.layout.view_register_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is error text, instructions, input layout, then edit text. For example, with only
    // the edit text missing, the message names register_edit_text_tilEt.
    missingId: {
      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.input_instructions;
      TextView inputInstructions = ViewBindings.findChildViewById(rootView, id);
      if (inputInstructions == null) {
        break missingId;
      }

      // The root cast sits between the text views and the input layout. A non-LinearLayout root
      // fails with ClassCastException only once both text views were found, and before the input
      // layout is checked. llRegisterEditTextRoot is the same object as rootView.
      LinearLayout llRegisterEditTextRoot = (LinearLayout) rootView;

      id = R.id.register_edit_text_til;
      EdxTextInputLayout registerEditTextTil = ViewBindings.findChildViewById(rootView, id);
      if (registerEditTextTil == null) {
        break missingId;
      }

      id = R.id.register_edit_text_tilEt;
      // Any view found under this id must be an AppCompatEditText. Otherwise the assignment throws
      // ClassCastException instead of the missing-view error.
      AppCompatEditText registerEditTextTilEt = ViewBindings.findChildViewById(rootView, id);
      if (registerEditTextTilEt == null) {
        break missingId;
      }

      return new ViewRegisterEditTextBinding((LinearLayout) rootView, inputError, inputInstructions,
          llRegisterEditTextRoot, registerEditTextTil, registerEditTextTilEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
