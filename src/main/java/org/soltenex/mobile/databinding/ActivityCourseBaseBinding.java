/*
 * Exposes typed fields for the views of the activity_course_base layout through Android data
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in the superclass bind. The class is abstract, so the object returned is
 * a subclass that supplies the views through this constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class ActivityCourseBaseBinding extends ViewDataBinding {

  public final LinearLayout contentArea;

  public final FrameLayout contentErrorRoot;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout courseUnitNavBar;

  public final TextView flyingMessage;

  public final RelativeLayout fragmentContainer;

  public final AppCompatButton gotoNext;

  public final AppCompatButton gotoPrev;

  /**
   * The included loading indicator layout keeps its own binding object, so its views are reached
   * through this field rather than directly.
   */
  public final LoadingIndicatorBinding loadingIndicator;

  public final TextView nextUnitTitle;

  public final TextView prevUnitTitle;

  /**
   * _localFieldCount tells the base class how many observed child objects the subclass tracks. The
   * view arguments are positional and must follow the order of the fields they fill.
   */
  protected ActivityCourseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentArea, FrameLayout contentErrorRoot, CoordinatorLayout coordinatorLayout,
      LinearLayout courseUnitNavBar, TextView flyingMessage, RelativeLayout fragmentContainer,
      AppCompatButton gotoNext, AppCompatButton gotoPrev, LoadingIndicatorBinding loadingIndicator,
      TextView nextUnitTitle, TextView prevUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentArea = contentArea;
    this.contentErrorRoot = contentErrorRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.courseUnitNavBar = courseUnitNavBar;
    this.flyingMessage = flyingMessage;
    this.fragmentContainer = fragmentContainer;
    this.gotoNext = gotoNext;
    this.gotoPrev = gotoPrev;
    this.loadingIndicator = loadingIndicator;
    this.nextUnitTitle = nextUnitTitle;
    this.prevUnitTitle = prevUnitTitle;
  }

  public static ActivityCourseBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates against root; with attachToRoot false the view gets root's layout parameters but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCourseBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal picks the binding class registered for R.layout.activity_course_base, so the
    // result is a concrete subclass.
    return ViewDataBinding.<ActivityCourseBaseBinding>inflateInternal(inflater, R.layout.activity_course_base, root, attachToRoot, bindingComponent);
  }

  public static ActivityCourseBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCourseBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCourseBaseBinding>inflateInternal(inflater, R.layout.activity_course_base, null, false, bindingComponent);
  }

  public static ActivityCourseBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCourseBaseBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view came from activity_course_base; bind looks up the binding by that
    // layout id.
    return (ActivityCourseBaseBinding)bind(bindingComponent, view, R.layout.activity_course_base);
  }
}
