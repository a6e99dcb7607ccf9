/*
 * Gives typed access to the views of the download-list row layout. The two-argument inflate
 * inflates the layout without attaching it, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each required child by id and either builds the holder or throws naming the
 * first id it could not find. The one-argument inflate delegates with no parent. Callers then read
 * the public view fields and getRoot, and nothing in the holder changes after construction.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.soltenex.mobile.R;

public final class RowDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayout downloadContentLayout;

  @NonNull
  public final TextView downloadPercentage;

  @NonNull
  public final TextView downloadTime;

  @NonNull
  public final TextView downloadsName;

  @NonNull
  public final LinearLayout downloadsRowLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView txtDownloadFailed;

  private RowDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull LinearLayout downloadContentLayout,
      @NonNull TextView downloadPercentage, @NonNull TextView downloadTime,
      @NonNull TextView downloadsName, @NonNull LinearLayout downloadsRowLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView txtDownloadFailed) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadContentLayout = downloadContentLayout;
    this.downloadPercentage = downloadPercentage;
    this.downloadTime = downloadTime;
    this.downloadsName = downloadsName;
    this.downloadsRowLayout = downloadsRowLayout;
    this.progressBar = progressBar;
    this.txtDownloadFailed = txtDownloadFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards means bind always receives the inflated root
    // itself, not the parent, which is what inflate returns when it attaches directly.
    View root = inflater.inflate(R.layout.row_download_list, parent, false);
    // When attachToParent is true the parent must be non-null; the one-argument overload passes
    // false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadListBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so that after a break out of the labeled block the error
    // message can name the view that was absent.
    int id;
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the descendants of rootView; a null result breaks straight out
      // to the exception below.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.download_content_layout;
      LinearLayout downloadContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadContentLayout == null) {
        break missingId;
      }

      id = R.id.download_percentage;
      TextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.download_time;
      TextView downloadTime = ViewBindings.findChildViewById(rootView, id);
      if (downloadTime == null) {
        break missingId;
      }

      id = R.id.downloads_name;
      TextView downloadsName = ViewBindings.findChildViewById(rootView, id);
      if (downloadsName == null) {
        break missingId;
      }

      // The row layout field is the root itself, taken by cast rather than lookup, so it needs no
      // id check; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout downloadsRowLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDownloadFailed;
      TextView txtDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFailed == null) {
        break missingId;
      }

      return new RowDownloadListBinding((LinearLayout) rootView, closeBtn, downloadContentLayout,
          downloadPercentage, downloadTime, downloadsName, downloadsRowLayout, progressBar,
          txtDownloadFailed);
    }
    // Reached only through a break. For example, if the progressBar lookup returns null, id still
    // holds R.id.progressBar, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
