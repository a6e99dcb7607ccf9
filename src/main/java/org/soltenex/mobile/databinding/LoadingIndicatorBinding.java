/*
 * Creates or attaches bindings for the loading_indicator layout; the type exposes no view fields.
 * The short overloads fetch the library's default binding component and pass it to a longer
 * overload. That longer overload either inflates new views through inflateInternal or wraps an
 * existing tree through the library's bind.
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
 * Data-binding base for loading_indicator, written in the form of the generated bindings beside
 * it.
 */
public abstract class LoadingIndicatorBinding extends ViewDataBinding {
  protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater ignores attachToRoot and the new root view gets no parent
    // layout params.
    return ViewDataBinding.<LoadingIndicatorBinding>inflateInternal(inflater, R.layout.loading_indicator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadingIndicatorBinding>inflateInternal(inflater, R.layout.loading_indicator, null, false, bindingComponent);
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library picks the binding class from the layout id; the cast narrows that result to this
    // base type.
    return (LoadingIndicatorBinding)bind(bindingComponent, view, R.layout.loading_indicator);
  }
}
