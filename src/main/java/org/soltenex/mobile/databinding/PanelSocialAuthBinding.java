/*
 * Inflates or attaches panel_social_auth and exposes five parts: nested bindings for the
 * facebookButton, googleButton and microsoftButton panels, the ConstraintLayout and a padding
 * view. The protected constructor assigns the final fields once, after ViewDataBinding is set up.
 * The static factories reach a concrete subclass through the library, with short overloads
 * supplying the default binding component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for panel_social_auth, written in the form of the generated bindings beside
 * it.
 */
public abstract class PanelSocialAuthBinding extends ViewDataBinding {
  /**
   * Each button field is a whole binding for another layout, so its root view comes from that
   * binding's getRoot, not from a view field here.
   */
  @NonNull
  public final PanelFacebookButtonBinding facebookButton;

  @NonNull
  public final PanelGoogleButtonBinding googleButton;

  @NonNull
  public final PanelMicrosoftButtonBinding microsoftButton;

  @NonNull
  public final ConstraintLayout panelSocialLayout;

  @NonNull
  public final View viewPadding;

  protected PanelSocialAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelFacebookButtonBinding facebookButton, PanelGoogleButtonBinding googleButton,
      PanelMicrosoftButtonBinding microsoftButton, ConstraintLayout panelSocialLayout,
      View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.microsoftButton = microsoftButton;
    this.panelSocialLayout = panelSocialLayout;
    this.viewPadding = viewPadding;
  }

  @NonNull
  public static PanelSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null for the panel to be added to it.
    return ViewDataBinding.<PanelSocialAuthBinding>inflateInternal(inflater, R.layout.panel_social_auth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PanelSocialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PanelSocialAuthBinding>inflateInternal(inflater, R.layout.panel_social_auth, null, false, bindingComponent);
  }

  @NonNull
  public static PanelSocialAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelSocialAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the library's result for the panel_social_auth layout id to this base type.
    return (PanelSocialAuthBinding)bind(bindingComponent, view, R.layout.panel_social_auth);
  }
}
