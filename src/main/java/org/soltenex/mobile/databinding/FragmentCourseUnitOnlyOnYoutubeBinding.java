/*
 * View binding for the notice shown when a video is only on YouTube. inflate builds the layout,
 * and bind finds the message text and two buttons by id, then wraps them with the LinearLayout
 * root in a holder whose fields are final. bind throws a NullPointerException naming the first id
 * it cannot find, so a finished binding never holds a null view.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

/**
 * A view which is displayed when the video is only available on YouTube
 */
public final class FragmentCourseUnitOnlyOnYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlyYoutubeAvailableMessage;

  @NonNull
  public final AppCompatButton updateYoutubeButton;

  @NonNull
  public final AppCompatButton viewOnYoutubeButton;

  private FragmentCourseUnitOnlyOnYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlyYoutubeAvailableMessage, @NonNull AppCompatButton updateYoutubeButton,
      @NonNull AppCompatButton viewOnYoutubeButton) {
    this.rootView = rootView;
    this.onlyYoutubeAvailableMessage = onlyYoutubeAvailableMessage;
    this.updateYoutubeButton = updateYoutubeButton;
    this.viewOnYoutubeButton = viewOnYoutubeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseUnitOnlyOnYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseUnitOnlyOnYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always
    // receives the inflated LinearLayout and not the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_unit_only_on_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseUnitOnlyOnYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the labelled block exits at the first null. At that point,
    // id still holds the id of the missing view for the error below.
    missingId: {
      id = R.id.only_youtube_available_message;
      TextView onlyYoutubeAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (onlyYoutubeAvailableMessage == null) {
        break missingId;
      }

      id = R.id.update_youtube_button;
      AppCompatButton updateYoutubeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateYoutubeButton == null) {
        break missingId;
      }

      id = R.id.view_on_youtube_button;
      AppCompatButton viewOnYoutubeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnYoutubeButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseUnitOnlyOnYoutubeBinding((LinearLayout) rootView,
          onlyYoutubeAvailableMessage, updateYoutubeButton, viewOnYoutubeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
