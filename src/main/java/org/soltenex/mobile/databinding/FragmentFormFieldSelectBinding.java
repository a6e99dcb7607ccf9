/*
 * Abstract data-binding type for the form-field select layout, exposing one ListView as its only
 * field. The static inflate and bind methods resolve R.layout.fragment_form_field_select through
 * ViewDataBinding; the overloads that take no component pass DataBindingUtil's default component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class FragmentFormFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * _localFieldCount tells the superclass how many observed fields a subclass tracks.
   */
  protected FragmentFormFieldSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<FragmentFormFieldSelectBinding>inflateInternal(inflater, R.layout.fragment_form_field_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentFormFieldSelectBinding>inflateInternal(inflater, R.layout.fragment_form_field_select, null, false, component);
  }

  public static FragmentFormFieldSelectBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFormFieldSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_form_field_select.
    return (FragmentFormFieldSelectBinding)bind(component, view, R.layout.fragment_form_field_select);
  }
}
