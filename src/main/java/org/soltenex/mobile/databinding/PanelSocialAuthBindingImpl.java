/*
 * Data-binding implementation for a panel whose ConstraintLayout holds the Google, Facebook and
 * Microsoft button layouts plus one view_padding view. The constructor maps the inflated tree into
 * a five-slot array, passes the slots to the base class and registers the three includes as
 * contained bindings. mDirtyFlags tracks what needs rebinding. With no variables of its own,
 * executing bindings only clears the flags and forwards to the children. Child change notices set
 * their bit, and invalidation and pending checks fan out to the children.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.BR;

public class PanelSocialAuthBindingImpl extends PanelSocialAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root ConstraintLayout, 1 to 3 for the included button layouts and
        // 4 for view_padding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside slot 0, the root. The name, slot index and layout arrays line up
        // by position, so google goes to 1, facebook to 2 and microsoft to 3.
        sIncludes.setIncludes(0, 
            new String[] {"panel_google_button", "panel_facebook_button", "panel_microsoft_button"},
            new int[] {1, 2, 3},
            new int[] {org.soltenex.mobile.R.layout.panel_google_button, org.soltenex.mobile.R.layout.panel_facebook_button, org.soltenex.mobile.R.layout.panel_microsoft_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soltenex.mobile.R.id.view_padding, 4);
    }

    public PanelSocialAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PanelSocialAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids used to watch the included bindings; the casts
        // must match the slot numbers set up in the static block.
        super(bindingComponent, root, 3
            , (org.soltenex.mobile.databinding.PanelFacebookButtonBinding) bindings[2]
            , (org.soltenex.mobile.databinding.PanelGoogleButtonBinding) bindings[1]
            , (org.soltenex.mobile.databinding.PanelMicrosoftButtonBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.facebookButton);
        setContainedBinding(this.googleButton);
        setContainedBinding(this.microsoftButton);
        this.panelSocialLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, the general-invalidation bit, replacing any bits set before;
                // the children are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        googleButton.invalidateAll();
        facebookButton.invalidateAll();
        microsoftButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (googleButton.hasPendingBindings()) {
            return true;
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (microsoftButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        googleButton.setLifecycleOwner(lifecycleOwner);
        facebookButton.setLifecycleOwner(lifecycleOwner);
        microsoftButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMicrosoftButton((org.soltenex.mobile.databinding.PanelMicrosoftButtonBinding) object, fieldId);
            case 1 :
                return onChangeFacebookButton((org.soltenex.mobile.databinding.PanelFacebookButtonBinding) object, fieldId);
            case 2 :
                return onChangeGoogleButton((org.soltenex.mobile.databinding.PanelGoogleButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMicrosoftButton(org.soltenex.mobile.databinding.PanelMicrosoftButtonBinding MicrosoftButton, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets the flag; a change to a single
        // child field returns false and is left to that child.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFacebookButton(org.soltenex.mobile.databinding.PanelFacebookButtonBinding FacebookButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeGoogleButton(org.soltenex.mobile.databinding.PanelGoogleButtonBinding GoogleButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change notice
            // arriving during execution sets a bit that survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(googleButton);
        executeBindingsOn(facebookButton);
        executeBindingsOn(microsoftButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): microsoftButton
        flag 1 (0x2L): facebookButton
        flag 2 (0x4L): googleButton
        flag 3 (0x8L): null
    flag mapping end*/
}
