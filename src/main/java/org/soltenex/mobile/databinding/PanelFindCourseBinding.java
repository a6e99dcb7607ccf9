/*
 * Supplies inflate and bind entry points that return a binding for the panel_find_course layout;
 * no view is exposed as a field. Overloads without a component argument read DataBindingUtil's
 * default and forward to the matching overload that takes one.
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
 * Data-binding base for panel_find_course, written in the form of the generated bindings beside
 * it.
 */
public abstract class PanelFindCourseBinding extends ViewDataBinding {
  /**
   * Protected so only subclasses create instances; the static methods obtain them through the
   * library instead.
   */
  protected PanelFindCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PanelFindCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelFindCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; when it is, attachToRoot has no effect and the inflated view is returned
    // detached.
    return ViewDataBinding.<PanelFindCourseBinding>inflateInternal(inflater, R.layout.panel_find_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PanelFindCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelFindCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PanelFindCourseBinding>inflateInternal(inflater, R.layout.panel_find_course, null, false, bindingComponent);
  }

  @NonNull
  public static PanelFindCourseBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating one. The view should be the root
    // of a panel_find_course layout, since that layout id is passed on regardless of where the
    // view came from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelFindCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PanelFindCourseBinding)bind(bindingComponent, view, R.layout.panel_find_course);
  }
}
