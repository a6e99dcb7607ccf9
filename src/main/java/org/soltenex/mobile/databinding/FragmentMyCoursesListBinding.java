/*
 * Gives typed ways to inflate the layout or bind an existing view, exposing four of its views as
 * final public fields. Three fields are plain views, and loadingIndicator is the binding of an
 * included layout. The convenience overloads supply DataBindingUtil's default component and
 * delegate to deprecated overloads taking an explicit component. Those overloads end in
 * inflateInternal or bind with this layout's id, and the library then builds the concrete subclass
 * that passes the resolved views into the constructor.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_my_courses_list, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentMyCoursesListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentErrorRoot;

  /**
   * Holds the included layout's own binding object, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final ListView myCourseList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected FragmentMyCoursesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentErrorRoot, LoadingIndicatorBinding loadingIndicator, ListView myCourseList,
      SwipeRefreshLayout swipeContainer) {
    // The base records the component, root and observed-field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive already resolved by the caller and are kept in final fields, so they stay fixed
    // for the binding's lifetime.
    this.contentErrorRoot = contentErrorRoot;
    this.loadingIndicator = loadingIndicator;
    this.myCourseList = myCourseList;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentMyCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the view is then not attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyCoursesListBinding>inflateInternal(inflater, R.layout.fragment_my_courses_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's XML layout parameters are not resolved against one.
    return ViewDataBinding.<FragmentMyCoursesListBinding>inflateInternal(inflater, R.layout.fragment_my_courses_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyCoursesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCoursesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library returning the binding mapped to fragment_my_courses_list.
    return (FragmentMyCoursesListBinding)bind(bindingComponent, view, R.layout.fragment_my_courses_list);
  }
}
