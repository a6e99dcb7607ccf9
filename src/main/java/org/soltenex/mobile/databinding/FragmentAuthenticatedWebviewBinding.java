/*
 * Holds the data-binding object for the authenticated web view screen: four public view references
 * plus static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_authenticated_webview layout. Each bind overload ends in ViewDataBinding.bind with the
 * same layout id, so callers receive a subclass built from that layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.AuthenticatedWebView;

public abstract class FragmentAuthenticatedWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AuthenticatedWebView authWebview;

  /**
   * Binding of the included course dates banner layout rather than a plain view, so the subclass
   * can run the banner's own binding pass inside its own.
   */
  @NonNull
  public final LayoutCourseDatesBannerBinding infoBanner;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOpenBrowser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already resolved from the inflated tree.
   */
  protected FragmentAuthenticatedWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthenticatedWebView authWebview, LayoutCourseDatesBannerBinding infoBanner,
      SwipeRefreshLayout swipeContainer, TextView tvOpenBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authWebview = authWebview;
    this.infoBanner = infoBanner;
    this.swipeContainer = swipeContainer;
    this.tvOpenBrowser = tvOpenBrowser;
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticatedWebviewBinding>inflateInternal(inflater, R.layout.fragment_authenticated_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is created without parent layout params and stays
    // detached.
    return ViewDataBinding.<FragmentAuthenticatedWebviewBinding>inflateInternal(inflater, R.layout.fragment_authenticated_webview, null, false, component);
  }

  public static FragmentAuthenticatedWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticatedWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding class for a view already inflated from
    // fragment_authenticated_webview.
    return (FragmentAuthenticatedWebviewBinding)bind(component, view, R.layout.fragment_authenticated_webview);
  }
}
