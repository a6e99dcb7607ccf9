/*
 * View binding for the video part of a course unit page. inflate builds the layout, and bind finds
 * the mini controller frame, message container, player container and transcript list by id. The
 * root LinearLayout is kept both as rootView and as courseUnitVideo. If any lookup fails, bind
 * throws a NullPointerException naming the missing id instead of returning a partly filled
 * binding.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

/**
 * Contains only the video UI portion of a course unit page.
 */
public final class FragmentCourseUnitVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself and does not look it
   * up.
   */
  @NonNull
  public final LinearLayout courseUnitVideo;

  /**
   * Used for showing mini media controller.
   */
  @NonNull
  public final FrameLayout flMiniController;

  /**
   * An error message view.
   */
  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Required like the other children: bind fails if the layout has no player_container view.
   */
  @NonNull
  public final LinearLayout playerContainer;

  /**
   * Transcript list view
   */
  @NonNull
  public final ListView transcriptListview;

  private FragmentCourseUnitVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseUnitVideo, @NonNull FrameLayout flMiniController,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout playerContainer,
      @NonNull ListView transcriptListview) {
    this.rootView = rootView;
    this.courseUnitVideo = courseUnitVideo;
    this.flMiniController = flMiniController;
    this.messageContainer = messageContainer;
    this.playerContainer = playerContainer;
    this.transcriptListview = transcriptListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseUnitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseUnitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind gets the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_unit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseUnitVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the courseUnitVideo view, so this step cannot fail and is not a lookup.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout courseUnitVideo = (LinearLayout) rootView;

      // The four lookups that follow run in order. The first null leaves the block with id still
      // set to that view's id.
      id = R.id.fl_mini_controller;
      FrameLayout flMiniController = ViewBindings.findChildViewById(rootView, id);
      if (flMiniController == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.transcript_listview;
      ListView transcriptListview = ViewBindings.findChildViewById(rootView, id);
      if (transcriptListview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as courseUnitVideo.
      return new FragmentCourseUnitVideoBinding((LinearLayout) rootView, courseUnitVideo,
          flMiniController, messageContainer, playerContainer, transcriptListview);
    }
    // Builds an error that names the resource, for example the transcript_listview id, when that
    // lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
