package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A divider line with a text in it, as the registration and sign-in forms show it.
 */
public class DividerWithTextView extends LinearLayout {
    public DividerWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
