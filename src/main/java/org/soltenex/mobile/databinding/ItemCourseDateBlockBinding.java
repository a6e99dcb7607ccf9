/*
 * Binding type for item_course_date_block that exposes seven views and three bindable inputs. The
 * views include a date TextView and four plain Views. The inputs are one CourseDateBlock, a list
 * of them, and an OnDateBlockListener. A concrete subclass passes the views to the protected
 * constructor and implements the three abstract setters. The getters here read the protected
 * fields, which only subclass code can assign. The static inflate and bind overloads forward to
 * ViewDataBinding, keyed by R.layout.item_course_date_block.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import org.soltenex.mobile.R;
import org.soltenex.mobile.interfaces.OnDateBlockListener;
import org.soltenex.mobile.model.course.CourseDateBlock;

/**
 * Data-binding base for item_course_date_block, written in the form of the generated bindings
 * beside it.
 */
public abstract class ItemCourseDateBlockBinding extends ViewDataBinding {
  @NonNull
  public final View bullet;

  @NonNull
  public final View bulletToday;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateInfoContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View lineAboveDot;

  @NonNull
  public final View lineBelowDot;

  @Bindable
  protected CourseDateBlock mDateBlock;

  /**
   * Declared as ArrayList rather than List, so setters and callers must supply that concrete type.
   */
  @Bindable
  protected ArrayList<CourseDateBlock> mDateBlockList;

  @Bindable
  protected OnDateBlockListener mDateItemListener;

  /**
   * View arguments come in field order. Four of them are typed View, so a swap among bullet,
   * bulletToday, lineAboveDot and lineBelowDot would still compile.
   */
  protected ItemCourseDateBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bullet, View bulletToday, TextView date, LinearLayout dateInfoContainer,
      ConstraintLayout itemContainer, View lineAboveDot, View lineBelowDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.bulletToday = bulletToday;
    this.date = date;
    this.dateInfoContainer = dateInfoContainer;
    this.itemContainer = itemContainer;
    this.lineAboveDot = lineAboveDot;
    this.lineBelowDot = lineBelowDot;
  }

  /**
   * Abstract, so the concrete binding controls how a new value reaches the views. Null is an
   * accepted value.
   */
  public abstract void setDateBlock(@Nullable CourseDateBlock dateBlock);

  @Nullable
  public CourseDateBlock getDateBlock() {
    // Returns null until a subclass has assigned the field.
    return mDateBlock;
  }

  public abstract void setDateBlockList(@Nullable ArrayList<CourseDateBlock> dateBlockList);

  @Nullable
  public ArrayList<CourseDateBlock> getDateBlockList() {
    return mDateBlockList;
  }

  public abstract void setDateItemListener(@Nullable OnDateBlockListener dateItemListener);

  @Nullable
  public OnDateBlockListener getDateItemListener() {
    return mDateItemListener;
  }

  @NonNull
  public static ItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false. The row then gets the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCourseDateBlockBinding>inflateInternal(inflater, R.layout.item_course_date_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCourseDateBlockBinding>inflateInternal(inflater, R.layout.item_course_date_block, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCourseDateBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDateBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCourseDateBlockBinding)bind(bindingComponent, view, R.layout.item_course_date_block);
  }
}
