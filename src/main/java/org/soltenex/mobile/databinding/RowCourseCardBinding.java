/*
 * Binds the row_course_card layout. bind finds two text views, two image views and an included
 * upgrade button layout beneath the root LinearLayout, wraps the included layout in its own
 * LayoutUpgradeBtnBinding, and builds the instance from them. The inflate overloads inflate
 * detached and then call bind, so every path to an instance passes through the same lookups and
 * the same missing-view error.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import org.soltenex.mobile.R;

public final class RowCourseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView courseDetailExtras;

  @NonNull
  public final MaterialTextView courseDetailName;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatImageView headerPlayIcon;

  /**
   * This is a nested binding rather than a view, so callers reach the included layout's views
   * through its fields and its root through getRoot.
   */
  @NonNull
  public final LayoutUpgradeBtnBinding layoutUpgradeBtn;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private RowCourseCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView courseDetailExtras, @NonNull MaterialTextView courseDetailName,
      @NonNull AppCompatImageView headerImageView, @NonNull AppCompatImageView headerPlayIcon,
      @NonNull LayoutUpgradeBtnBinding layoutUpgradeBtn) {
    this.rootView = rootView;
    this.courseDetailExtras = courseDetailExtras;
    this.courseDetailName = courseDetailName;
    this.headerImageView = headerImageView;
    this.headerPlayIcon = headerPlayIcon;
    this.layoutUpgradeBtn = layoutUpgradeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the LinearLayout itself, since LayoutInflater would return
    // parent when attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseCardBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.course_detail_extras;
      MaterialTextView courseDetailExtras = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailExtras == null) {
        break missingId;
      }

      id = R.id.course_detail_name;
      MaterialTextView courseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailName == null) {
        break missingId;
      }

      id = R.id.header_image_view;
      AppCompatImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.header_play_icon;
      AppCompatImageView headerPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayIcon == null) {
        break missingId;
      }

      id = R.id.layout_upgrade_btn;
      // Fetched as a plain View because the included layout is wrapped as a whole instead of cast
      // to a widget type.
      View layoutUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeBtn == null) {
        break missingId;
      }
      // This inner bind runs its own checks and can throw for a view missing inside the included
      // layout, after all the outer lookups have passed.
      LayoutUpgradeBtnBinding binding_layoutUpgradeBtn = LayoutUpgradeBtnBinding.bind(layoutUpgradeBtn);

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RowCourseCardBinding((LinearLayout) rootView, courseDetailExtras, courseDetailName,
          headerImageView, headerPlayIcon, binding_layoutUpgradeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
