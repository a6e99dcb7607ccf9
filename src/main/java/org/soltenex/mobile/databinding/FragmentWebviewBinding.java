/*
 * Binding type for fragment_webview that exposes three views: an error container FrameLayout, a
 * nested binding for an included loading-indicator layout, and an EdxWebView. A concrete subclass
 * locates those views and hands them to the protected constructor, which stores them in final
 * fields that never change afterwards. Every static inflate and bind overload resolves to
 * ViewDataBinding helpers keyed by R.layout.fragment_webview. The default component is used when
 * none is passed.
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

import org.soltenex.mobile.view.custom.EdxWebView;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_webview, written in the form of the generated bindings beside it.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentErrorRoot;

  /**
   * Binding of an included layout rather than a plain View. Reach that layout's own views through
   * this object.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final EdxWebView webview;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentErrorRoot, LoadingIndicatorBinding loadingIndicator, EdxWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentErrorRoot = contentErrorRoot;
    this.loadingIndicator = loadingIndicator;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout parameters are not resolved against any container
    // and nothing is attached. The caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentWebviewBinding)bind(bindingComponent, view, R.layout.fragment_webview);
  }
}
