/*
 * Connects the bulk download row layout to its RowBulkDownloadBinding base by mapping nine child
 * ids plus the root ConstraintLayout into a ten-slot array and casting each slot into the base
 * fields. It binds no variables or expressions, so its dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soltenex.mobile.R;

public class RowBulkDownloadBindingImpl extends RowBulkDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; slot 0 is the root and the nine ids below take slots 1
        // through 9, matching the size 10 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.sw_download, 7);
        sViewsWithIds.put(R.id.pb_download, 8);
        sViewsWithIds.put(R.id.row_whole_separator, 9);
    }

    public RowBulkDownloadBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowBulkDownloadBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, slot 4 (ll_content) comes before slot 3 (loading_indicator). A slot paired with
        // the wrong cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.LinearLayout) bindings[4],
                (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3],
                (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8],
                (android.view.View) bindings[9],
                (androidx.appcompat.widget.SwitchCompat) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5]
        );
        this.clBulkDownloadViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind; requestRebind schedules executeBindings rather than
            // running it here.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
