/*
 * Binds a discovery web view screen with a SwipeRefreshLayout root. It holds a frame that includes
 * a loading indicator and an error view, plus a content column with an add-on container and a web
 * view. mapBindings fills seven slots from the include and id tables. The private constructor
 * casts them into the superclass fields, registers both includes as observed children and starts a
 * full rebind. With no variables declared, the dirty bits only decide whether the two includes are
 * rebound by executeBindingsOn.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentWebviewDiscoveryBindingImpl extends FragmentWebviewDiscoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the swipe container root, 1 is the frame holding the includes, 2 and 3
        // are the includes, and 4 to 6 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes are nested in slot 1 rather than the root and land in slots 2 and 3.
        sIncludes.setIncludes(1,
            new String[] {"loading_indicator", "content_error"},
            new int[] {2, 3},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.fl_add_on_container, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }

    public FragmentWebviewDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Unlike the user profile binding, here the loading indicator is field 0
        // and the content error is field 1, as the switch in onFieldChange shows.
        super(bindingComponent, root, 2
            , (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (org.soltenex.mobile.view.custom.EdxWebView) bindings[6]
            );
        // Both includes are registered as children here, so each is invalidated and rebound along
        // with this binding.
        setContainedBinding(this.contentError);
        this.contentErrorRoot.setTag(null);
        setContainedBinding(this.loadingIndicator);
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits 0x1 and 0x2. Assignment clears them,
                // which is harmless because executeBindings does not branch on them.
                mDirtyFlags = 0x4L;
        }
        loadingIndicator.invalidateAll();
        contentError.invalidateAll();
        // Defers executeBindings so that several invalidations lead to a single pass.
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
        if (contentError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        contentError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a property-0 change in the error view arrives as localFieldId 1 and sets
        // bit 0x2; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeContentError((org.soltenex.mobile.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // Only property id 0 of a child counts as a change; both handlers follow this rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(org.soltenex.mobile.databinding.ContentErrorBinding ContentError, int fieldId) {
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
        // Clearing before the child passes keeps a change made during them pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(contentError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
