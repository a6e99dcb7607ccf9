/*
 * Fragment whose whole view is a web view built by BaseWebViewFragment.createWebView, which loads
 * the URL stored under the url key of the arguments.
 */
package org.soltenex.mobile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;

public class AuthenticatedWebViewFragment extends BaseFragment {
    /**
     * Must keep the same value as BaseWebViewFragment.ARG_URL, because createWebView reads the key
     * through that constant; with a different value, no page would load.
     */
    public static final String ARG_URL = "url";

    @Inject
    protected IEdxEnvironment environment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return BaseWebViewFragment.createWebView(this);
    }
}
