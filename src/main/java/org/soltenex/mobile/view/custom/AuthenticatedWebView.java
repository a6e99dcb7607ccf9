package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a web page shown to the signed-in learner.
 */
public class AuthenticatedWebView extends FrameLayout {
    public AuthenticatedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
