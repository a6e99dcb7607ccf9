package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.soltenex.mobile.R;

public final class EdxSelectableListItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;
    @NonNull
    public final CheckedTextView text1;

    private EdxSelectableListItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EdxSelectableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdxSelectableListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates against parent for layout params without attaching; attachToParent then adds
        // the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.edx_selectable_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdxSelectableListItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself, so it is cast rather than searched for; a root of
        // another type throws ClassCastException.
        CheckedTextView text1 = (CheckedTextView) rootView;

        // The same object fills both fields, so changes made through text1 and through getRoot
        // affect one view.
        return new EdxSelectableListItemBinding(text1, text1);
    }
}
