/*
 * Data binding for the discussion responses or comments layout. Static tables assign five slots:
 * the FrameLayout root, the content LinearLayout, the two included bindings and the RecyclerView.
 * The constructor casts the slots into the parent class's fields. A bit mask, mDirtyFlags, records
 * pending work. Bits 0 and 1 come from changes in the create-new-item and loading-indicator
 * children, and bit 2 comes from invalidateAll. executeBindings clears the mask and runs both
 * children. Every access to the mask is synchronized on this instance.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.BR;

public class FragmentDiscussionResponsesOrCommentsBindingImpl extends FragmentDiscussionResponsesOrCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the FrameLayout root, 1 is llContent, 2 is the create-new-item include,
        // 3 is the loading-indicator include, and 4 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The loading indicator is included directly under the root view in slot 0 and lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator"},
            new int[] {3},
            new int[] {org.soltenex.mobile.R.layout.loading_indicator});
        // The create-new-item include sits inside llContent in slot 1 and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"create_new_item_layout"},
            new int[] {2},
            new int[] {org.soltenex.mobile.R.layout.create_new_item_layout});
        // The RecyclerView is the only plain view mapped by id, and it goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.soltenex.mobile.R.id.discussion_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDiscussionResponsesOrCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-element array from the inflated tree in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionResponsesOrCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, one per included binding. The cast order
        // follows the parent constructor's parameters: slot 2, 4, 1, 3.
        super(bindingComponent, root, 2
            , (org.soltenex.mobile.databinding.CreateNewItemLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[3]
            );
        // Makes each include report its changes back here through onFieldChange.
        setContainedBinding(this.createNewItem);
        // llContent is cleared of its mapping tag here, because its field is set by the parent
        // constructor and not in this class.
        this.llContent.setTag(null);
        setContainedBinding(this.loadingIndicator);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first pass. Before this call, the mask holds all ones, so work already
        // shows as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit (0x4). Any child bits are dropped
                // because both children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children too, so the next pass refreshes the included layouts as well.
        createNewItem.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock. The child checks run outside it, and any child
            // with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createNewItem.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and reports success for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so all three bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        createNewItem.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the create-new-item binding and 1 is the loading-indicator binding, in the order
        // they were registered. Other ids return false and leave the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateNewItem((org.soltenex.mobile.databinding.CreateNewItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateNewItem(org.soltenex.mobile.databinding.CreateNewItemLayoutBinding CreateNewItem, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0 (0x1) and returns true. Other field
            // ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        switch (fieldId) {
            // Same rule for the loading indicator, which sets bit 1 (0x2).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask first, so a change raised during the child passes sets its bit again
            // and stays pending.
            mDirtyFlags = 0;
        }
        // Rebinds create-new-item before the loading indicator. Neither call depends on which bits
        // were set.
        executeBindingsOn(createNewItem);
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createNewItem
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
