/*
 * Concrete binding for dialog_fullscreen_loader. The static tables describe the layout's four
 * binding slots, and mapBindings fills an array from them. The constructor hands those slots to
 * the abstract parent and registers the included loading indicator binding. Dirty flags, guarded
 * by this object's lock, record what needs rebinding; executeBindings clears them and forwards the
 * work to the included binding.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.R;

public class DialogFullscreenLoaderBindingImpl extends DialogFullscreenLoaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 is the included
        // loading_indicator, and 2 and 3 are the views listed in sViewsWithIds. setIncludes says
        // slot 1 is included from the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator"},
            new int[] {1},
            new int[] {R.layout.loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView, 2);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFullscreenLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of size 4 whose indexes match the slots declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFullscreenLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which onFieldChange observes as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag in the mapping below. The included binding is
                // invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means every field of the included binding changed, so flag 0x1 is
                    // set; other field ids report no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so changes recorded during
            // execution set them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
