/*
 * Handle type for layout_course_dates_banner with no view fields or variables; it only offers
 * factories. inflate creates a new tree from R.layout.layout_course_dates_banner, and bind wraps
 * an already inflated one. Both go through ViewDataBinding's static helpers, with the
 * component-free forms supplying DataBindingUtil.getDefaultComponent().
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for layout_course_dates_banner, written in the form of the generated bindings
 * beside it.
 */
public abstract class LayoutCourseDatesBannerBinding extends ViewDataBinding {
  /**
   * Accepts whatever local field count the subclass passes. The concrete binding of this layout
   * passes 0 because it observes nothing.
   */
  protected LayoutCourseDatesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCourseDatesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseDatesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the tree is added to root. A null root leaves nothing to attach to,
    // so the flag then has no effect.
    return ViewDataBinding.<LayoutCourseDatesBannerBinding>inflateInternal(inflater, R.layout.layout_course_dates_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCourseDatesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseDatesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCourseDatesBannerBinding>inflateInternal(inflater, R.layout.layout_course_dates_banner, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCourseDatesBannerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_course_dates_banner tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseDatesBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutCourseDatesBannerBinding)bind(bindingComponent, view, R.layout.layout_course_dates_banner);
  }
}
