/*
 * Abstract data-binding base for a layout whose root is a single LinearLayout container, exposed
 * as a field. Its static inflate and bind overloads all pass this layout's resource ID to
 * ViewDataBinding.inflateInternal or bind, which produce the concrete binding.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class LayoutUpgradeFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * _localFieldCount is forwarded unchanged and sizes the superclass's tracking of observable
   * fields.
   */
  protected LayoutUpgradeFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static LayoutUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater as given. With true, the layout is added to root during
    // inflation.
    return ViewDataBinding.<LayoutUpgradeFeaturesBinding>inflateInternal(inflater, R.layout.layout_upgrade_features, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutUpgradeFeaturesBinding>inflateInternal(inflater, R.layout.layout_upgrade_features, null, false, component);
  }

  public static LayoutUpgradeFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout ID is a subclass of this type.
    return (LayoutUpgradeFeaturesBinding)bind(component, view, R.layout.layout_upgrade_features);
  }
}
