/*
 * Binds the views of the panel_message_with_check layout to typed fields, so callers reach the
 * message text and indicator image without their own lookups. Both inflate overloads end in bind,
 * which resolves each required child by id and builds the holder. The root LinearLayout is both
 * the root and llMessageRoot.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class PanelMessageWithCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final AppCompatImageView messageIndicator;

  private PanelMessageWithCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageRoot, @NonNull TextView messageBody,
      @NonNull AppCompatImageView messageIndicator) {
    this.rootView = rootView;
    this.llMessageRoot = llMessageRoot;
    this.messageBody = messageBody;
    this.messageIndicator = messageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelMessageWithCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMessageWithCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below when asked, and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_message_with_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelMessageWithCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is llMessageRoot, so no child lookup is needed, and a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout llMessageRoot = (LinearLayout) rootView;

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_indicator;
      AppCompatImageView messageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageIndicator == null) {
        break missingId;
      }

      return new PanelMessageWithCheckBinding((LinearLayout) rootView, llMessageRoot, messageBody,
          messageIndicator);
    }
    // Reached only through a break; id still holds the last id tried, e.g. message_indicator when
    // the body was found but the indicator was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
