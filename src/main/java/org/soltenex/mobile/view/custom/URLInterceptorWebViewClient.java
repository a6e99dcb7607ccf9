/*
 * A web view client that keeps an activity, an ajax-intercept flag and a completion callback, and
 * attaches itself to a web view on construction. CompletionCallback declares no methods.
 */
package org.soltenex.mobile.view.custom;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

public class URLInterceptorWebViewClient extends WebViewClient {
    public interface CompletionCallback {
    }

    private final FragmentActivity activity;
    private final boolean interceptAjaxRequest;
    private final CompletionCallback completionCallback;

    @Inject
    public URLInterceptorWebViewClient(FragmentActivity activity, WebView webView,
                                       boolean interceptAjaxRequest,
                                       CompletionCallback completionCallback) {
        this.activity = activity;
        this.interceptAjaxRequest = interceptAjaxRequest;
        this.completionCallback = completionCallback;
        // Building an instance is enough to attach it: it registers itself as the given web view's
        // client, and the web view itself is not kept.
        webView.setWebViewClient(this);
    }
}
