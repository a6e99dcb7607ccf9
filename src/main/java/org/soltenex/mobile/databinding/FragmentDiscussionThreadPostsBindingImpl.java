/*
 * Binds the discussion-thread-posts layout to a data-binding object that holds no variables of its
 * own and only coordinates three included layouts: a create-new-item bar, a loading indicator and
 * an error panel. The static tables give each include and each view with an id a slot in the array
 * that mapBindings fills, and the private constructor passes those slots to the superclass fields
 * by index. One dirty-flag word tracks pending work. invalidateAll sets the all-bit, change
 * callbacks from the two observed includes set their own bits, and executeBindings clears the word
 * and then flushes every include.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.R;

public class FragmentDiscussionThreadPostsBindingImpl extends FragmentDiscussionThreadPostsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the bindings array; slots 0 to 10 are all assigned by the include
        // and id tables below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Includes under slot 0, the root frame, go to slots 3 and 4; the error layout in slot 4
        // has no superclass field and is kept as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator", "content_error"},
            new int[] {3, 4},
            new int[] {R.layout.loading_indicator,
                R.layout.content_error});
        // The create-new-item layout sits inside slot 1, the content LinearLayout, and takes slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"create_new_item_layout"},
            new int[] {2},
            new int[] {R.layout.create_new_item_layout});
        // Each id maps to its slot number, 5 to 10, which must match the index used in the
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinners_container, 5);
        sViewsWithIds.put(R.id.discussion_posts_refine_text_view, 6);
        sViewsWithIds.put(R.id.discussion_posts_filter_spinner, 7);
        sViewsWithIds.put(R.id.discussion_posts_sort_spinner, 8);
        sViewsWithIds.put(R.id.discussion_posts_listview, 9);
        sViewsWithIds.put(R.id.center_message_box, 10);
    }
    // included content_error layout
    @NonNull
    private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to the 0x4 bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscussionThreadPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionThreadPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is createNewItem and 1 is
        // loadingIndicator, as routed in onFieldChange; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (org.soltenex.mobile.databinding.CreateNewItemLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, so mapBindings found these two views by
        // tag; clearing the tags leaves them empty after binding.
        this.content.setTag(null);
        this.contentErrorRoot.setTag(null);
        // Registering each include as contained ties its binding to this one.
        setContainedBinding(this.createNewItem);
        setContainedBinding(this.loadingIndicator);
        // Assigned here rather than in super because the superclass has no field for the error
        // include.
        this.mboundView0 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the 0x4 all-bit.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so it rebinds in full on its next pass.
        createNewItem.invalidateAll();
        loadingIndicator.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include has work; it checks its own flags under the lock
     * first, then the includes in order, and stops at the first one that is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createNewItem.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order passed to super: 0 is createNewItem and 1 is loadingIndicator; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateNewItem((org.soltenex.mobile.databinding.CreateNewItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; for example, fieldId 5 returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeCreateNewItem(org.soltenex.mobile.databinding.CreateNewItemLayoutBinding CreateNewItem, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeCreateNewItem, but marks bit 0x2.
     */
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the includes are flushed, so a change reported during the flush
     * sets its bit again and stays pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(createNewItem);
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(mboundView0);
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): createNewItem
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
