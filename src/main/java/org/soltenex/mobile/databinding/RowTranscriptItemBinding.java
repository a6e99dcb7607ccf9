/*
 * Binds the transcript-item layout, whose root is itself the only view of interest: a single
 * TextView. inflate builds it, optionally adds it to the parent, and bind wraps the root without
 * any id lookups.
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

public final class RowTranscriptItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView transcriptItem;

  private RowTranscriptItemBinding(@NonNull TextView rootView, @NonNull TextView transcriptItem) {
    this.rootView = rootView;
    this.transcriptItem = transcriptItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTranscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transcript_item, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTranscriptItemBinding bind(@NonNull View rootView) {
    // With no child lookup there is no id to report, so a null root is rejected explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and transcriptItem refer to the same TextView; any other root type throws
    // ClassCastException.
    return new RowTranscriptItemBinding((TextView) rootView, (TextView) rootView);
  }
}
