/*
 * An abstract data-binding holder for activity_single_fragment_base that exposes the layout's
 * views and two nested bindings, for the auth panel and the loading indicator, as final public
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which receive the layout ID and return the concrete binding for that
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import org.soltenex.mobile.R;

/**
 * Abstract, so callers get instances only through the static factories below.
 */
public abstract class ActivitySingleFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final AuthPanelBinding authPanel;

  @NonNull
  public final TextView centerMessageBox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView flyingMessage;

  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final RelativeLayout myGroupsListContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View toolbarPlaceholder;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the implementation
   * passes 2, one for each nested binding.
   */
  protected ActivitySingleFragmentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthPanelBinding authPanel, TextView centerMessageBox,
      CoordinatorLayout coordinatorLayout, LinearLayout errorLayout, TextView flyingMessage,
      LoadingIndicatorBinding loadingIndicator, RelativeLayout myGroupsListContainer,
      TabLayout tabs, View toolbarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authPanel = authPanel;
    this.centerMessageBox = centerMessageBox;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.flyingMessage = flyingMessage;
    this.loadingIndicator = loadingIndicator;
    this.myGroupsListContainer = myGroupsListContainer;
    this.tabs = tabs;
    this.toolbarPlaceholder = toolbarPlaceholder;
  }

  @NonNull
  public static ActivitySingleFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only when attachToRoot is false; either way the returned binding wraps the
    // inflated layout root.
    return ViewDataBinding.<ActivitySingleFragmentBaseBinding>inflateInternal(inflater, R.layout.activity_single_fragment_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySingleFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, producing a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the root detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivitySingleFragmentBaseBinding>inflateInternal(inflater, R.layout.activity_single_fragment_base, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySingleFragmentBaseBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleFragmentBaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from activity_single_fragment_base; the
    // layout ID tells the base class which binding to build.
    return (ActivitySingleFragmentBaseBinding)bind(bindingComponent, view, R.layout.activity_single_fragment_base);
  }
}
