/*
 * Holds typed references to the views of the resource-list row layout: a title, a subtitle, a type
 * icon and the root LinearLayout. inflate inflates the layout without attaching it, adds the root
 * to the parent on request, then calls bind. bind resolves each child by id in order and throws on
 * the first one not found. The result is an immutable holder whose getRoot and chapterRowLayout
 * are the same view.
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

public final class RowResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapterRowLayout;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final AppCompatImageView rowType;

  private RowResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chapterRowLayout, @NonNull TextView rowSubtitle,
      @NonNull TextView rowTitle, @NonNull AppCompatImageView rowType) {
    this.rootView = rootView;
    this.chapterRowLayout = chapterRowLayout;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
    this.rowType = rowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_resource_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResourceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chapter row layout is the root itself, taken by cast before any lookup, so it can
      // never trigger the missing-view error; the same root object is passed again as rootView at
      // construction.
      LinearLayout chapterRowLayout = (LinearLayout) rootView;

      id = R.id.row_subtitle;
      // Lookups run in the order subtitle, title, type, and id is updated before each, so the
      // exception reports the first absent view.
      TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.row_type;
      AppCompatImageView rowType = ViewBindings.findChildViewById(rootView, id);
      if (rowType == null) {
        break missingId;
      }

      return new RowResourceListBinding((LinearLayout) rootView, chapterRowLayout, rowSubtitle,
          rowTitle, rowType);
    }
    // Reachable only by a break from the block above, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
