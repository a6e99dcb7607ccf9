/*
 * Binds the caption text box layout, a RelativeLayout root that contains one subtitle TextView.
 * inflate inflates view_cc_texbox unattached, attaches it to the parent when requested and calls
 * bind, which finds txtSubtitles_tv by id or throws a NullPointerException naming it.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class ViewCcTexboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSubtitlesTv;

  private ViewCcTexboxBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtSubtitlesTv) {
    this.rootView = rootView;
    this.txtSubtitlesTv = txtSubtitlesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCcTexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCcTexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cc_texbox, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCcTexboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSubtitles_tv;
      TextView txtSubtitlesTv = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitlesTv == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ViewCcTexboxBinding((RelativeLayout) rootView, txtSubtitlesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
