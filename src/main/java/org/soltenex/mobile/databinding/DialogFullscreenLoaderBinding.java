/*
 * Abstract data-binding class for dialog_fullscreen_loader, exposing an image, a text view and the
 * binding of an included loading_indicator layout. Its static inflate and bind methods route
 * through ViewDataBinding with this layout's id. They use DataBindingUtil's default component
 * unless a deprecated overload is given one.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import org.soltenex.mobile.R;

public abstract class DialogFullscreenLoaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * A nested binding rather than a view: loading_indicator is an included layout, so its own
   * binding object is exposed and its views are reached through it.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Subclasses pass in the resolved views. DialogFullscreenLoaderBindingImpl passes 1 as the local
   * field count because it observes the included binding.
   */
  protected DialogFullscreenLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      LoadingIndicatorBinding loadingIndicator, MaterialTextView materialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.loadingIndicator = loadingIndicator;
    this.materialTextView = materialTextView;
  }

  @NonNull
  public static DialogFullscreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullscreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullscreenLoaderBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullscreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullscreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned binding's root starts out detached.
    return ViewDataBinding.<DialogFullscreenLoaderBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_loader, null, false, component);
  }

  public static DialogFullscreenLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullscreenLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id maps the view to this binding type; the result is cast back from
    // ViewDataBinding.
    return (DialogFullscreenLoaderBinding)bind(component, view, R.layout.dialog_fullscreen_loader);
  }
}
