/*
 * Typed view holder for activity_launch, exposing the sign-in text and the sign-up button as
 * public final fields set by the constructor. inflate creates the view tree from the layout and
 * bind wraps one already inflated; the overloads without a component argument pass
 * DataBindingUtil's default component, and the ones that take a component are deprecated.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for activity_launch, written in the form of the generated bindings beside it.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final TextView signInTv;

  @NonNull
  public final Button signUpBtn;

  /**
   * The two views arrive in order signInTv then signUpBtn; their types differ, so swapping them
   * would not compile.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInTv, Button signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInTv = signInTv;
    this.signUpBtn = signUpBtn;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_launch.
    return (ActivityLaunchBinding)bind(bindingComponent, view, R.layout.activity_launch);
  }
}
