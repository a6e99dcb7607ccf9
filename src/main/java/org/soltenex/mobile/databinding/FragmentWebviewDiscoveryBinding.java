/*
 * Binding type for fragment_webview_discovery that holds seven view references. Two are
 * included-layout bindings (error content and loading indicator); the rest are two FrameLayouts, a
 * LinearLayout, a SwipeRefreshLayout and an EdxWebView. A concrete subclass supplies them through
 * the protected constructor in a fixed argument order, and they stay final afterwards. The static
 * factories are thin forwards to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_webview_discovery. They fall back to the default component when none is given.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.soltenex.mobile.view.custom.EdxWebView;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_webview_discovery, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentWebviewDiscoveryBinding extends ViewDataBinding {
  /**
   * Binding for an included layout, not a View. Its root and children are reached through this
   * object.
   */
  @NonNull
  public final ContentErrorBinding contentError;

  @NonNull
  public final FrameLayout contentErrorRoot;

  @NonNull
  public final FrameLayout flAddOnContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final EdxWebView webview;

  /**
   * Arguments arrive in the same order as the fields, which is alphabetical by name. Two of them
   * are FrameLayouts, so swapping contentErrorRoot and flAddOnContainer would still compile yet
   * bind the wrong views.
   */
  protected FragmentWebviewDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentErrorBinding contentError, FrameLayout contentErrorRoot,
      FrameLayout flAddOnContainer, LinearLayout llContent,
      LoadingIndicatorBinding loadingIndicator, SwipeRefreshLayout swipeContainer,
      EdxWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentError = contentError;
    this.contentErrorRoot = contentErrorRoot;
    this.flAddOnContainer = flAddOnContainer;
    this.llContent = llContent;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWebviewDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_webview_discovery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWebviewDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_webview_discovery, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewDiscoveryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result to this type. The view must be the root of an inflated
    // fragment_webview_discovery tree for the lookup to yield this binding.
    return (FragmentWebviewDiscoveryBinding)bind(bindingComponent, view, R.layout.fragment_webview_discovery);
  }
}
