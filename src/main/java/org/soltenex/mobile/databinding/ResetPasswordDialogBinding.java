/*
 * Inflates or attaches reset_password_dialog and exposes three views: the email AppCompatEditText,
 * an EdxTextInputLayout and the root LinearLayout. The fields are final and set once by the
 * protected constructor after ViewDataBinding. The factories reach a concrete subclass through the
 * library, and overloads lacking a component use DataBindingUtil's default.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.view.custom.EdxTextInputLayout;

import org.soltenex.mobile.R;

/**
 * Data-binding base for reset_password_dialog, written in the form of the generated bindings
 * beside it.
 */
public abstract class ResetPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final EdxTextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Parameters follow field order; a subclass must pass non-null views matched to their types,
   * since the annotations on the fields are not checked here.
   */
  protected ResetPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, EdxTextInputLayout emailInputLayout, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.llRoot = llRoot;
  }

  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; then attachToRoot has no effect and the caller places the returned root
    // view itself.
    return ViewDataBinding.<ResetPasswordDialogBinding>inflateInternal(inflater, R.layout.reset_password_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ResetPasswordDialogBinding>inflateInternal(inflater, R.layout.reset_password_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ResetPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library chooses the binding class by the reset_password_dialog layout id; the cast
    // narrows it to this type.
    return (ResetPasswordDialogBinding)bind(bindingComponent, view, R.layout.reset_password_dialog);
  }
}
