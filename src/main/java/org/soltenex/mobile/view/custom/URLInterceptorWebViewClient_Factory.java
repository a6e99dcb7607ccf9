/*
 * Builds a URLInterceptorWebViewClient for Dagger from four providers: activity, web view, an
 * intercept-AJAX flag and a completion callback. get reads each provider once, in that order, and
 * passes the values to the static newInstance, which calls the client constructor. create is a
 * static alias for the constructor.
 */
package org.soltenex.mobile.view.custom;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLInterceptorWebViewClient_Factory implements Factory<URLInterceptorWebViewClient> {
   private final Provider<FragmentActivity> activityProvider;

   private final Provider<WebView> webViewProvider;

   /**
    * The flag is held boxed because Provider needs an object type. It is unboxed to a primitive
    * boolean when passed to newInstance.
    */
   private final Provider<Boolean> interceptAjaxRequestProvider;

   private final Provider<URLInterceptorWebViewClient.CompletionCallback> completionCallbackProvider;

   public URLInterceptorWebViewClient_Factory(Provider<FragmentActivity> activityProvider,
      Provider<WebView> webViewProvider, Provider<Boolean> interceptAjaxRequestProvider,
      Provider<URLInterceptorWebViewClient.CompletionCallback> completionCallbackProvider) {
      this.activityProvider = activityProvider;
      this.webViewProvider = webViewProvider;
      this.interceptAjaxRequestProvider = interceptAjaxRequestProvider;
      this.completionCallbackProvider = completionCallbackProvider;
   }

   public URLInterceptorWebViewClient get() {
      // If the Boolean provider returns null, unboxing for newInstance throws NullPointerException
      // before any client is built.
      return newInstance(activityProvider.get(), webViewProvider.get(), interceptAjaxRequestProvider.get(), completionCallbackProvider.get());
   }

   public static URLInterceptorWebViewClient_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<WebView> webViewProvider,
      Provider<Boolean> interceptAjaxRequestProvider,
      Provider<URLInterceptorWebViewClient.CompletionCallback> completionCallbackProvider) {
      return new URLInterceptorWebViewClient_Factory(activityProvider, webViewProvider, interceptAjaxRequestProvider, completionCallbackProvider);
   }

   /**
    * This takes a primitive boolean, so direct callers cannot pass null here.
    */
   public static URLInterceptorWebViewClient newInstance(FragmentActivity activity, WebView webView,
      boolean interceptAjaxRequest, URLInterceptorWebViewClient.CompletionCallback completionCallback) {
      return new URLInterceptorWebViewClient(activity, webView, interceptAjaxRequest, completionCallback);
   }
}
