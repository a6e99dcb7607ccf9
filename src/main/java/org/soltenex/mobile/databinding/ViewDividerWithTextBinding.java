/*
 * Wraps the inflated view_divider_with_text layout, a LinearLayout holding a text view between two
 * divider views, in typed fields. Both inflate methods end in bind, which finds each required
 * child by id and either builds the holder or throws naming the first id it could not find. The
 * root layout itself also fills llDividerWithTextRoot.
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

public final class ViewDividerWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dividerWithTextTv;

  @NonNull
  public final LinearLayout llDividerWithTextRoot;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightDivider;

  private ViewDividerWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerWithTextTv, @NonNull LinearLayout llDividerWithTextRoot,
      @NonNull View viewLeftDivider, @NonNull View viewRightDivider) {
    this.rootView = rootView;
    this.dividerWithTextTv = dividerWithTextTv;
    this.llDividerWithTextRoot = llDividerWithTextRoot;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightDivider = viewRightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off, so the parent only supplies layout
    // params. Attaching is done by hand below, which means passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_divider_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerWithTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order text, left divider, right divider. If the text view and a divider
    // are both absent, the message names the text view's id.
    missingId: {
      id = R.id.divider_with_text_tv;
      TextView dividerWithTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dividerWithTextTv == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that isn't a LinearLayout throws
      // ClassCastException here, before either divider is checked.
      LinearLayout llDividerWithTextRoot = (LinearLayout) rootView;

      id = R.id.view_left_divider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.view_right_divider;
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      return new ViewDividerWithTextBinding((LinearLayout) rootView, dividerWithTextTv,
          llDividerWithTextRoot, viewLeftDivider, viewRightDivider);
    }
    // The id still set when the block was left is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
