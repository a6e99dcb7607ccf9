package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class DialogUpgradeFeaturesBindingImpl extends DialogUpgradeFeaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the inner LinearLayout, holds both includes: the feature list at slot 2 and the
        // button at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_upgrade_features", "layout_upgrade_btn"},
            new int[] {2, 3},
            new int[] {R.layout.layout_upgrade_features,
                org.soltenex.mobile.R.layout.layout_upgrade_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_dismiss, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;

    private long mDirtyFlags = -1L;

    public DialogUpgradeFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding) bindings[3]
            , (org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding) bindings[2]
            );
        // Tags are used only to locate views while mapping and are cleared once the views are held
        // in fields.
        this.dialogLayout.setTag(null);
        setContainedBinding(this.layoutUpgradeBtn);
        setContainedBinding(this.layoutUpgradeFeature);
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the 0x1 and 0x2 bits used by the two
                // included bindings.
                mDirtyFlags = 0x4L;
        }
        layoutUpgradeFeature.invalidateAll();
        layoutUpgradeBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeFeature.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the feature list and 1 the button; each handler ORs in its own bit only
     * for field id 0 and returns false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpgradeFeature((org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUpgradeBtn((org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeFeature(org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBinding LayoutUpgradeFeature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeBtn(org.soltenex.mobile.databinding.LayoutUpgradeBtnBinding LayoutUpgradeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first so a change that arrives mid-pass re-marks its bit; both children
     * are then bound in declaration order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUpgradeFeature);
        executeBindingsOn(layoutUpgradeBtn);
    }
}
