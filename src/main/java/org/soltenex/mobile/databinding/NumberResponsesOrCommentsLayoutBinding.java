/*
 * Wraps a layout whose root is itself a TextView. The root and the label field refer to the same
 * view, and bind only checks for null and casts.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.soltenex.mobile.R;

public final class NumberResponsesOrCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView numberResponsesOrCommentsLabel;

  private NumberResponsesOrCommentsLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView numberResponsesOrCommentsLabel) {
    this.rootView = rootView;
    this.numberResponsesOrCommentsLabel = numberResponsesOrCommentsLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberResponsesOrCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberResponsesOrCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to parent only when asked, so the result is
    // always the inflated view.
    View root = inflater.inflate(R.layout.number_responses_or_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberResponsesOrCommentsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is not looked up by ID. It is the root view itself, so getRoot and
    // numberResponsesOrCommentsLabel return the same object.
    TextView numberResponsesOrCommentsLabel = (TextView) rootView;

    // If the root is not a TextView, the cast throws ClassCastException.
    return new NumberResponsesOrCommentsLayoutBinding((TextView) rootView,
        numberResponsesOrCommentsLabel);
  }
}
