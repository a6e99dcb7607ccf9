/*
 * Wraps the section-header row layout, a FrameLayout root holding one header TextView. inflate
 * builds the tree without attaching it, adds it to the parent only if asked, then bind finds
 * row_header by id. A missing header raises a NullPointerException carrying its resource name;
 * otherwise the holder exposes the text view and the root.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class RowSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rowHeader;

  private RowSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView rowHeader) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_section_header, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_header;
      TextView rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child was found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new RowSectionHeaderBinding((FrameLayout) rootView, rowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
