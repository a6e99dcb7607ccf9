/*
 * Concrete binding for the authenticated web view layout. The constructor maps the inflated tree
 * into a five-slot array, hands the typed slots to the abstract parent, and then schedules a first
 * pass. Dirty state lives in the mDirtyFlags mask and is changed inside synchronized(this). A
 * change on the included banner sets bit 0, a full invalidation sets bit 1, and executeBindings
 * clears the mask before running the banner binding's own pass.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentAuthenticatedWebviewBindingImpl extends FragmentAuthenticatedWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the LinearLayout, and its binding is stored in slot 2 of
        // the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_course_dates_banner"},
            new int[] {2},
            new int[] {R.layout.layout_course_dates_banner});
        // Views that have ids but no expressions get fixed slots: the web view goes to 3 and the
        // open-browser text to 4, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_webview, 3);
        sViewsWithIds.put(R.id.tv_open_browser, 4);
    }
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public FragmentAuthenticatedWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticatedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed field (id 0, the banner)
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (org.soltenex.mobile.view.custom.AuthenticatedWebView) bindings[3]
            , (org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the banner as a child binding so lifecycle and rebind scheduling reach it.
        setContainedBinding(this.infoBanner);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags used to locate these views during mapping.
        this.boundView1.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to a full invalidation, and it replaces any partial bits.
                mDirtyFlags = 0x2L;
        }
        infoBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBanner((org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBanner(org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding InfoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the banner bit; returning true tells the base class a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before the nested pass means changes that arrive during the pass
            // set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
