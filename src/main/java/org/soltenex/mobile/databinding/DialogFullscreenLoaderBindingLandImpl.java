/*
 * Wires a full-screen loader layout into the data binding machinery. Its root ConstraintLayout
 * holds an included loading indicator, a text view and an image view. The static tables place each
 * view in a four-slot array that the private constructor unpacks. A dirty-bit long, guarded by
 * this instance's lock, tracks pending work, and every rebind is passed on to the included
 * indicator.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class DialogFullscreenLoaderBindingLandImpl extends DialogFullscreenLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the loading indicator, which is stored at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator"},
            new int[] {1},
            new int[] {R.layout.loading_indicator});
        // Views found by id fill the remaining slots: 2 for the text view and 3 for the image
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView, 2);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    /**
     * Bit 0x1 marks a change reported by the included indicator and bit 0x2 a full invalidation;
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFullscreenLoaderBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFullscreenLoaderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Links the included binding to this one, so the child's rebind requests are forwarded
        // here.
        setContainedBinding(this.loadingIndicator);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds its bindings
        // pending too.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the child runs, so a change reported during the pass
     * sets its bit again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
    }
}
