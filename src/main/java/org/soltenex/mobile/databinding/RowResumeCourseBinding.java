/*
 * Binds the resume-course row layout, whose root LinearLayout doubles as the resumeCourseBar
 * field, to a button image view and a text view. inflate creates the view tree unattached, adds it
 * to the parent on request and passes it to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class RowResumeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resumeCourseBar;

  @NonNull
  public final AppCompatImageView resumeCourseButton;

  @NonNull
  public final TextView resumeCourseText;

  private RowResumeCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resumeCourseBar, @NonNull AppCompatImageView resumeCourseButton,
      @NonNull TextView resumeCourseText) {
    this.rootView = rootView;
    this.resumeCourseBar = resumeCourseBar;
    this.resumeCourseButton = resumeCourseButton;
    this.resumeCourseText = resumeCourseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResumeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResumeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_resume_course, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResumeCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, so resumeCourseBar and getRoot return the same object; a root
      // of any other type fails here with ClassCastException.
      LinearLayout resumeCourseBar = (LinearLayout) rootView;

      // The button is looked up first, so if both children are missing the message names the
      // button's id.
      id = R.id.resume_course_button;
      AppCompatImageView resumeCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeCourseButton == null) {
        break missingId;
      }

      id = R.id.resume_course_text;
      TextView resumeCourseText = ViewBindings.findChildViewById(rootView, id);
      if (resumeCourseText == null) {
        break missingId;
      }

      return new RowResumeCourseBinding((LinearLayout) rootView, resumeCourseBar, resumeCourseButton,
          resumeCourseText);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
