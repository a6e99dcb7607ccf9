/*
 * Connects the reset password dialog layout to its ResetPasswordDialogBinding base, wiring an
 * email input layout, its edit text and an included loading_indicator layout. mapBindings walks
 * the inflated tree into a four-slot array, and the private constructor casts the slots into the
 * base fields and a nested LoadingIndicatorBinding. mDirtyFlags drives rebinding: invalidateAll
 * sets it and executeBindings clears it. Each step is forwarded to the nested binding so both stay
 * in step.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.R;

public class ResetPasswordDialogBindingImpl extends ResetPasswordDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root LinearLayout, includes loading_indicator, whose binding goes into slot
        // 1. The two mapped ids below fill slots 2 and 3, which is why the size is 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"loading_indicator"},
                new int[]{1},
                new int[]{R.layout.loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_input_layout, 2);
        sViewsWithIds.put(R.id.email_edit_text, 3);
    }

    @NonNull
    private final org.soltenex.mobile.databinding.LoadingIndicatorBinding mboundView0;

    public ResetPasswordDialogBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResetPasswordDialogBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (org.soltenex.mobile.view.custom.EdxTextInputLayout) bindings[2],
                (android.widget.LinearLayout) bindings[0]
        );
        this.llRoot.setTag(null);
        this.mboundView0 = (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1];
        // Registers the nested binding with this one; setRootTag then stores this binding on root.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's flags are set or the included loading
            // indicator still has work, so a caller waiting on hasPendingBindings also waits for
            // the nested layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept: any id is accepted, nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the same lock invalidateAll uses. The nested binding then
            // runs its own pending work, since this class binds no expressions itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
