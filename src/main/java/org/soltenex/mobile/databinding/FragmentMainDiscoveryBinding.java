/*
 * Gives typed ways to inflate the layout or bind an already inflated view; the binding adds no
 * view fields of its own. Each convenience overload passes DataBindingUtil's default component to
 * a deprecated overload that takes an explicit component. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind ends in ViewDataBinding.bind,
 * whose result is cast to this type.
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
 * Data-binding base for fragment_main_discovery, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentMainDiscoveryBinding extends ViewDataBinding {
  /**
   * Only subclasses can construct it; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentMainDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true adds the new view to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned object is the binding class the library maps to this layout id.
    return ViewDataBinding.<FragmentMainDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_main_discovery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the root's XML layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentMainDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_main_discovery, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMainDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDiscoveryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating; the cast relies on the library returning the
    // binding type mapped to this layout id.
    return (FragmentMainDiscoveryBinding)bind(bindingComponent, view, R.layout.fragment_main_discovery);
  }
}
