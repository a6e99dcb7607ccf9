/*
 * Binds a web view screen whose root FrameLayout includes a loading indicator and an error view
 * next to a web view. mapBindings fills four slots from the two static tables. The private
 * constructor hands them to the superclass, registers both includes and starts a full rebind. The
 * layout declares no variables, so the bit in mDirtyFlags for the loading indicator and the
 * full-rebind bit both lead only to rebinding the two includes.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the includes, 3 is the web view; the count must
        // match the 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit directly under the root and fill slots 1 and 2 in the order of the name
        // and layout arrays.
        sIncludes.setIncludes(0,
            new String[] {"loading_indicator", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }
    @NonNull
    private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading indicator as field 0. The error binding is held separately
        // in mboundView0 and is not observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            , (org.soltenex.mobile.view.custom.EdxWebView) bindings[3]
            );
        this.contentErrorRoot.setTag(null);
        setContainedBinding(this.loadingIndicator);
        // Slot 2 is the content_error include, kept here because the superclass constructor does
        // not take it.
        this.mboundView0 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the one field bit 0x1 and marks a full rebind. Assignment drops a
                // pending field bit, which executeBindings never reads anyway.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        mboundView0.invalidateAll();
        // Defers executeBindings so that repeated invalidations collapse into one pass.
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
        // Any local id other than 0 is ignored and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // Only property id 0 of the loading indicator marks this binding dirty.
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
            // Clearing first means a change raised during the child passes is not lost and leaves
            // work pending.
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
