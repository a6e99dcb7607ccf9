/*
 * Typed view holder for activity_discovery_launch: the constructor stores nine views from the
 * layout as public final fields, among them a nested AuthPanelBinding for the included auth panel.
 * Callers get it through inflate, which builds a new tree, or bind, which wraps a tree already
 * inflated from this layout; the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for activity_discovery_launch, written in the form of the generated bindings
 * beside it.
 */
public abstract class ActivityDiscoveryLaunchBinding extends ViewDataBinding {
  /**
   * A binding of the included layout rather than a view, so the panel's own views are reached
   * through it.
   */
  @NonNull
  public final AuthPanelBinding authPanel;

  @NonNull
  public final AppCompatImageView ivEdxLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Space space;

  /**
   * This is the androidx SearchView, not the framework one, so code that casts it must use the
   * appcompat class.
   */
  @NonNull
  public final SearchView svSearchCourses;

  @NonNull
  public final TextView tvExploreAllCourses;

  @NonNull
  public final TextView tvLaunchText;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Views arrive in this exact parameter order; several share a type (LinearLayout, TextView), so
   * swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ActivityDiscoveryLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthPanelBinding authPanel, AppCompatImageView ivEdxLogo,
      LinearLayout llContent, LinearLayout llRoot, Space space, SearchView svSearchCourses,
      TextView tvExploreAllCourses, TextView tvLaunchText, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authPanel = authPanel;
    this.ivEdxLogo = ivEdxLogo;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.space = space;
    this.svSearchCourses = svSearchCourses;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.tvLaunchText = tvLaunchText;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static ActivityDiscoveryLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoveryLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_discovery_launch and returns its binding; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDiscoveryLaunchBinding>inflateInternal(inflater, R.layout.activity_discovery_launch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDiscoveryLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoveryLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDiscoveryLaunchBinding>inflateInternal(inflater, R.layout.activity_discovery_launch, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDiscoveryLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoveryLaunchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only valid for a view inflated from activity_discovery_launch, since the binding is looked
    // up by that layout id.
    return (ActivityDiscoveryLaunchBinding)bind(bindingComponent, view, R.layout.activity_discovery_launch);
  }
}
