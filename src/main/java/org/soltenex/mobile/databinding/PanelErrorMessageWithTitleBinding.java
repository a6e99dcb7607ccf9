/*
 * Gives typed access to a LinearLayout panel with a header and a message text view. Inflation
 * creates the view and passes it to bind, which finds both children by ID and throws with the
 * missing view's name if either is absent.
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

public final class PanelErrorMessageWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final TextView errorMessage;

  private PanelErrorMessageWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorHeader, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorHeader = errorHeader;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelErrorMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelErrorMessageWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so the returned root is the
    // inflated view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.panel_error_message_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelErrorMessageWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps that view's ID and control jumps to the exception below.
    missingId: {
      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new PanelErrorMessageWithTitleBinding((LinearLayout) rootView, errorHeader,
          errorMessage);
    }
    // The message names the missing view by resource name, built from whichever ID was being
    // looked up when the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
