/*
 * An abstract data-binding holder for authenticated_webview that exposes the assessment web view,
 * the layout's root FrameLayout, and nested bindings for the included loading indicator and
 * content error panels. The static inflate and bind overloads fill in the default component where
 * none is given. They all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete binding for this layout ID.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.EdxAssessmentWebView;

/**
 * Abstract; all fields are final and set once, so the static factories below are the only way to
 * obtain an instance.
 */
public abstract class AuthenticatedWebviewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included content_error layout; its views are reached through it, not
   * directly.
   */
  @NonNull
  public final ContentErrorBinding contentError;

  /**
   * Holds the layout's root view, which the implementation takes from slot 0.
   */
  @NonNull
  public final FrameLayout contentErrorRoot;

  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final EdxAssessmentWebView webview;

  /**
   * _localFieldCount reserves observed slots in the base class; the implementation passes 2, one
   * for each nested binding.
   */
  protected AuthenticatedWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding contentError, FrameLayout contentErrorRoot,
      LoadingIndicatorBinding loadingIndicator, EdxAssessmentWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentError = contentError;
    this.contentErrorRoot = contentErrorRoot;
    this.loadingIndicator = loadingIndicator;
    this.webview = webview;
  }

  @NonNull
  public static AuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only when attachToRoot is false; the binding wraps the inflated root in
    // both cases.
    return ViewDataBinding.<AuthenticatedWebviewBinding>inflateInternal(inflater, R.layout.authenticated_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The tree is left detached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AuthenticatedWebviewBinding>inflateInternal(inflater, R.layout.authenticated_webview, null, false, bindingComponent);
  }

  @NonNull
  public static AuthenticatedWebviewBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component, without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static AuthenticatedWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an authenticated_webview tree, since the layout ID
    // decides which binding is built.
    return (AuthenticatedWebviewBinding)bind(bindingComponent, view, R.layout.authenticated_webview);
  }
}
