/*
 * The concrete binding for authenticated_webview. It maps the tree into a four-slot array: slot 0
 * is the root FrameLayout, slots 1 and 2 are the loading_indicator and content_error layouts
 * included directly under it, and slot 3 is the web view found by ID. The constructor registers
 * both nested bindings, clears the root's tag, tags the root with this binding, and requests the
 * first rebind. There are no variables here: the dirty flags record only nested changes, and
 * executeBindings clears them and forwards to the nested bindings.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class AuthenticatedWebviewBindingImpl extends AuthenticatedWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside index 0, the root, and their bindings go to slots 1 and 2 in
        // the order listed.
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the web view, found by its ID, at slot 3.
        sViewsWithIds.put(R.id.webview, 3);
    }

    public AuthenticatedWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthenticatedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must agree with the static tables. contentError is slot 2 and
        // loadingIndicator slot 1; swapping them makes a cast throw ClassCastException.
        super(bindingComponent, root, 2
            , (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[1]
            , (org.soltenex.mobile.view.custom.EdxAssessmentWebView) bindings[3]
            );
        // Links the nested binding to this one, so rebinds of the error panel are coordinated
        // through this binding.
        setContainedBinding(this.contentError);
        // Clears the mapping tag left on the root, which frees the view's tag for the app.
        this.contentErrorRoot.setTag(null);
        setContainedBinding(this.loadingIndicator);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, this binding's own flag, drops earlier nested flags; the nested
                // bindings are invalidated right after, so no change is lost.
                mDirtyFlags = 0x4L;
        }
        loadingIndicator.invalidateAll();
        contentError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested binding is pending; the checks stop at the first
        // hit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variableId and ignores the value, since nothing here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both nested bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        contentError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading indicator and slot 1 the content error, the reverse of the
        // constructor's argument order.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeContentError((org.soltenex.mobile.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
        // Field ID 0 marks a whole-binding change and sets flag 0x1; any other field ID returns
        // false.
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
        synchronized(this) {
            // Flags are cleared before the nested rebinds run, so a change arriving meanwhile
            // leaves a fresh flag set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(contentError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): contentError
        flag 2 (0x4L): null
    flag mapping end*/
}
