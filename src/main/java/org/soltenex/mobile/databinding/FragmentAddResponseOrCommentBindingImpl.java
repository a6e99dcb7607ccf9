/*
 * Concrete binding for the add-response-or-comment layout; it owns two nested bindings, the
 * profile row and the progress indicator, and keeps them in step with itself. The constructor maps
 * the tree into 11 slots, passes them to the base class, registers both nested bindings as
 * contained and marks everything dirty. Each nested binding has its own dirty bit, set from
 * onFieldChange, while 0x4 means rebind everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings handle this binding and then both nested ones, profile row
 * first.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddResponseOrCommentBindingImpl extends FragmentAddResponseOrCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are not in sViewsWithIds. The view at slot 2 contains the profile row
        // include, bound into slot 5, and the view at slot 3 contains the progress include, bound
        // into slot 6. The ids fill slots 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"row_discussion_user_profile"},
            new int[] {5},
            new int[] {org.soltenex.mobile.R.layout.row_discussion_user_profile});
        sIncludes.setIncludes(3, 
            new String[] {"button_progress_indicator"},
            new int[] {6},
            new int[] {org.soltenex.mobile.R.layout.button_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soltenex.mobile.R.id.tvTitle, 7);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tvResponse, 8);
        sViewsWithIds.put(org.soltenex.mobile.R.id.etNewComment, 9);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btnAddCommentText, 10);
    }
    @NonNull
    private final android.widget.ScrollView boundScrollView;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @Nullable
    private final org.soltenex.mobile.databinding.EdxDividerBinding boundDivider;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout2;

    public FragmentAddResponseOrCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddResponseOrCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the profile row as 0 and the progress indicator as 1,
        // which matches onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (org.soltenex.mobile.databinding.RowDiscussionUserProfileBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnAddComment.setTag(null);
        setContainedBinding(this.buttonProgressIndicator);
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        // Slot 4 may be empty, in which case the divider binding is null.
        this.boundDivider = bindings[4] != null ? org.soltenex.mobile.databinding.EdxDividerBinding.bind((android.view.View) bindings[4]) : null;
        this.boundLinearLayout2 = (android.widget.LinearLayout) bindings[2];
        this.boundLinearLayout2.setTag(null);
        setContainedBinding(this.rowDiscussionUserProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two nested-binding bits 0x1 and 0x2, and it marks a
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        rowDiscussionUserProfile.invalidateAll();
        buttonProgressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding makes this binding pending; the profile row is
        // checked first.
        if (rowDiscussionUserProfile.hasPendingBindings()) {
            return true;
        }
        if (buttonProgressIndicator.hasPendingBindings()) {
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
        rowDiscussionUserProfile.setLifecycleOwner(lifecycleOwner);
        buttonProgressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 goes to the profile-row handler and 1 to the progress
        // handler, while any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowDiscussionUserProfile((org.soltenex.mobile.databinding.RowDiscussionUserProfileBinding) object, fieldId);
            case 1 :
                return onChangeButtonProgressIndicator((org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowDiscussionUserProfile(org.soltenex.mobile.databinding.RowDiscussionUserProfileBinding RowDiscussionUserProfile, int fieldId) {
        // Field id 0 means any field of the included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonProgressIndicator(org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding ButtonProgressIndicator, int fieldId) {
        // A change in the progress binding sets bit 0x2 and keeps any profile-row bit already set.
        // Other field ids are ignored.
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
            // The reset happens before the nested bindings run, so a change they report in the
            // meantime sets its bit again.
            mDirtyFlags = 0;
        }
        // Nested bindings run in the same order they are invalidated: the profile row, then the
        // progress indicator.
        executeBindingsOn(rowDiscussionUserProfile);
        executeBindingsOn(buttonProgressIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowDiscussionUserProfile
        flag 1 (0x2L): buttonProgressIndicator
    flag mapping end*/
}
