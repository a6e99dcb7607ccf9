/*
 * The concrete binding for activity_single_fragment_base. It turns the inflated tree into an
 * indexed array and passes the entries to the abstract parent. Static tables tell mapBindings
 * where the two included layouts sit and which IDs go into which slots. The constructor then
 * registers the nested bindings, clears tags, and schedules the first rebind. This class has no
 * variables of its own: its dirty flags record only changes in the auth panel or the loading
 * indicator, and executeBindings clears them and forwards to those nested bindings.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class ActivitySingleFragmentBaseBindingImpl extends ActivitySingleFragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array. Indices 0 to 4 hold the root and the views handled
        // by hand in the constructor, 5 and 6 the nested bindings, and 7 to 11 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // loading_indicator is included inside the view at index 1 (mboundView1), and its binding
        // is stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"loading_indicator"},
            new int[] {6},
            new int[] {R.layout.loading_indicator});
        // auth_panel is included inside the view at index 2 (mboundView2), and its binding is
        // stored in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"auth_panel"},
            new int[] {5},
            new int[] {R.layout.auth_panel});
        // Maps each view ID to a fixed array index, so mapBindings stores, for example, the tabs
        // view at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_placeholder, 7);
        sViewsWithIds.put(R.id.my_groups_list_container, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.flying_message, 10);
        sViewsWithIds.put(R.id.center_message_box, 11);
    }
    /**
     * Used only to clear its tag in the constructor; no accessor exposes it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Null when the tree has no view at index 4, in which case no panel binding exists.
     */
    @Nullable
    private final org.soltenex.mobile.databinding.PanelErrorMessageWithTitleBinding mboundView3;

    public ActivitySingleFragmentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 12-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySingleFragmentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the static tables; authPanel comes from slot 5 and tabs from
        // slot 9. A mismatch feeds the wrong object to a cast and throws ClassCastException.
        super(bindingComponent, root, 2
            , (org.soltenex.mobile.databinding.AuthPanelBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Links the nested binding to this one, so rebinds of the auth panel are coordinated
        // through this binding.
        setContainedBinding(this.authPanel);
        // Clears the tag left in the layout for mapping, which frees the view's tag for the app.
        this.coordinatorLayout.setTag(null);
        this.errorLayout.setTag(null);
        setContainedBinding(this.loadingIndicator);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Wraps index 4 in its own binding when present. It is not registered with
        // setContainedBinding, so invalidateAll and executeBindings never touch it.
        this.mboundView3 = (bindings[4] != null) ? org.soltenex.mobile.databinding.PanelErrorMessageWithTitleBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. It is assigned rather than ORed, so pending
                // nested flags are dropped; the nested bindings are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        authPanel.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested binding has work waiting; checks stop at the first
        // pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authPanel.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for every variableId, since nothing here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down, so the nested bindings observe data under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        authPanel.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the auth panel and slot 1 the loading indicator; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthPanel((org.soltenex.mobile.databinding.AuthPanelBinding) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthPanel(org.soltenex.mobile.databinding.AuthPanelBinding AuthPanel, int fieldId) {
        // Field ID 0 marks a change to the whole nested binding; any other field ID is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives during the nested
            // rebinds sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(authPanel);
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authPanel
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
