/*
 * Holds typed references to the views of fragment_course_dates_page: a SwipeRefreshLayout, a
 * RecyclerView, a SwitchCompat inside a CardView, a LinearLayout, and two nested bindings for
 * included layouts. Instances come from inflate or bind. The data-binding library then constructs
 * the concrete subclass and passes the located views to the protected constructor once; the fields
 * never change afterwards.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.soltenex.mobile.R;

/**
 * Data-binding base for fragment_course_dates_page, written in the form of the generated bindings
 * beside it.
 */
public abstract class FragmentCourseDatesPageBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; the banner's own views are read through it.
   */
  @NonNull
  public final LayoutCourseDatesBannerBinding banner;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Also an included layout's binding; its root view is reached with getRoot().
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchSync;

  @NonNull
  public final CardView syncCalendarContainer;

  /**
   * Views are matched to fields by position. The included bindings sit between plain views in the
   * argument list, which is ordered by name.
   */
  protected FragmentCourseDatesPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCourseDatesBannerBinding banner, LinearLayout containerLayout,
      LoadingIndicatorBinding loadingIndicator, RecyclerView rvDates,
      SwipeRefreshLayout swipeContainer, SwitchCompat switchSync, CardView syncCalendarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.containerLayout = containerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rvDates = rvDates;
    this.swipeContainer = swipeContainer;
    this.switchSync = switchSync;
    this.syncCalendarContainer = syncCalendarContainer;
  }

  @NonNull
  public static FragmentCourseDatesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDatesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCourseDatesPageBinding>inflateInternal(inflater, R.layout.fragment_course_dates_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCourseDatesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDatesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root is not yet
    // in any hierarchy.
    return ViewDataBinding.<FragmentCourseDatesPageBinding>inflateInternal(inflater, R.layout.fragment_course_dates_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseDatesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDatesPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_course_dates_page and casts the library's result
    // to this type.
    return (FragmentCourseDatesPageBinding)bind(bindingComponent, view, R.layout.fragment_course_dates_page);
  }
}
