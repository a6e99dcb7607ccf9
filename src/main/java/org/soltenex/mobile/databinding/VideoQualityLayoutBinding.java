/*
 * Declares the data-binding holder for the video quality row layout: a ConstraintLayout container,
 * a quality icon, a label, the current quality text and a bottom divider. The static inflate and
 * bind overloads all route through ViewDataBinding with the layout id video_quality_layout, using
 * the default component when none is given. The concrete subclass fills the public fields through
 * the protected constructor.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class VideoQualityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView ivVideoQuality;

  @NonNull
  public final ConstraintLayout rlVideoQuality;

  @NonNull
  public final TextView tvVideoDownloadQuality;

  @NonNull
  public final TextView videoDownloadLabel;

  protected VideoQualityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AppCompatImageView ivVideoQuality, ConstraintLayout rlVideoQuality,
      TextView tvVideoDownloadQuality, TextView videoDownloadLabel) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its per-field
    // observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivVideoQuality = ivVideoQuality;
    this.rlVideoQuality = rlVideoQuality;
    this.tvVideoDownloadQuality = tvVideoDownloadQuality;
    this.videoDownloadLabel = videoDownloadLabel;
  }

  @NonNull
  public static VideoQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this and the deprecated overload share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_quality_layout under the given parent, honouring the attach flag, and returns
    // the binding for that layout id.
    return ViewDataBinding.<VideoQualityLayoutBinding>inflateInternal(inflater, R.layout.video_quality_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the unattached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<VideoQualityLayoutBinding>inflateInternal(inflater, R.layout.video_quality_layout, null, false, component);
  }

  @NonNull
  public static VideoQualityLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from video_quality_layout; the layout id passed here selects
    // which binding class is built.
    return (VideoQualityLayoutBinding)bind(component, view, R.layout.video_quality_layout);
  }
}
