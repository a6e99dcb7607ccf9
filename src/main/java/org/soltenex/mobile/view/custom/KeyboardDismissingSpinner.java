/*
 * Hands context and attributes to AppCompatSpinner unchanged; it adds no behavior of its own.
 */
package org.soltenex.mobile.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The drop-down of the app's forms.
 */
public class KeyboardDismissingSpinner extends AppCompatSpinner {
    public KeyboardDismissingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
