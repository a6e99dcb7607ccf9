/*
 * Fills in one course date row from three inputs: a listener, a single date block and the list of
 * blocks. Each setter, whether called directly or through setVariable, stores its value, sets its
 * own dirty bit and schedules a rebind. executeBindings then takes a snapshot of the flags and
 * clears them under a lock, reads the block's fields and hands them to DataBindingHelperUtils. The
 * helper calls are split into three groups, and each group runs only when one of the bits it
 * depends on is set.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;
import org.soltenex.mobile.util.DataBindingHelperUtils;

public class ItemCourseDateBlockBindingImpl extends ItemCourseDateBlockBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two connector lines have IDs. Slots 0 to 4 are found by mapBindings through
     * inflation tags, and the 7 passed to mapBindings covers all of slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_above_dot, 5);
        sViewsWithIds.put(R.id.line_below_dot, 6);
    }

    // dirty flag bits: 0x1 dateItemListener, 0x2 dateBlock, 0x4 dateBlockList, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemCourseDateBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCourseDateBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.bullet.setTag(null);
        this.bulletToday.setTag(null);
        this.date.setTag(null);
        this.dateInfoContainer.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all three masks used in executeBindings (0xa, 0xe and 0xd), so a full
            // invalidation runs every helper call.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 3, 1 and 2 select the listener, the block and the list. Any other ID
        // returns false and leaves all state unchanged.
        if (3 == variableId) {
            setDateItemListener((org.soltenex.mobile.interfaces.OnDateBlockListener) variable);
        }
        else if (1 == variableId) {
            setDateBlock((org.soltenex.mobile.model.course.CourseDateBlock) variable);
        }
        else if (2 == variableId) {
            setDateBlockList((java.util.ArrayList<org.soltenex.mobile.model.course.CourseDateBlock>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateItemListener(@Nullable org.soltenex.mobile.interfaces.OnDateBlockListener DateItemListener) {
        this.mDateItemListener = DateItemListener;
        synchronized(this) {
            // The bits are ORed in, so several setters called before one pass add up. For example,
            // setting the block and then the list leaves 0x6.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the new value to property listeners, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDateBlock(@Nullable org.soltenex.mobile.model.course.CourseDateBlock DateBlock) {
        this.mDateBlock = DateBlock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDateBlockList(@Nullable java.util.ArrayList<org.soltenex.mobile.model.course.CourseDateBlock> DateBlockList) {
        this.mDateBlockList = DateBlockList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the rest of the pass uses one consistent set
        // of values.
        org.soltenex.mobile.interfaces.OnDateBlockListener dateItemListener = mDateItemListener;
        org.soltenex.mobile.model.course.CourseDateBlock dateBlock = mDateBlock;
        java.util.ArrayList<org.soltenex.mobile.model.course.CourseDateBlock> dateBlockList = mDateBlockList;
        java.lang.String stringFormattedDateDateBlock = null;
        boolean booleanNotTodayUtilIsViewVisibleToday = false;
        boolean dateBlockDatePassed = false;
        org.soltenex.mobile.util.CourseDateType dateBlockDateBlockBadge = null;
        boolean dateBlockIsToday = false;

        // 0xa is the block bit (0x2) plus the full bit (0x8). For example, after setDateBlock
        // alone the flags are 0x2: 0x2 & 0xa is nonzero, so this group runs, and 0x2 & 0xe is
        // nonzero, so setBadge runs too, but 0x2 & 0xd is 0, so addView is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // If dateBlock is null, the defaults stand: null text and badge, and false for
                // passed and today. The bullet then receives true and the today bullet receives
                // false.
                if (dateBlock != null) {
                    // read dateBlock.getFormattedDate()
                    stringFormattedDateDateBlock = dateBlock.getFormattedDate();
                    // read dateBlock.getDateBlockBadge()
                    dateBlockDateBlockBadge = dateBlock.getDateBlockBadge();
                    // read dateBlock.isDatePassed()
                    dateBlockDatePassed = dateBlock.isDatePassed();
                    // read dateBlock.isToday()
                    dateBlockIsToday = dateBlock.isToday();
                }


                // read !dateBlock.isToday()
                booleanNotTodayUtilIsViewVisibleToday = !dateBlockIsToday;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingHelperUtils.isViewVisible(this.bullet, booleanNotTodayUtilIsViewVisibleToday);
            DataBindingHelperUtils.setBulletBackground(this.bullet, dateBlockDateBlockBadge, dateBlockDatePassed);
            DataBindingHelperUtils.isViewVisible(this.bulletToday, dateBlockIsToday);
            DataBindingHelperUtils.setSpanText(this.date, stringFormattedDateDateBlock);
        }
        // 0xe is block, list and full, because setBadge reads both the block and the list.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingHelperUtils.setBadge(this.date, dateBlock, dateBlockList, false);
        }
        // 0xd is listener, list and full. A lone setDateItemListener (0x1) runs only this call,
        // since 0x1 & 0xa and 0x1 & 0xe are both 0.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingHelperUtils.addView(this.dateInfoContainer, dateBlockList, dateItemListener);
        }
    }
}
