/*
 * Fills the activity_discovery_launch binding. mapBindings turns the view tree into a 9-slot
 * array, the constructor casts the slots into the superclass fields and registers the auth panel
 * child binding, and the lifecycle and rebind methods forward to that child. In mDirtyFlags, bit 1
 * marks a full rebind and bit 0 a change reported by the auth panel.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class ActivityDiscoveryLaunchBindingImpl extends ActivityDiscoveryLaunchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, slot 0, includes auth_panel into slot 1; the ids below fill slots 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"auth_panel"},
        new int[] {1},
        new int[] {R.layout.auth_panel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.iv_edx_logo, 3);
    sViewsWithIds.put(R.id.tv_launch_text, 4);
    sViewsWithIds.put(R.id.tv_search_title, 5);
    sViewsWithIds.put(R.id.sv_search_courses, 6);
    sViewsWithIds.put(R.id.tv_explore_all_courses, 7);
    sViewsWithIds.put(R.id.space, 8);
  }

  public ActivityDiscoveryLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityDiscoveryLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed child, the auth panel at local field 0. Slot 0, the root LinearLayout,
    // becomes llRoot.
    super(bindingComponent, root, 1
        , (org.soltenex.mobile.databinding.AuthPanelBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Space) bindings[8]
        , (androidx.appcompat.widget.SearchView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Registering the child makes its rebind requests go through this binding.
    setContainedBinding(this.authPanel);
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 only, overwriting the all-ones starting value, then invalidates the auth panel
      // too.
      mDirtyFlags = 0x2L;
    }
    authPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if this binding or the auth panel still has work; this binding's own flags are
    // checked first.
    if (authPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    authPanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAuthPanel((org.soltenex.mobile.databinding.AuthPanelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthPanel(org.soltenex.mobile.databinding.AuthPanelBinding AuthPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only fieldId 0 marks this binding dirty, e.g. flags 0x2 become 0x3; any other id
          // returns false and requests no rebind.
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
    // Flags are cleared before the child runs; this binding evaluates nothing itself.
    executeBindingsOn(authPanel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): authPanel
      flag 1 (0x2L): null
    flag mapping end*/
}
