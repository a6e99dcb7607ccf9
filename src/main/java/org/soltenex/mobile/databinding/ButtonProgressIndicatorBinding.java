/*
 * Gives button_progress_indicator a binding type with no view fields, plus static ways to obtain
 * one. Every inflate overload reaches inflateInternal with R.layout.button_progress_indicator. The
 * bind overloads return the binding for an already inflated view of that layout, and overloads
 * that take no component use DataBindingUtil's default. ActivityLoginBinding holds one of these as
 * its progress field.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for button_progress_indicator, written in the form of the generated bindings
 * beside it.
 */
public abstract class ButtonProgressIndicatorBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own; all state lives in ViewDataBinding.
   */
  protected ButtonProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ButtonProgressIndicatorBinding>inflateInternal(inflater, R.layout.button_progress_indicator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ButtonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached root, as with a null parent and attachToRoot false.
    return ViewDataBinding.<ButtonProgressIndicatorBinding>inflateInternal(inflater, R.layout.button_progress_indicator, null, false, bindingComponent);
  }

  @NonNull
  public static ButtonProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is sound because the layout id is button_progress_indicator.
    return (ButtonProgressIndicatorBinding)bind(bindingComponent, view, R.layout.button_progress_indicator);
  }
}
