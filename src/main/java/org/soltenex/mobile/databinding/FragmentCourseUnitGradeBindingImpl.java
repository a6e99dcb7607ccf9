/*
 * Data binding for the course unit grade layout. A static table assigns the two included layouts
 * and nine views with ids to slots in a 13-entry bindings array, and the constructor casts those
 * slots into the parent class's fields. A long bit mask, mDirtyFlags, records pending work. Bits 0
 * and 1 are set when the upgrade-features or upgrade-button child binding reports a change, and
 * invalidateAll sets bit 2. executeBindings clears the mask and then runs both child bindings, so
 * rebinding this layout also rebinds its includes. The mask is only read or written while holding
 * this instance's lock.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.BR;

public class FragmentCourseUnitGradeBindingImpl extends FragmentCourseUnitGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the ScrollView root, 1 is the LinearLayout that holds the includes,
        // 2 and 3 are the included bindings, and 4 to 12 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside the view at slot 1. The names, slots and layout ids are
        // parallel arrays, so index 0 of each array describes the upgrade-features include and
        // index 1 describes the upgrade-button include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_upgrade_features", "layout_upgrade_btn"},
            new int[] {2, 3},
            new int[] {org.soltenex.mobile.R.layout.layout_upgrade_features, org.soltenex.mobile.R.layout.layout_upgrade_btn});
        // Maps each view id to its slot, so mapBindings can place views that have an id but no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.soltenex.mobile.R.id.ll_graded_content_layout, 4);
        sViewsWithIds.put(org.soltenex.mobile.R.id.ll_graded_content_title, 5);
        sViewsWithIds.put(org.soltenex.mobile.R.id.ll_graded_content_description, 6);
        sViewsWithIds.put(org.soltenex.mobile.R.id.toggle_show, 7);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_layout_not_available, 8);
        sViewsWithIds.put(org.soltenex.mobile.R.id.content_error_icon, 9);
        sViewsWithIds.put(org.soltenex.mobile.R.id.not_available_message, 10);
        sViewsWithIds.put(org.soltenex.mobile.R.id.not_available_message_2, 11);
        sViewsWithIds.put(org.soltenex.mobile.R.id.view_on_web_button, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCourseUnitGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the filled 13-element array that the
        // private constructor takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCourseUnitGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per included binding, matching the
        // two cases in onFieldChange. The casts follow the parameter order of the parent
        // constructor, not the slot numbers, which is why slot 8 comes first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding) bindings[3]
            , (org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Links each included binding to this one as its container, so a change inside it is
        // routed back to onFieldChange here.
        setContainedBinding(this.layoutUpgradeBtn);
        setContainedBinding(this.layoutUpgradeFeature);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout put on the view for mapping, which leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass. Until this call, mDirtyFlags holds all ones, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing it: bit 2 alone marks a full refresh, and the
                // child bits can be dropped because both children are invalidated on the next
                // lines.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation so the included layouts refresh in the same pass.
        layoutUpgradeFeature.invalidateAll();
        layoutUpgradeBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then asks each child outside the lock. Any
            // pending work anywhere makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpgradeFeature.hasPendingBindings()) {
            return true;
        }
        if (layoutUpgradeBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings, so all three bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeFeature.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order, with 0 for the upgrade-features binding and
        // 1 for the upgrade-button binding. Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpgradeFeature((org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUpgradeBtn((org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeFeature(org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding LayoutUpgradeFeature, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which means the whole child changed, sets bit 0 (0x1). Any other field
            // id leaves the mask as it is and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeBtn(org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding LayoutUpgradeBtn, int fieldId) {
        switch (fieldId) {
            // Same rule as for the features include, but this one sets bit 1 (0x2).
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
            // Clears every bit before running the children. A change flagged while the children
            // rebind sets its bit again afterwards, so it stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // The features include is rebound before the button include. Neither call checks the mask,
        // so both run on every pass.
        executeBindingsOn(layoutUpgradeFeature);
        executeBindingsOn(layoutUpgradeBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUpgradeFeature
        flag 1 (0x2L): layoutUpgradeBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
