package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.soltenex.mobile.R;

public final class EdxSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;
    @NonNull
    public final CheckedTextView text1;

    private EdxSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EdxSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdxSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is used only for layout params here; the root joins it below when attachToParent
        // is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.edx_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdxSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // Null is rejected before the cast so the error names the argument instead of failing
        // inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;

        // Both constructor arguments are the same view.
        return new EdxSpinnerDropdownItemBinding(text1, text1);
    }
}
