/*
 * Binds a user profile screen with a CoordinatorLayout root, an app bar, and a header made of an
 * image, a name, language and location rows and a sharing notice. Below the header is a body
 * holding tabs, a pager, and included loading-indicator and error views. mapBindings fills 17
 * slots from the include and id tables. The private constructor casts those slots to typed fields,
 * registers the two observed includes, binds the divider include by hand and starts a full rebind.
 * The layout has no variables, so the bits in mDirtyFlags only decide whether the two includes
 * need executeBindingsOn.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 3 are tagged views, 4 and 5 are the includes, and 6
        // to 16 are the id-mapped views. The count must match the 17 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both layouts are included inside slot 2, not the root, and land in slots 4 and 5.
        sIncludes.setIncludes(2,
            new String[] {"loading_indicator", "content_error"},
            new int[] {4, 5},
            new int[] {R.layout.loading_indicator, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_header, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.language_container, 9);
        sViewsWithIds.put(R.id.language_text, 10);
        sViewsWithIds.put(R.id.location_container, 11);
        sViewsWithIds.put(R.id.location_text, 12);
        sViewsWithIds.put(R.id.sharing_limited, 13);
        sViewsWithIds.put(R.id.profile_section_tabs, 14);
        sViewsWithIds.put(R.id.profile_body_content, 15);
        sViewsWithIds.put(R.id.profile_section_pager, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final org.soltenex.mobile.databinding.EdxDividerBinding mboundView1;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the content error is field 0 and the loading indicator is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[5]
            , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.appbar.setTag(null);
        setContainedBinding(this.contentError);
        setContainedBinding(this.contentLoadingIndicator);
        // Slot 0 is the CoordinatorLayout root, kept privately here rather than in the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is nullable and checked before use. When present, it is bound as a plain divider
        // binding that is not registered as contained, so it is neither invalidated nor rebound
        // along with this binding.
        this.mboundView1 = bindings[3] != null ? org.soltenex.mobile.databinding.EdxDividerBinding.bind((android.view.View) bindings[3]) : null;
        this.profileBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits 0x1 and 0x2. Plain assignment discards
                // them, since executeBindings does not read which bits are set.
                mDirtyFlags = 0x4L;
        }
        // Both observed includes are invalidated too, so the whole tree rebinds; the divider
        // binding is not part of this.
        contentLoadingIndicator.invalidateAll();
        contentError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLoadingIndicator.hasPendingBindings()) {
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
        contentLoadingIndicator.setLifecycleOwner(lifecycleOwner);
        contentError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the field order given to the superclass. For example, a property-0 change
        // in the loading indicator arrives as localFieldId 1 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeContentError((org.soltenex.mobile.databinding.ContentErrorBinding) object, fieldId);
            case 1 :
                return onChangeContentLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentError(org.soltenex.mobile.databinding.ContentErrorBinding ContentError, int fieldId) {
        // Only property id 0 counts; any other id returns false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding ContentLoadingIndicator, int fieldId) {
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
            // Flags are cleared before the child passes, so a change arriving during them leaves
            // this binding pending again.
            mDirtyFlags = 0;
        }
        // The loading indicator runs before the error view, the same order used by invalidateAll.
        executeBindingsOn(contentLoadingIndicator);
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
