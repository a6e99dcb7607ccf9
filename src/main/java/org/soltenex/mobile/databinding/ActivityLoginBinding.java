/*
 * Holds typed references to the views of activity_login and offers static ways to get a bound
 * instance. Every inflate overload ends in inflateInternal with R.layout.activity_login, and both
 * bind overloads resolve an existing view through the same layout id. Overloads without a
 * component argument take DataBindingUtil's default component. A subclass fills every field once
 * in the constructor, so the views stay fixed for the life of the binding.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.view.custom.DividerWithTextView;
import org.soltenex.mobile.view.custom.EdxTextInputLayout;

import org.soltenex.mobile.R;

/**
 * Data-binding base for activity_login, written in the form of the generated bindings beside it.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final TextView endUserAgreementTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout llLoginForm;

  @NonNull
  public final TextView loginBtnTv;

  @NonNull
  public final LinearLayout loginButtonLayout;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final AppCompatImageView loginMap;

  @NonNull
  public final LinearLayout panelLoginSocial;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final EdxTextInputLayout passwordWrapper;

  /**
   * The progress and socialAuth fields are bindings of their own rather than views, so their
   * widgets are reached one level down, for example through progress.getRoot().
   */
  @NonNull
  public final ButtonProgressIndicatorBinding progress;

  /**
   * This ScrollView field is separate from getRoot(), which returns the view passed as _root.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PanelSocialAuthBinding socialAuth;

  @NonNull
  public final DividerWithTextView textAlternateSignIn;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final EdxTextInputLayout usernameWrapper;

  @NonNull
  public final TextView versionEnvTv;

  /**
   * The parameters after _localFieldCount arrive in the order a subclass passes them, and each is
   * stored unchanged. Several share a type, such as the four LinearLayouts and the four TextViews.
   * Swapping two of them at the call site still compiles but wires the wrong view to a field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clRoot, AppCompatEditText emailEt, TextView endUserAgreementTv,
      FrameLayout flLogo, TextView forgotPasswordTv, LinearLayout llLoginForm, TextView loginBtnTv,
      LinearLayout loginButtonLayout, AppCompatImageView loginLogo, AppCompatImageView loginMap,
      LinearLayout panelLoginSocial, AppCompatEditText passwordEt,
      EdxTextInputLayout passwordWrapper, ButtonProgressIndicatorBinding progress,
      ScrollView rootView, PanelSocialAuthBinding socialAuth,
      DividerWithTextView textAlternateSignIn, LinearLayout topLayout,
      EdxTextInputLayout usernameWrapper, TextView versionEnvTv) {
    // The base constructor runs first; _localFieldCount sizes its table of watched observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.emailEt = emailEt;
    this.endUserAgreementTv = endUserAgreementTv;
    this.flLogo = flLogo;
    this.forgotPasswordTv = forgotPasswordTv;
    this.llLoginForm = llLoginForm;
    this.loginBtnTv = loginBtnTv;
    this.loginButtonLayout = loginButtonLayout;
    this.loginLogo = loginLogo;
    this.loginMap = loginMap;
    this.panelLoginSocial = panelLoginSocial;
    this.passwordEt = passwordEt;
    this.passwordWrapper = passwordWrapper;
    this.progress = progress;
    this.rootView = rootView;
    this.socialAuth = socialAuth;
    this.textAlternateSignIn = textAlternateSignIn;
    this.topLayout = topLayout;
    this.usernameWrapper = usernameWrapper;
    this.versionEnvTv = versionEnvTv;
  }

  /**
   * The result is attached to root only when attachToRoot is true. The default component is
   * whatever was set as DataBindingUtil's default.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_login and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root is returned unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  /**
   * Use on a view already inflated from activity_login, for example one set with setContentView.
   * The layout id tells the library which binding to produce.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the binding returned is the one for R.layout.activity_login.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
