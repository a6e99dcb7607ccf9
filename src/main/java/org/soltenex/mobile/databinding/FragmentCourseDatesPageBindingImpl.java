/*
 * Concrete binding for the course dates page. The constructor maps the inflated tree into a
 * nine-slot array, passes typed slots to the parent class, and registers three included layouts
 * (the dates banner, the loading indicator and the content error view) as child bindings. Dirty
 * state sits in mDirtyFlags and is changed inside synchronized(this): bit 0 marks the banner, bit
 * 1 the loading indicator, and bit 2 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings repeat their work across all three child bindings, so this
 * binding's pass consists of the children's passes.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentCourseDatesPageBindingImpl extends FragmentCourseDatesPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds two includes, with the loading indicator in slot 3 and the content
        // error in slot 4. The LinearLayout in slot 1 holds the banner include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_indicator", "content_error"},
            new int[] {3, 4},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_course_dates_banner"},
            new int[] {2},
            new int[] {R.layout.layout_course_dates_banner});
        // Views that only have ids take slots 5 to 8, so together with slots 0 to 4 above, the
        // array needs exactly nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.sync_calendar_container, 6);
        sViewsWithIds.put(R.id.switch_sync, 7);
        sViewsWithIds.put(R.id.rv_dates, 8);
    }
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * Child binding for the content error include. Unlike the banner and the loading indicator it
     * has no local field id, so onFieldChange never sees it.
     */
    @Nullable
    private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView01;

    public FragmentCourseDatesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDatesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the banner (id 0) and the loading indicator (id 1) that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        setContainedBinding(this.banner);
        this.containerLayout.setTag(null);
        setContainedBinding(this.loadingIndicator);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stored here rather than in the parent, then registered as a child so it is invalidated
        // and rebound with the others.
        this.mboundView01 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits with bit 2, the full-invalidation flag.
                mDirtyFlags = 0x4L;
        }
        banner.invalidateAll();
        loadingIndicator.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts, even when this binding's own mask is clear.
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(org.soltenex.mobile.databinding.LayoutCourseDatesBannerBinding Banner, int fieldId) {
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
        // Clearing the mask before running the children lets a change during the pass set new bits
        // for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
