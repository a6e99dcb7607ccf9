/*
 * Base binding for a layout with an error container frame and a web view, exposing both as final
 * fields. Its static inflate and bind methods go through ViewDataBinding using the
 * fragment_webview_with_paddings layout id. Overloads without a component pass the default
 * component from DataBindingUtil. The object returned is whatever the library builds for that
 * layout id, cast to this type.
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
import org.soltenex.mobile.view.custom.EdxWebView;

public abstract class FragmentWebviewWithPaddingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentErrorRoot;

  @NonNull
  public final EdxWebView webview;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observed fields the binding
   * tracks.
   */
  protected FragmentWebviewWithPaddingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentErrorRoot, EdxWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentErrorRoot = contentErrorRoot;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewWithPaddingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewWithPaddingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; attachToRoot
    // follows the usual LayoutInflater rules for root.
    return ViewDataBinding.<FragmentWebviewWithPaddingsBinding>inflateInternal(inflater, R.layout.fragment_webview_with_paddings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewWithPaddingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewWithPaddingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view itself.
    return ViewDataBinding.<FragmentWebviewWithPaddingsBinding>inflateInternal(inflater, R.layout.fragment_webview_with_paddings, null, false, component);
  }

  public static FragmentWebviewWithPaddingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewWithPaddingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library match the existing view to this layout before the
    // result is cast.
    return (FragmentWebviewWithPaddingsBinding)bind(component, view, R.layout.fragment_webview_with_paddings);
  }
}
