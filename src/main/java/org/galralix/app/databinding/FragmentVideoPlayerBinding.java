// Generated-style view binding for layout fragment_video_player (no annotation processor runs in this build).
package org.galralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import org.galralix.app.R;

/**
 * Typed references to fragment_video_player: a ConstraintLayout root and seven required views,
 * among them two nested ConstraintLayouts and a YouTubePlayerView.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectionError;

  @NonNull
  public final Button languageButton;

  /**
   * A ConstraintLayout found by its own id below the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final Button pipButton;

  @NonNull
  public final FrameLayout playerFrame;

  /**
   * Like overlay, this is looked up by id and is never the root itself.
   */
  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Must be a YouTubePlayerView or a subclass of it, or this binding fails to build.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connectionError,
      @NonNull Button languageButton, @NonNull ConstraintLayout overlay, @NonNull Button pipButton,
      @NonNull FrameLayout playerFrame, @NonNull ConstraintLayout videoContainer,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.connectionError = connectionError;
    this.languageButton = languageButton;
    this.overlay = overlay;
    this.pipButton = pipButton;
    this.playerFrame = playerFrame;
    this.videoContainer = videoContainer;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the layout root as the returned view, which bind needs. The parent is still used
    // to build layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in alphabetical field order, each breaking out on a miss with id
      // naming that view; if both pipButton and youtubeView are absent, the message names
      // pipButton, the first one reached.
      id = R.id.connectionError;
      TextView connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.languageButton;
      Button languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pipButton;
      Button pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.playerFrame;
      FrameLayout playerFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerFrame == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.youtubeView;
      // Searches all of the root's descendants, so the player may sit inside playerFrame or
      // videoContainer, and the first match found is used.
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, connectionError, languageButton,
          overlay, pipButton, playerFrame, videoContainer, youtubeView);
    }
    // Resolved only on failure, giving the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
