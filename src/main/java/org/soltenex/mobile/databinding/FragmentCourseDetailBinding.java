/*
 * Holds a view binding for the course detail layout, with a LinearLayout root and six required
 * child views. inflate builds fragment_course_detail without attaching it, adds it to the parent
 * when asked, and hands it to bind. bind resolves the children one at a time in a fixed order and
 * stops at the first missing one, throwing with that view's resource name. Only a full match
 * builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.EdxWebView;

public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonEnrollNow;

  @NonNull
  public final FrameLayout courseDetailCourseAbout;

  @NonNull
  public final EdxWebView courseDetailCourseAboutWebview;

  @NonNull
  public final LinearLayout courseDetailFields;

  @NonNull
  public final TextView courseDetailShortDescription;

  @NonNull
  public final TextView flyingMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonEnrollNow, @NonNull FrameLayout courseDetailCourseAbout,
      @NonNull EdxWebView courseDetailCourseAboutWebview,
      @NonNull LinearLayout courseDetailFields,
      @NonNull TextView courseDetailShortDescription, @NonNull TextView flyingMessage) {
    this.rootView = rootView;
    this.buttonEnrollNow = buttonEnrollNow;
    this.courseDetailCourseAbout = courseDetailCourseAbout;
    this.courseDetailCourseAboutWebview = courseDetailCourseAboutWebview;
    this.courseDetailFields = courseDetailFields;
    this.courseDetailShortDescription = courseDetailShortDescription;
    this.flyingMessage = flyingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if the web view is missing, the first two lookups succeed and
    // the error names course_detail_course_about_webview.
    missingId: {
      id = R.id.button_enroll_now;
      AppCompatButton buttonEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollNow == null) {
        break missingId;
      }

      id = R.id.course_detail_course_about;
      FrameLayout courseDetailCourseAbout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCourseAbout == null) {
        break missingId;
      }

      id = R.id.course_detail_course_about_webview;
      EdxWebView courseDetailCourseAboutWebview = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCourseAboutWebview == null) {
        break missingId;
      }

      id = R.id.course_detail_fields;
      LinearLayout courseDetailFields = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFields == null) {
        break missingId;
      }

      id = R.id.course_detail_short_description;
      TextView courseDetailShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailShortDescription == null) {
        break missingId;
      }

      // The message view is checked last, so a layout missing it fails only after the five earlier
      // lookups succeed.
      id = R.id.flying_message;
      TextView flyingMessage = ViewBindings.findChildViewById(rootView, id);
      if (flyingMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a LinearLayout root.
      return new FragmentCourseDetailBinding((LinearLayout) rootView, buttonEnrollNow,
          courseDetailCourseAbout, courseDetailCourseAboutWebview, courseDetailFields,
          courseDetailShortDescription, flyingMessage);
    }
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
