/*
 * Connects a layout of seven identified views under a root LinearLayout to its base binding class.
 * The constructor has mapBindings collect those views into an eight-slot array, casts each slot
 * into the superclass fields and then requests a first pass. No variables or observable fields are
 * tracked, so the only state is the dirty flag, and executeBindings just clears it.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the numbers
     * start at 1, and mapBindings is told there are 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_top_bar, 1);
        sViewsWithIds.put(R.id.screen_title, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
        sViewsWithIds.put(R.id.fl_bottom_bar, 5);
        sViewsWithIds.put(R.id.indicator_container, 6);
        sViewsWithIds.put(R.id.done_btn, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The 0 is the
        // count of observed local fields, which is why onFieldChange never has a field to report.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Clears the inflation tag that mapBindings used to find the root view. Its slot is
        // already filled at this point.
        this.llRoot.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable ID and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag so that hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
