/*
 * Gives typed access to a RelativeLayout root and its two required children, an image button and a
 * text view. The inflate overloads create the view and pass it to bind, which looks up each child
 * by ID and builds the holder only when both are found.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class LayoutCastingToRemoteDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton remotePlayButton;

  @NonNull
  public final TextView tvCastingVideo;

  private LayoutCastingToRemoteDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton remotePlayButton, @NonNull TextView tvCastingVideo) {
    this.rootView = rootView;
    this.remotePlayButton = remotePlayButton;
    this.tvCastingVideo = tvCastingVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastingToRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastingToRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand, so the returned root is the inflated
    // view and not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_casting_to_remote_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastingToRemoteDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that was
    // missing. That value is used to build the exception message.
    missingId: {
      id = R.id.remote_play_button;
      AppCompatImageButton remotePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (remotePlayButton == null) {
        break missingId;
      }

      id = R.id.tv_casting_video;
      TextView tvCastingVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCastingVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new LayoutCastingToRemoteDeviceBinding((RelativeLayout) rootView, remotePlayButton,
          tvCastingVideo);
    }
    // getResourceName turns the numeric ID into its resource name so the message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
