/*
 * Gives typed access to the course_detail_field layout: a LinearLayout root holding an icon, a
 * name text and a value text. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the three children by id and fails on the first one that is missing.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;

public final class CourseDetailFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout courseDetailField;

  @NonNull
  public final AppCompatImageView courseDetailFieldIcon;

  @NonNull
  public final TextView courseDetailFieldName;

  @NonNull
  public final TextView courseDetailFieldText;

  private CourseDetailFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseDetailField, @NonNull AppCompatImageView courseDetailFieldIcon,
      @NonNull TextView courseDetailFieldName, @NonNull TextView courseDetailFieldText) {
    this.rootView = rootView;
    this.courseDetailField = courseDetailField;
    this.courseDetailFieldIcon = courseDetailFieldIcon;
    this.courseDetailFieldName = courseDetailFieldName;
    this.courseDetailFieldText = courseDetailFieldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately with addView, so the
    // return value stays the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.course_detail_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this field's own container, so it is cast rather than looked up. A root that
      // is not a LinearLayout throws ClassCastException before any child check runs.
      LinearLayout courseDetailField = (LinearLayout) rootView;

      // id is updated before each lookup so that, on a break, it still names the missing child.
      // For example, it holds R.id.course_detail_field_name if the icon was found but the name was
      // not.
      id = R.id.course_detail_field_icon;
      AppCompatImageView courseDetailFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFieldIcon == null) {
        break missingId;
      }

      id = R.id.course_detail_field_name;
      TextView courseDetailFieldName = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFieldName == null) {
        break missingId;
      }

      id = R.id.course_detail_field_text;
      TextView courseDetailFieldText = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFieldText == null) {
        break missingId;
      }

      return new CourseDetailFieldBinding((LinearLayout) rootView, courseDetailField,
          courseDetailFieldIcon, courseDetailFieldName, courseDetailFieldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
