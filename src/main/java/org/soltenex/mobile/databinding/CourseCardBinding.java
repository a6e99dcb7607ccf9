/*
 * Gives typed access to the views of the course_card layout, whose root is a LinearLayout. The
 * inflate overloads create the view tree and pass its root to bind. Callers can also call bind
 * directly on a view they already inflated. bind resolves each required child by id and builds the
 * binding only when all of them are present; otherwise it throws, naming the first missing view.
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

public final class CourseCardBinding implements ViewBinding {
  /**
   * Refers to the same object as llCourseCardRoot; getRoot returns it so callers can place the
   * card in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDetails;

  @NonNull
  public final AppCompatImageView courseImage;

  @NonNull
  public final LinearLayout courseItemDetail;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final AppCompatImageView ellipsisIcon;

  /**
   * The root view itself, which bind gets by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llCourseCardRoot;

  @NonNull
  public final LinearLayout llGradedContentLayout;

  @NonNull
  public final TextView newCourseContent;

  @NonNull
  public final LinearLayout newCourseContentLayout;

  private CourseCardBinding(@NonNull LinearLayout rootView, @NonNull TextView courseDetails,
      @NonNull AppCompatImageView courseImage, @NonNull LinearLayout courseItemDetail,
      @NonNull TextView courseName, @NonNull AppCompatImageView ellipsisIcon,
      @NonNull LinearLayout llCourseCardRoot, @NonNull LinearLayout llGradedContentLayout,
      @NonNull TextView newCourseContent, @NonNull LinearLayout newCourseContentLayout) {
    this.rootView = rootView;
    this.courseDetails = courseDetails;
    this.courseImage = courseImage;
    this.courseItemDetail = courseItemDetail;
    this.courseName = courseName;
    this.ellipsisIcon = ellipsisIcon;
    this.llCourseCardRoot = llCourseCardRoot;
    this.llGradedContentLayout = llGradedContentLayout;
    this.newCourseContent = newCourseContent;
    this.newCourseContentLayout = newCourseContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater builds layout params from
    // it without adding the view. Adding the view with addView afterwards keeps the returned View
    // as the card root rather than the parent. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Each required child is checked in turn, and the first null breaks out of this block. For
    // example, if course_image is absent, id is R.id.course_image when the block exits and no
    // later ids are tried.
    missingId: {
      id = R.id.course_details;
      TextView courseDetails = ViewBindings.findChildViewById(rootView, id);
      if (courseDetails == null) {
        break missingId;
      }

      id = R.id.course_image;
      AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_item_detail;
      LinearLayout courseItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (courseItemDetail == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.ellipsis_icon;
      AppCompatImageView ellipsisIcon = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root-level view comes from
      // a cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llCourseCardRoot = (LinearLayout) rootView;

      id = R.id.ll_graded_content_layout;
      LinearLayout llGradedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGradedContentLayout == null) {
        break missingId;
      }

      id = R.id.new_course_content;
      TextView newCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (newCourseContent == null) {
        break missingId;
      }

      id = R.id.new_course_content_layout;
      LinearLayout newCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCourseContentLayout == null) {
        break missingId;
      }

      return new CourseCardBinding((LinearLayout) rootView, courseDetails, courseImage,
          courseItemDetail, courseName, ellipsisIcon, llCourseCardRoot, llGradedContentLayout,
          newCourseContent, newCourseContentLayout);
    }
    // Reached only after a break. getResourceName turns the id into a package:id/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
