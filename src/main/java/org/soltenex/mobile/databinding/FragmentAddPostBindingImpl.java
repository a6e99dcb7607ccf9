/*
 * Concrete binding for the add-post form, which also owns the nested progress-indicator binding
 * and keeps it in step with itself. The constructor maps the view tree into 12 slots, hands them
 * to the base class, registers the include as contained and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding and then
 * forward to the nested one. A change reported by the nested binding sets flag 0x1 through
 * onFieldChange.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentAddPostBindingImpl extends FragmentAddPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are not in sViewsWithIds, and the ids fill slots 5 to 11. The include entry
        // says the view at slot 2 contains the button_progress_indicator layout, whose binding
        // goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"button_progress_indicator"},
            new int[] {4},
            new int[] {R.layout.button_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discussion_question_segmented_group, 5);
        sViewsWithIds.put(R.id.discussion_radio_button, 6);
        sViewsWithIds.put(R.id.question_radio_button, 7);
        sViewsWithIds.put(R.id.topics_spinner, 8);
        sViewsWithIds.put(R.id.title_edit_text, 9);
        sViewsWithIds.put(R.id.body_edit_text, 10);
        sViewsWithIds.put(R.id.add_post_button_text, 11);
    }
    @NonNull
    private final android.widget.ScrollView boundScrollView;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @Nullable
    private final org.soltenex.mobile.databinding.EdxDividerBinding boundDivider;

    public FragmentAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested progress binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (org.soltenex.mobile.view.custom.KeyboardDismissingSpinner) bindings[8]
            );
        this.addPostButton.setTag(null);
        setContainedBinding(this.buttonProgressIndicator);
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        // Slot 3 may be empty, in which case no divider binding is made and the field stays null.
        this.boundDivider = bindings[3] != null ? org.soltenex.mobile.databinding.EdxDividerBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, while 0x1 is kept for changes reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches it before the rebind is
        // requested.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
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
        // Forwarded so the nested binding observes with the same lifecycle as this one.
        buttonProgressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonProgressIndicator((org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonProgressIndicator(org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding ButtonProgressIndicator, int fieldId) {
        // Field id 0 means any field of the included binding changed.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested binding runs, so a change it reports during its run
        // sets flag 0x1 again.
        executeBindingsOn(buttonProgressIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonProgressIndicator
    flag mapping end*/
}
