/*
 * Adds no members to BaseWebViewFragment.
 */
package org.soltenex.mobile.view;

public class WebViewDiscoverFragment extends BaseWebViewFragment {
}
