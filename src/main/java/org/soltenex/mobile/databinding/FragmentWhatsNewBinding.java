/*
 * Binding type for fragment_whats_new that exposes eight views of the layout: a ViewPager2, two
 * AppCompat buttons, a TextView and four containers. A concrete subclass fills them once through
 * the protected constructor, and the fields are final after that. The static inflate and bind
 * overloads forward to ViewDataBinding with R.layout.fragment_whats_new. They use the default
 * component when none is given.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_whats_new, written in the form of the generated bindings beside
 * it.
 */
public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The eight view arguments follow field order. Three of them share the FrameLayout type, so the
   * compiler cannot catch a swap among flBottomBar, flTopBar and indicatorContainer.
   */
  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeBtn, AppCompatButton doneBtn, FrameLayout flBottomBar,
      FrameLayout flTopBar, FrameLayout indicatorContainer, LinearLayout llRoot,
      TextView screenTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.flBottomBar = flBottomBar;
    this.flTopBar = flTopBar;
    this.indicatorContainer = indicatorContainer;
    this.llRoot = llRoot;
    this.screenTitle = screenTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root. Either way, the returned
    // binding wraps the layout's own root view, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to a null parent with attachToRoot false, so the returned root still has to be
    // added to a container.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_whats_new tree. The cast assumes the
    // library returns a binding for this layout.
    return (FragmentWhatsNewBinding)bind(bindingComponent, view, R.layout.fragment_whats_new);
  }
}
