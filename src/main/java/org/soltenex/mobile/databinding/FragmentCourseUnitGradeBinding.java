/*
 * Gives typed handles to the views of fragment_course_unit_grade: a LinearLayout, an image, four
 * TextViews, a CardView, two AppCompat buttons, and the same pair of included upgrade bindings
 * that DialogUpgradeFeaturesBinding holds. The inflate overloads and bind both go through the
 * data-binding library. The library builds the concrete subclass and passes the views to the
 * protected constructor; no field is reassigned after that.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_course_unit_grade, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentCourseUnitGradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayoutNotAvailable;

  @NonNull
  public final AppCompatImageView contentErrorIcon;

  /**
   * Same included-layout binding type as in DialogUpgradeFeaturesBinding, so both screens embed
   * one shared layout for these controls.
   */
  @NonNull
  public final LayoutUpgradeBtnBinding layoutUpgradeBtn;

  @NonNull
  public final LayoutUpgradeFeaturesBinding layoutUpgradeFeature;

  @NonNull
  public final TextView llGradedContentDescription;

  /**
   * A CardView, unlike the TextView fields that share its prefix.
   */
  @NonNull
  public final CardView llGradedContentLayout;

  @NonNull
  public final TextView llGradedContentTitle;

  @NonNull
  public final TextView notAvailableMessage;

  @NonNull
  public final TextView notAvailableMessage2;

  @NonNull
  public final AppCompatButton toggleShow;

  @NonNull
  public final AppCompatButton viewOnWebButton;

  /**
   * Arguments follow the field order. Four TextViews and two AppCompatButtons share types, so the
   * compiler does not check their positions.
   */
  protected FragmentCourseUnitGradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayoutNotAvailable,
      AppCompatImageView contentErrorIcon, LayoutUpgradeBtnBinding layoutUpgradeBtn,
      LayoutUpgradeFeaturesBinding layoutUpgradeFeature, TextView llGradedContentDescription,
      CardView llGradedContentLayout, TextView llGradedContentTitle, TextView notAvailableMessage,
      TextView notAvailableMessage2, AppCompatButton toggleShow, AppCompatButton viewOnWebButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayoutNotAvailable = containerLayoutNotAvailable;
    this.contentErrorIcon = contentErrorIcon;
    this.layoutUpgradeBtn = layoutUpgradeBtn;
    this.layoutUpgradeFeature = layoutUpgradeFeature;
    this.llGradedContentDescription = llGradedContentDescription;
    this.llGradedContentLayout = llGradedContentLayout;
    this.llGradedContentTitle = llGradedContentTitle;
    this.notAvailableMessage = notAvailableMessage;
    this.notAvailableMessage2 = notAvailableMessage2;
    this.toggleShow = toggleShow;
    this.viewOnWebButton = viewOnWebButton;
  }

  @NonNull
  public static FragmentCourseUnitGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseUnitGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; either way root, if given,
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCourseUnitGradeBinding>inflateInternal(inflater, R.layout.fragment_course_unit_grade, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCourseUnitGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseUnitGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentCourseUnitGradeBinding>inflateInternal(inflater, R.layout.fragment_course_unit_grade, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseUnitGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseUnitGradeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view that is the root of an inflated fragment_course_unit_grade; the library's
    // binding for that layout id is cast to this type.
    return (FragmentCourseUnitGradeBinding)bind(bindingComponent, view, R.layout.fragment_course_unit_grade);
  }
}
