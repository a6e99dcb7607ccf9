/*
 * Binds the discussion-topics layout to a data-binding object with no variables; its only work is
 * to coordinate an included loading indicator and an included error panel. The static tables give
 * each include and each view with an id a slot in the array that mapBindings fills, and the
 * private constructor passes those slots to the superclass by index. A dirty-flag word records
 * pending work: invalidateAll sets the all-bit, a change on the loading indicator sets its own
 * bit, and executeBindings clears the word before flushing both includes.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.R;

public class FragmentDiscussionTopicsBindingImpl extends FragmentDiscussionTopicsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the bindings array; slots 0 to 4 are all assigned below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0, the root frame: the loading indicator takes slot 1 and
        // the error layout takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.loading_indicator,
                R.layout.content_error});
        // Each id maps to its slot, 3 and 4, which must match the indices used in the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discussion_topics_searchview, 3);
        sViewsWithIds.put(R.id.discussion_topics_listview, 4);
    }
    // included content_error layout
    @NonNull
    private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView0;

    /**
     * Every bit set at first, so the binding is pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscussionTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the loading indicator; the error include is not
        // watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (android.widget.SearchView) bindings[3]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            );
        // Slot 0 is not in sViewsWithIds, so it was found by tag; the tag is cleared once it is
        // bound.
        this.contentErrorRoot.setTag(null);
        setContainedBinding(this.loadingIndicator);
        // Kept here because the superclass has no field for the error include.
        this.mboundView0 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit here; assigning it drops any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated as well, so each rebinds in full on the next pass.
        loadingIndicator.invalidateAll();
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the loading indicator, is routed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before flushing means a change reported during the flush stays
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
