/*
 * Declares the data-binding holder for one row of the quality list, exposing a check icon and a
 * title text view. The inflate and bind overloads mirror one another. The versions without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate, and the component-taking
 * versions call ViewDataBinding with the video_quality_row_item layout id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class VideoQualityRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVideoQualityCheck;

  @NonNull
  public final TextView tvVideoQualityRowTitle;

  protected VideoQualityRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVideoQualityCheck, TextView tvVideoQualityRowTitle) {
    // Component, root and local field count go unchanged to ViewDataBinding; only the two view
    // fields are set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoQualityCheck = ivVideoQualityCheck;
    this.tvVideoQualityRowTitle = tvVideoQualityRowTitle;
  }

  @NonNull
  public static VideoQualityRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<VideoQualityRowItemBinding>inflateInternal(inflater, R.layout.video_quality_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQualityRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the unattached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the row to its container.
    return ViewDataBinding.<VideoQualityRowItemBinding>inflateInternal(inflater, R.layout.video_quality_row_item, null, false, component);
  }

  @NonNull
  public static VideoQualityRowItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_quality_row_item.
    return (VideoQualityRowItemBinding)bind(component, view, R.layout.video_quality_row_item);
  }
}
