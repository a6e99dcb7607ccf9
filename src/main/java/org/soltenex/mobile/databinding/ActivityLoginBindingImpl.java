/*
 * Fills the activity_login binding. mapBindings turns the view tree into a 21-slot array, and the
 * constructor casts slots into twenty constructor arguments, binds an optional toolbar, and
 * registers the progress indicator and social auth child bindings. The rebind, pending and
 * lifecycle methods forward to those two children. mDirtyFlags keeps bit 0 for a progress change,
 * bit 1 for a social auth change and bit 2 for a full rebind.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 includes button_progress_indicator into slot 4, and slot 2 includes panel_social_auth
    // into slot 5. The ids below fill slots 6 to 20, while slots 0 and 3 are read straight from
    // the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
        new String[] {"button_progress_indicator"},
        new int[] {4},
        new int[] {R.layout.button_progress_indicator});
    sIncludes.setIncludes(2, 
        new String[] {"panel_social_auth"},
        new int[] {5},
        new int[] {R.layout.panel_social_auth});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 6);
    sViewsWithIds.put(R.id.top_layout, 7);
    sViewsWithIds.put(R.id.fl_logo, 8);
    sViewsWithIds.put(R.id.login_map, 9);
    sViewsWithIds.put(R.id.login_logo, 10);
    sViewsWithIds.put(R.id.ll_login_form, 11);
    sViewsWithIds.put(R.id.usernameWrapper, 12);
    sViewsWithIds.put(R.id.email_et, 13);
    sViewsWithIds.put(R.id.passwordWrapper, 14);
    sViewsWithIds.put(R.id.password_et, 15);
    sViewsWithIds.put(R.id.forgot_password_tv, 16);
    sViewsWithIds.put(R.id.login_btn_tv, 17);
    sViewsWithIds.put(R.id.text_alternate_sign_in, 18);
    sViewsWithIds.put(R.id.end_user_agreement_tv, 19);
    sViewsWithIds.put(R.id.version_env_tv, 20);
  }
  /**
   * Null when slot 3 is empty; otherwise ToolbarBinding.bind wraps that view.
   */
  @Nullable
  private final org.soltenex.mobile.databinding.ToolbarBinding mboundView01;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed children: local field 0 is progress and 1 is socialAuth, matching
    // onFieldChange. Slot 0, the CoordinatorLayout root, becomes clRoot, and slots 1 and 2 are the
    // containers for the two includes.
    super(bindingComponent, root, 2
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (org.soltenex.mobile.view.custom.EdxTextInputLayout) bindings[14]
        , (org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) bindings[4]
        , (android.widget.ScrollView) bindings[6]
        , (org.soltenex.mobile.databinding.PanelSocialAuthBinding) bindings[5]
        , (org.soltenex.mobile.view.custom.DividerWithTextView) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (org.soltenex.mobile.view.custom.EdxTextInputLayout) bindings[12]
        , (android.widget.TextView) bindings[20]
        );
    this.clRoot.setTag(null);
    this.loginButtonLayout.setTag(null);
    // The toolbar is bound as a plain view binding and is not registered as a child, so it takes
    // no part in rebinds.
    this.mboundView01 = bindings[3] != null ? org.soltenex.mobile.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null;
    this.panelLoginSocial.setTag(null);
    setContainedBinding(this.progress);
    setContainedBinding(this.socialAuth);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2 (0x4), discarding any bits set earlier; both children are then
      // invalidated.
      mDirtyFlags = 0x4L;
    }
    progress.invalidateAll();
    socialAuth.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if this binding's own bits remain or either child has unexecuted
    // bindings.
    if (progress.hasPendingBindings()) {
      return true;
    }
    if (socialAuth.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
    socialAuth.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding) object, fieldId);
      case 1 :
        // Worked case: starting from 0, a progress change and then a social auth change leave the
        // flags at 0x3.
        return onChangeSocialAuth((org.soltenex.mobile.databinding.PanelSocialAuthBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(org.soltenex.mobile.databinding.ButtonProgressIndicatorBinding Progress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Field ids other than 0 leave the flags untouched and return false, so no rebind is
    // requested.
    return false;
  }
  private boolean onChangeSocialAuth(org.soltenex.mobile.databinding.PanelSocialAuthBinding SocialAuth, int fieldId) {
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
      // All three bits are cleared together; evaluation happens only inside the two children.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progress);
    executeBindingsOn(socialAuth);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progress
      flag 1 (0x2L): socialAuth
      flag 2 (0x4L): null
    flag mapping end*/
}
