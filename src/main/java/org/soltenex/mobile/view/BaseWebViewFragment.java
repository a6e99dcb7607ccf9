package org.soltenex.mobile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;

public class BaseWebViewFragment extends OfflineSupportBaseFragment {
    @Inject
    protected IEdxEnvironment environment;

    public static final String ARG_URL = "url";

    @Inject
    protected OkHttpClientProvider okHttpClientProvider;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final WebView webView = new WebView(requireContext());
        final Bundle args = getArguments();
        // With no URL in the arguments the page stays empty.
        if (args != null && args.getString(ARG_URL) != null) {
            webView.loadUrl(args.getString(ARG_URL));
        }
        return webView;
    }
}
