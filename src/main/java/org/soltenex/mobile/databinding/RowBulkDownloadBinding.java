/*
 * Inflates or attaches row_bulk_download and exposes ten of its views as public final fields. They
 * are the root ConstraintLayout, a FrameLayout, an image, a LinearLayout, two TextViews, a
 * circular and a linear progress indicator, a switch and a plain View. The protected constructor
 * assigns them once after ViewDataBinding is set up. The static factories obtain a concrete
 * subclass through the library, with short overloads supplying the default binding component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.soltenex.mobile.R;

/**
 * Data-binding base for row_bulk_download, written in the form of the generated bindings beside
 * it.
 */
public abstract class RowBulkDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBulkDownloadViewRoot;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * loadingIndicator here is a view of this row, unrelated to the LoadingIndicatorBinding type in
   * the same package.
   */
  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final LinearProgressIndicator pbDownload;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View rowWholeSeparator;

  @NonNull
  public final SwitchCompat swDownload;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in field order; tvSubtitle and tvTitle share the TextView type, so swapping
   * those two arguments still compiles but binds each name to the other view.
   */
  protected RowBulkDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBulkDownloadViewRoot, FrameLayout iconContainer, AppCompatImageView ivIcon,
      LinearLayout llContent, CircularProgressIndicator loadingIndicator,
      LinearProgressIndicator pbDownload, View rowWholeSeparator, SwitchCompat swDownload,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBulkDownloadViewRoot = clBulkDownloadViewRoot;
    this.iconContainer = iconContainer;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.loadingIndicator = loadingIndicator;
    this.pbDownload = pbDownload;
    this.rowWholeSeparator = rowWholeSeparator;
    this.swDownload = swDownload;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowBulkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBulkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // row's root view.
    return ViewDataBinding.<RowBulkDownloadBinding>inflateInternal(inflater, R.layout.row_bulk_download, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBulkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBulkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowBulkDownloadBinding>inflateInternal(inflater, R.layout.row_bulk_download, null, false, bindingComponent);
  }

  @NonNull
  public static RowBulkDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBulkDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the library's result for the row_bulk_download layout id to this base type.
    return (RowBulkDownloadBinding)bind(bindingComponent, view, R.layout.row_bulk_download);
  }
}
