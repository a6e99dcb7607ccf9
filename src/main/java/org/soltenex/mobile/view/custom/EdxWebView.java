package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view, as its web-content layouts place it.
 */
public class EdxWebView extends WebView {
    public EdxWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
