/*
 * An abstract data-binding holder for alert_dialog_progress that exposes only its circular
 * progress indicator. Each static inflate and bind overload either supplies DataBindingUtil's
 * default component or takes one explicitly. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout ID, which return the concrete binding for that layout.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.soltenex.mobile.R;

public abstract class AlertDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Passes _localFieldCount through to the base class, which reserves that many observed slots.
   */
  protected AlertDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root must be a non-null ViewGroup when attachToRoot is true; the binding always wraps the
    // inflated layout root.
    return ViewDataBinding.<AlertDialogProgressBinding>inflateInternal(inflater, R.layout.alert_dialog_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the tree detached, so the caller adds getRoot() wherever it is
    // needed.
    return ViewDataBinding.<AlertDialogProgressBinding>inflateInternal(inflater, R.layout.alert_dialog_progress, null, false, bindingComponent);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an alert_dialog_progress tree, since the layout
    // ID selects the binding that is built.
    return (AlertDialogProgressBinding)bind(bindingComponent, view, R.layout.alert_dialog_progress);
  }
}
