/*
 * Fragment whose view is a web view loading the URL found in its arguments. onCreateView builds
 * that view through the static createWebView. AuthenticatedWebViewFragment, which extends
 * BaseFragment rather than this class, calls the same method from within the package.
 */
package org.soltenex.mobile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;

public class BaseWebViewFragment extends OfflineSupportBaseFragment {
    @Inject
    protected IEdxEnvironment environment;

    /**
     * Same value as AuthenticatedWebViewFragment.ARG_URL, so bundles built with either constant
     * are read correctly here.
     */
    public static final String ARG_URL = "url";

    @Inject
    protected OkHttpClientProvider okHttpClientProvider;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createWebView(this);
    }

    /**
     * A web view that loads the fragment's ARG_URL argument; with no URL in the arguments the page
     * stays empty.
     */
    static WebView createWebView(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only from onCreateView or later.
        final WebView webView = new WebView(fragment.requireContext());
        final Bundle args = fragment.getArguments();
        // Checking the bundle before reading from it means getString is never called on a null
        // bundle.
        if (args != null && args.getString(ARG_URL) != null) {
            webView.loadUrl(args.getString(ARG_URL));
        }
        return webView;
    }
}
