/*
 * Binds the account screen layout, whose views are located only by id: no fields are observed, and
 * executeBindings only clears the dirty flags. The constructor maps the inflated tree into a
 * 25-slot array using the indexes in sViewsWithIds. It passes the slots to the base class in that
 * class's field order, then marks everything dirty so a first rebind is requested. Dirty state
 * lives in mDirtyFlags and is read and written under this object's lock.
 */
package org.soltenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root ScrollView, so the ids here take slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soltenex.mobile.R.id.switch_wifi, 1);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_sdCard, 2);
        sViewsWithIds.put(org.soltenex.mobile.R.id.switch_sdCard, 3);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_description_sdCard, 4);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_video_quality, 5);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_video_download_quality, 6);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_personal_info, 7);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_email, 8);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_username, 9);
        sViewsWithIds.put(org.soltenex.mobile.R.id.profile_image, 10);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btn_view_profile, 11);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_limited_profile, 12);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_purchases, 13);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_help, 14);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_feedback, 15);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_feedback_description, 16);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btn_email_support, 17);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_faq, 18);
        sViewsWithIds.put(org.soltenex.mobile.R.id.tv_get_support_description, 19);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btn_faq, 20);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btn_sign_out, 21);
        sViewsWithIds.put(org.soltenex.mobile.R.id.app_version, 22);
        sViewsWithIds.put(org.soltenex.mobile.R.id.container_delete_account, 23);
        sViewsWithIds.put(org.soltenex.mobile.R.id.btn_delete_account, 24);
    }
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots, one for each mapped id plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The argument order must follow the base
        // constructor's parameters, not the slot numbers; for example slot 22 (app_version) comes
        // first and slot 24 (btn_delete_account) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // that a later bind on the same view can find it.
        this.boundScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind once every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; with no nested bindings, nothing else is
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind consists only of resetting the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
