/*
 * Fills the activity_course_base binding. The constructor has mapBindings walk the inflated view
 * tree into a 15-slot array, casts the slots into the superclass fields, and registers the content
 * error and loading indicator child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings mostly forward to those two children, while mDirtyFlags records whether a
 * rebind is due. onFieldChange sets a bit when the loading indicator reports a change.
 */
package org.soltenex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public class ActivityCourseBaseBindingImpl extends ActivityCourseBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2 hosts two included layouts: content_error goes to slot 4 and loading_indicator to
    // slot 5. The ids listed below fill slots 6 to 14, and slots 0, 1 and 3 are not listed here
    // but are read straight from the array in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(2, 
        new String[] {"content_error", "loading_indicator"},
        new int[] {4, 5},
        new int[] {R.layout.content_error, R.layout.loading_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 6);
    sViewsWithIds.put(R.id.content_area, 7);
    sViewsWithIds.put(R.id.fragment_container, 8);
    sViewsWithIds.put(R.id.course_unit_nav_bar, 9);
    sViewsWithIds.put(R.id.goto_prev, 10);
    sViewsWithIds.put(R.id.prev_unit_title, 11);
    sViewsWithIds.put(R.id.goto_next, 12);
    sViewsWithIds.put(R.id.next_unit_title, 13);
    sViewsWithIds.put(R.id.flying_message, 14);
  }
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Nullable because slot 3 may be empty, in which case no toolbar binding is made.
   */
  @Nullable
  private final org.soltenex.mobile.databinding.ToolbarBinding mboundView11;
  @NonNull
  private final org.soltenex.mobile.databinding.ContentErrorBinding mboundView2;

  public ActivityCourseBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityCourseBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed children, matching the single onFieldChange case. The
    // FrameLayout from slot 2 becomes contentErrorRoot.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (org.soltenex.mobile.databinding.LoadingIndicatorBinding) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the view's tag now that the view has been mapped.
    this.contentErrorRoot.setTag(null);
    setContainedBinding(this.loadingIndicator);
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = bindings[3] != null ? org.soltenex.mobile.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView2 = (org.soltenex.mobile.databinding.ContentErrorBinding) bindings[4];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    // Starts the first bind by setting the dirty bits and scheduling a rebind, so the views are
    // bound without a caller asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone (0x2) marks a full rebind; it replaces any earlier bits rather than adding to
      // them.
      mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after this binding's own flags, so a pending child binding also
    // counts as pending here.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (loadingIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingIndicator((org.soltenex.mobile.databinding.LoadingIndicatorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingIndicator(org.soltenex.mobile.databinding.LoadingIndicatorBinding LoadingIndicator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Example: after invalidateAll the flags are 0x2; a loading indicator change makes them
          // 0x3, and returning true asks for a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits before running the child bindings; this binding evaluates nothing itself.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(loadingIndicator);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value and stores nothing.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingIndicator
      flag 1 (0x2L): null
    flag mapping end*/
}
