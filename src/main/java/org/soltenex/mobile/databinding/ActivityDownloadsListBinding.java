/*
 * Binds the activity_downloads_list layout. inflate creates the views without attaching them and
 * optionally adds the root to the given parent. bind looks up the frame layout and the downloads
 * list by id and stores them with the CoordinatorLayout root, throwing NullPointerException that
 * names the first required id it cannot find.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class ActivityDownloadsListBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ListView myDownloadsList;

  private ActivityDownloadsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ListView myDownloadsList) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.myDownloadsList = myDownloadsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_downloads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.my_downloads_list;
      ListView myDownloadsList = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadsList == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of any other type fails with
      // ClassCastException.
      return new ActivityDownloadsListBinding((CoordinatorLayout) rootView, flLayout,
          myDownloadsList);
    }
    // Uses the id from the failed lookup: if fl_layout exists but my_downloads_list does not, the
    // message names my_downloads_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
