/*
 * Gives typed access to the views of the dialog_upgrade_features layout, two of them nested
 * bindings for included layouts. Instances come from the inflate overloads or from bind on an
 * already inflated root. Each path ends in the data-binding library, which builds the concrete
 * subclass and passes the located views to the protected constructor.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for dialog_upgrade_features, written in the form of the generated bindings
 * beside it.
 */
public abstract class DialogUpgradeFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogDismiss;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Nested binding for an included layout; that layout's views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final LayoutUpgradeBtnBinding layoutUpgradeBtn;

  @NonNull
  public final LayoutUpgradeFeaturesBinding layoutUpgradeFeature;

  /**
   * Each view argument is kept as given in its final field, so the subclass must pass views of the
   * types the layout declares.
   */
  protected DialogUpgradeFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogDismiss, LinearLayout dialogLayout, TextView dialogTitle,
      LayoutUpgradeBtnBinding layoutUpgradeBtn, LayoutUpgradeFeaturesBinding layoutUpgradeFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDismiss = dialogDismiss;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.layoutUpgradeBtn = layoutUpgradeBtn;
    this.layoutUpgradeFeature = layoutUpgradeFeature;
  }

  @NonNull
  public static DialogUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUpgradeFeaturesBinding>inflateInternal(inflater, R.layout.dialog_upgrade_features, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent and false means the root's layout parameters are not resolved against a
    // container, and the caller must add the returned root view itself.
    return ViewDataBinding.<DialogUpgradeFeaturesBinding>inflateInternal(inflater, R.layout.dialog_upgrade_features, null, false, bindingComponent);
  }

  @NonNull
  public static DialogUpgradeFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeFeaturesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated dialog_upgrade_features, since the
    // library builds the binding for that layout id from it.
    return (DialogUpgradeFeaturesBinding)bind(bindingComponent, view, R.layout.dialog_upgrade_features);
  }
}
