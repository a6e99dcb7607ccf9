/*
 * Passes the context and layout attributes straight to TextInputLayout, adding no behavior of its
 * own.
 */
package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The text-input frame of the app's forms.
 */
public class EdxTextInputLayout extends TextInputLayout {
    public EdxTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
