package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class EditUserProfileSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView instructions;
    @NonNull
    public final TextView label;
    /**
     * Both buttons are found by searching from the root, not from options, so the binding does not
     * check that they sit inside that group.
     */
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final RadioGroup options;

    private EditUserProfileSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView instructions,
                                         @NonNull TextView label, @NonNull RadioButton optionOne,
                                         @NonNull RadioButton optionTwo, @NonNull RadioGroup options) {
        this.rootView = rootView;
        this.instructions = instructions;
        this.label = label;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.options = options;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditUserProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent shapes the layout params; the root is added to it only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_user_profile_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUserProfileSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so after a break id names the view that was missing.
        missingId:
        {
            id = R.id.instructions;
            TextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.option_one;
            RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = R.id.option_two;
            RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            // The group is checked last, so if both a button and the group are missing, the
            // button's id is the one reported.
            id = R.id.options;
            RadioGroup options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            return new EditUserProfileSwitchBinding((LinearLayout) rootView, instructions, label, optionOne,
                    optionTwo, options);
        }
        // getResourceName turns the id into its full resource name for the message; the
        // NullPointerException stands for a missing view, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
