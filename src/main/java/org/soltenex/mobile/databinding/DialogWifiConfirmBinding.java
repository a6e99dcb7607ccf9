package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class DialogWifiConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final TextView tvDialogMessage1;
    @NonNull
    public final TextView tvDialogTitle;

    private DialogWifiConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
                                     @NonNull LinearLayout dialogLayout, @NonNull TextView errorMessage,
                                     @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
                                     @NonNull TextView tvDialogMessage1, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.dialogLayout = dialogLayout;
        this.errorMessage = errorMessage;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvDialogMessage1 = tvDialogMessage1;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWifiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWifiConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed even when not attaching so the root's layout params are built for
        // it; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_wifi_confirm, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWifiConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // that was missing.
        missingId:
        {
            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            LinearLayout dialogLayout = (LinearLayout) rootView;

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message1;
            TextView tvDialogMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage1 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as dialogLayout.
            return new DialogWifiConfirmBinding((LinearLayout) rootView, buttonLayout, dialogLayout, errorMessage,
                    negativeButton, positiveButton, tvDialogMessage1, tvDialogTitle);
        }
        // For example, if the error_message view is absent, the message reads "Missing required
        // view with ID: " followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
