/*
 * Binds a course-list screen whose root FrameLayout includes a loading indicator and an error
 * view, next to a swipe-refresh container and a list view. mapBindings fills a five-slot array
 * from the two static tables. The private constructor hands those slots to the superclass,
 * registers both included bindings, tags the root and asks for a first rebind. One long of dirty
 * bits is shared by invalidateAll, onFieldChange and executeBindings. Because the layout declares
 * no variables, a rebind only forwards to the two included bindings.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentMyCoursesListBindingImpl extends FragmentMyCoursesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the two includes, 3 and 4 are the id-mapped
        // views; this count must match the 5 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both layouts are included directly under slot 0, the root. They land in slots 1 and 2 in
        // the same order as the name and layout arrays.
        sIncludes.setIncludes(0,
            new String[] {"loading_indicator", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.my_course_list, 4);
    }
    @NonNull
    private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView0;

    public FragmentMyCoursesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyCoursesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the loading indicator is observed, as field 0 (see
        // onFieldChange). The error binding is kept separately in mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.contentErrorRoot.setTag(null);
        // Registers the include as a child of this binding so it is driven from here; the same is
        // done for mboundView0 just below.
        setContainedBinding(this.loadingIndicator);
        this.mboundView0 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single field bit 0x1 and marks a full rebind. Plain
                // assignment drops any pending field bit, which makes no difference because
                // executeBindings ignores which bits are set.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations can
        // collapse into one pass.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading indicator, is tracked. Any other id returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // Only property id 0 of the child marks this binding dirty; returning true asks for a
        // rebind.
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
        synchronized(this) {
            // Flags are cleared before the child passes run, so a change that arrives during those
            // passes sets bits again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
