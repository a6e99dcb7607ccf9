/*
 * Abstract data-binding base for a layout holding a button, a progress indicator and a shimmer
 * container. It exposes the three views as fields. Every static inflate and bind overload ends up
 * in ViewDataBinding.inflateInternal or bind with this layout's resource ID, and those calls
 * return the concrete subclass registered for that layout.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.soltenex.mobile.R;

public abstract class LayoutUpgradeBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount sizes the superclass's tracking of observable fields. The subclass shown
   * passes 0.
   */
  protected LayoutUpgradeBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpgrade, CircularProgressIndicator loadingIndicator,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.loadingIndicator = loadingIndicator;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static LayoutUpgradeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated supply DataBindingUtil's default component. The
    // deprecated ones take the component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. Unlike the view-binding classes
    // in this package, attachToRoot is passed straight to the inflater.
    return ViewDataBinding.<LayoutUpgradeBtnBinding>inflateInternal(inflater, R.layout.layout_upgrade_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back detached and no parent's layout
    // parameters are applied.
    return ViewDataBinding.<LayoutUpgradeBtnBinding>inflateInternal(inflater, R.layout.layout_upgrade_btn, null, false, component);
  }

  public static LayoutUpgradeBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for the given layout ID. The cast relies on that
    // binding being a subclass of this type.
    return (LayoutUpgradeBtnBinding)bind(component, view, R.layout.layout_upgrade_btn);
  }
}
