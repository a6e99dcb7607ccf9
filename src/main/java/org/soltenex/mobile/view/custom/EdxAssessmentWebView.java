package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of an assessment page.
 */
public class EdxAssessmentWebView extends EdxWebView {
    public EdxAssessmentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
