package org.soltenex.mobile.module.registration.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The text field with suggestions of the registration form.
 */
public class RegistrationOptionAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public RegistrationOptionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
