package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.soltenex.mobile.R;

/**
 * Binding for R.layout.view_course_unit_pager. The class is abstract, so instances come only from
 * the inflate and bind methods below, which go through ViewDataBinding using that layout id.
 */
public abstract class ViewCourseUnitPagerBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 pager2;

  protected ViewCourseUnitPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ViewPager2 pager2) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pager reference is final and stays tied to the view tree this binding was created for.
    this.pager2 = pager2;
  }

  @NonNull
  public static ViewCourseUnitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
   * #inflate(LayoutInflater)} for databinding in Activities, Fragments, or ViewHolders;
   * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} for use in custom {@link
   * androidx.databinding.DataBindingComponent} implementations
   */
  @NonNull
  @Deprecated
  public static ViewCourseUnitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the returned binding's root
    // is not added to it.
    return inflateInternal(inflater, R.layout.view_course_unit_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseUnitPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
   * #inflate(LayoutInflater)} for databinding in Activities, Fragments, or ViewHolders;
   * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} for use in custom {@link
   * androidx.databinding.DataBindingComponent} implementations
   */
  @NonNull
  @Deprecated
  public static ViewCourseUnitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflateInternal(inflater, R.layout.view_course_unit_pager, null, false, component);
  }

  @NonNull
  public static ViewCourseUnitPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} for databinding in Activities, Fragments, or ViewHolders;
   * {@link #bind(View, Object)} for use in custom {@link
   * androidx.databinding.DataBindingComponent} implementations
   */
  @NonNull
  @Deprecated
  public static ViewCourseUnitPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_course_unit_pager layout, and the result is narrowed to
    // this type by the cast.
    return (ViewCourseUnitPagerBinding) bind(component, view, R.layout.view_course_unit_pager);
  }
}
