/*
 * Holds the two TextViews of sub_item_course_date_block and offers static ways to get a binding,
 * either by inflating the layout or by wrapping an already inflated root. The overloads without a
 * component fall back to DataBindingUtil's default component. Every path ends in ViewDataBinding,
 * which picks the concrete subclass for this layout id.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for sub_item_course_date_block, written in the form of the generated bindings
 * beside it.
 */
public abstract class SubItemCourseDateBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected SubItemCourseDateBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static SubItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SubItemCourseDateBlockBinding>inflateInternal(inflater, R.layout.sub_item_course_date_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout_ attributes get no LayoutParams, and the view comes
    // back unattached.
    return ViewDataBinding.<SubItemCourseDateBlockBinding>inflateInternal(inflater, R.layout.sub_item_course_date_block, null, false, bindingComponent);
  }

  @NonNull
  public static SubItemCourseDateBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemCourseDateBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of this layout; the returned binding is cast to this type.
    return (SubItemCourseDateBlockBinding)bind(bindingComponent, view, R.layout.sub_item_course_date_block);
  }
}
