/*
 * Wraps the player_controller layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves sixteen child views by id and builds the instance through the private constructor.
 * Callers can also call bind directly on a view inflated elsewhere. The instance only holds
 * references, so it shares the view tree with whatever else owns it and keeps no state of its own.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class PlayerControllerBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; it is private and reachable only through getRoot,
   * whose return type narrows ViewBinding's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton forward;

  @NonNull
  public final TextView forwardTime;

  @NonNull
  public final AppCompatImageButton fullscreen;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final AppCompatImageButton pause;

  @NonNull
  public final AppCompatImageButton prev;

  @NonNull
  public final AppCompatImageButton rewind;

  @NonNull
  public final TextView rewindTime;

  @NonNull
  public final AppCompatImageButton settings;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeSlash;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout videoTopBar;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private PlayerControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton forward, @NonNull TextView forwardTime,
      @NonNull AppCompatImageButton fullscreen, @NonNull SeekBar mediacontrollerProgress,
      @NonNull AppCompatImageButton next, @NonNull LinearLayout panelBottom,
      @NonNull AppCompatImageButton pause, @NonNull AppCompatImageButton prev,
      @NonNull AppCompatImageButton rewind, @NonNull TextView rewindTime,
      @NonNull AppCompatImageButton settings, @NonNull TextView time,
      @NonNull TextView timeCurrent, @NonNull TextView timeSlash, @NonNull TextView videoTitle,
      @NonNull LinearLayout videoTopBar) {
    this.rootView = rootView;
    this.forward = forward;
    this.forwardTime = forwardTime;
    this.fullscreen = fullscreen;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.panelBottom = panelBottom;
    this.pause = pause;
    this.prev = prev;
    this.rewind = rewind;
    this.rewindTime = rewindTime;
    this.settings = settings;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.timeSlash = timeSlash;
    this.videoTitle = videoTitle;
    this.videoTopBar = videoTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater returns the parent, not the new view, when
    // it attaches. This keeps root pointing at the layout's own FrameLayout, while parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.player_controller, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the view is added here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing; reaching the return means all
    // sixteen lookups succeeded.
    missingId: {
      id = R.id.forward;
      // The lookup searches the views below rootView, not rootView itself. The result is cast to
      // the local's type on assignment, so a view with this id but another class throws
      // ClassCastException here.
      AppCompatImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.forward_time;
      TextView forwardTime = ViewBindings.findChildViewById(rootView, id);
      if (forwardTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rewind;
      AppCompatImageButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.rewind_time;
      TextView rewindTime = ViewBindings.findChildViewById(rootView, id);
      if (rewindTime == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.time_slash;
      TextView timeSlash = ViewBindings.findChildViewById(rootView, id);
      if (timeSlash == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_top_bar;
      LinearLayout videoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTopBar == null) {
        break missingId;
      }

      // The cast assumes rootView is a FrameLayout; any other root throws ClassCastException even
      // when every child was found.
      return new PlayerControllerBinding((FrameLayout) rootView, forward, forwardTime, fullscreen,
          mediacontrollerProgress, next, panelBottom, pause, prev, rewind, rewindTime, settings,
          time, timeCurrent, timeSlash, videoTitle, videoTopBar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // time_current view is reported as "Missing required view with ID: " followed by a name ending
    // in ":id/time_current".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
