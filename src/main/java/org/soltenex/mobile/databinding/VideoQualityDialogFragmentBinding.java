/*
 * Declares the data-binding holder for the video quality dialog layout: two divider views, a
 * header text, a message text and the list of quality options. Every inflate and bind overload
 * funnels into ViewDataBinding, which builds the binding for video_quality_dialog_fragment. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * supply the views through the protected constructor, which forwards the component, root and local
 * field count to ViewDataBinding.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class VideoQualityDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHeaderVideoQuality;

  @NonNull
  public final TextView tvVideoQualityMessage;

  @NonNull
  public final ListView videoQualityList;

  protected VideoQualityDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View topDivider, TextView tvHeaderVideoQuality,
      TextView tvVideoQualityMessage, ListView videoQualityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.tvHeaderVideoQuality = tvHeaderVideoQuality;
    this.tvVideoQualityMessage = tvVideoQualityMessage;
    this.videoQualityList = videoQualityList;
  }

  @NonNull
  public static VideoQualityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for this layout id; the type argument fixes the return type.
    return ViewDataBinding.<VideoQualityDialogFragmentBinding>inflateInternal(inflater, R.layout.video_quality_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQualityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<VideoQualityDialogFragmentBinding>inflateInternal(inflater, R.layout.video_quality_dialog_fragment, null, false, component);
  }

  @NonNull
  public static VideoQualityDialogFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQualityDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id; the cast assumes
    // the view was inflated from video_quality_dialog_fragment.
    return (VideoQualityDialogFragmentBinding)bind(component, view, R.layout.video_quality_dialog_fragment);
  }
}
