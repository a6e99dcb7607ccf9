/*
 * Binds the row_course_outline_list layout and exposes its root LinearLayout plus fifteen public
 * view fields. bind tries the ids in a fixed order and stops at the first missing one, turning its
 * id into a readable resource name for the exception; otherwise it passes every view to the
 * private constructor. chapterRowContainer is the root itself, so it and rootView are the same
 * object and it needs no lookup. Both inflate overloads end in bind, giving a single path to an
 * instance.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.soltenex.mobile.R;

public final class RowCourseOutlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bulkDownload;

  @NonNull
  public final LinearLayout bulkDownloadLayout;

  /**
   * Holds the same LinearLayout as rootView, so changes through either reference affect one view;
   * this field is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout chapterRowContainer;

  @NonNull
  public final LinearLayout chapterRowLayout;

  @NonNull
  public final AppCompatImageView completed;

  /**
   * Typed as plain View, like rowWholeSeparator, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View downloadBackground;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final AppCompatImageView lockedContent;

  @NonNull
  public final TextView noOfVideos;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final AppCompatImageView rowSubtitleIcon;

  @NonNull
  public final LinearLayout rowSubtitlePanel;

  @NonNull
  public final TextView rowSubtitleVideoSize;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final View rowWholeSeparator;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * chapterRowContainer.
   */
  private RowCourseOutlineListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bulkDownload, @NonNull LinearLayout bulkDownloadLayout,
      @NonNull LinearLayout chapterRowContainer, @NonNull LinearLayout chapterRowLayout,
      @NonNull AppCompatImageView completed, @NonNull View downloadBackground,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull AppCompatImageView lockedContent, @NonNull TextView noOfVideos,
      @NonNull TextView rowSubtitle, @NonNull AppCompatImageView rowSubtitleIcon,
      @NonNull LinearLayout rowSubtitlePanel, @NonNull TextView rowSubtitleVideoSize,
      @NonNull TextView rowTitle, @NonNull View rowWholeSeparator) {
    this.rootView = rootView;
    this.bulkDownload = bulkDownload;
    this.bulkDownloadLayout = bulkDownloadLayout;
    this.chapterRowContainer = chapterRowContainer;
    this.chapterRowLayout = chapterRowLayout;
    this.completed = completed;
    this.downloadBackground = downloadBackground;
    this.loadingIndicator = loadingIndicator;
    this.lockedContent = lockedContent;
    this.noOfVideos = noOfVideos;
    this.rowSubtitle = rowSubtitle;
    this.rowSubtitleIcon = rowSubtitleIcon;
    this.rowSubtitlePanel = rowSubtitlePanel;
    this.rowSubtitleVideoSize = rowSubtitleVideoSize;
    this.rowTitle = rowTitle;
    this.rowWholeSeparator = rowWholeSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseOutlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own LinearLayout rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_course_outline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseOutlineListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The label lets any of the fourteen lookups jump straight to the error code below, with id
    // naming the view that failed; falling through to the return means none was missing.
    missingId: {
      id = R.id.bulk_download;
      // findChildViewById searches below rootView only, and the assignment casts the result to the
      // local's type, so this id on a view of another class throws ClassCastException.
      AppCompatImageView bulkDownload = ViewBindings.findChildViewById(rootView, id);
      if (bulkDownload == null) {
        break missingId;
      }

      id = R.id.bulk_download_layout;
      LinearLayout bulkDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulkDownloadLayout == null) {
        break missingId;
      }

      // The container is the root itself, which the child-only lookups would not find, so it is
      // cast directly. A root that is not a LinearLayout fails here, after the first two lookups.
      // id is left unchanged, so a later failure still reports the right name.
      LinearLayout chapterRowContainer = (LinearLayout) rootView;

      id = R.id.chapter_row_layout;
      LinearLayout chapterRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterRowLayout == null) {
        break missingId;
      }

      id = R.id.completed;
      AppCompatImageView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.download_background;
      // A View-typed lookup accepts any widget class carrying this id.
      View downloadBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadBackground == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.locked_content;
      AppCompatImageView lockedContent = ViewBindings.findChildViewById(rootView, id);
      if (lockedContent == null) {
        break missingId;
      }

      id = R.id.no_of_videos;
      TextView noOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (noOfVideos == null) {
        break missingId;
      }

      id = R.id.row_subtitle;
      TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_subtitle_icon;
      AppCompatImageView rowSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.row_subtitle_panel;
      LinearLayout rowSubtitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitlePanel == null) {
        break missingId;
      }

      id = R.id.row_subtitle_video_size;
      TextView rowSubtitleVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitleVideoSize == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.row_whole_separator;
      View rowWholeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowWholeSeparator == null) {
        break missingId;
      }

      return new RowCourseOutlineListBinding((LinearLayout) rootView, bulkDownload,
          bulkDownloadLayout, chapterRowContainer, chapterRowLayout, completed, downloadBackground,
          loadingIndicator, lockedContent, noOfVideos, rowSubtitle, rowSubtitleIcon,
          rowSubtitlePanel, rowSubtitleVideoSize, rowTitle, rowWholeSeparator);
    }
    // Example: if row_subtitle_icon is absent, id holds R.id.row_subtitle_icon when the block is
    // left, and the message ends with that id's resource name, ending in ":id/row_subtitle_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
