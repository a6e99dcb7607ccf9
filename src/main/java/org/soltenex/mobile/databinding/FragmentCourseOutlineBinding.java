/*
 * Holds a view binding for the course outline layout: a RelativeLayout root with two FrameLayout
 * containers, a ListView, a SwipeRefreshLayout and an included video quality layout. inflate
 * creates fragment_course_outline, optionally attaches it, and passes the root to bind. bind
 * resolves each child in turn, wraps the include in its own VideoQualityLayoutBinding, and throws
 * with the first missing view's resource name.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class FragmentCourseOutlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBulkDownloadContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView outlineList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Nested binding for the include, built from the included layout's root view so that its
   * children are reachable as fields.
   */
  @NonNull
  public final VideoQualityLayoutBinding videoQualityLayout;

  private FragmentCourseOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBulkDownloadContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ListView outlineList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull VideoQualityLayoutBinding videoQualityLayout) {
    this.rootView = rootView;
    this.flBulkDownloadContainer = flBulkDownloadContainer;
    this.fragmentContainer = fragmentContainer;
    this.outlineList = outlineList;
    this.swipeContainer = swipeContainer;
    this.videoQualityLayout = videoQualityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOutlineBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor, and id then holds the failing view's id;
    // for example, it holds swipe_container if the first three views were found.
    missingId: {
      id = R.id.fl_bulk_download_container;
      FrameLayout flBulkDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBulkDownloadContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.outline_list;
      ListView outlineList = ViewBindings.findChildViewById(rootView, id);
      if (outlineList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The include is first found as a plain View by the id on the include tag; its children are
      // resolved separately.
      id = R.id.video_quality_layout;
      View videoQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the include root is found, so a missing include is
      // still reported as video_quality_layout.
      VideoQualityLayoutBinding binding_videoQualityLayout = VideoQualityLayoutBinding.bind(videoQualityLayout);

      // All five child references are non-null here, matching the @NonNull fields.
      return new FragmentCourseOutlineBinding((RelativeLayout) rootView, flBulkDownloadContainer,
          fragmentContainer, outlineList, swipeContainer, binding_videoQualityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
