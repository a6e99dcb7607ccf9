/*
 * Abstract data-binding class for create_new_item_layout, exposing its FrameLayout container and
 * its TextView. Every static inflate and bind entry point delegates to ViewDataBinding, which
 * inflates or binds this layout and returns an instance of a concrete subclass. The forms without
 * a component argument fill in DataBindingUtil's default binding component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class CreateNewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout createNewItemLayout;

  @NonNull
  public final TextView createNewItemTextView;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * local fields from it.
   */
  protected CreateNewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout createNewItemLayout, TextView createNewItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewItemLayout = createNewItemLayout;
    this.createNewItemTextView = createNewItemTextView;
  }

  @NonNull
  public static CreateNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below lets a caller supply
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateNewItemLayoutBinding>inflateInternal(inflater, R.layout.create_new_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateNewItemLayoutBinding>inflateInternal(inflater, R.layout.create_new_item_layout, null, false, component);
  }

  public static CreateNewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateNewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class the view belongs to; its general
    // result is cast back to this type.
    return (CreateNewItemLayoutBinding)bind(component, view, R.layout.create_new_item_layout);
  }
}
