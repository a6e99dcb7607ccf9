/*
 * Holds typed references to the views of the registration layout, so callers reach them as fields
 * instead of looking each one up. inflate builds the tree from R.layout.activity_register and then
 * hands the root to bind. bind resolves every child by ID, wraps the nested loading indicator in
 * its own binding, and builds the holder only when every lookup has succeeded. A missing view ends
 * in a NullPointerException that names the resource. The root must be a CoordinatorLayout, because
 * it is cast for both rootView and clRoot.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.DividerWithTextView;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView byCreatingAccountTv;

  /**
   * The same object as rootView: bind casts the root a second time for this field rather than
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final TextView contentUnavailableErrorText;

  @NonNull
  public final LinearLayout createAccountButtonLayout;

  @NonNull
  public final TextView createAccountTv;

  /**
   * A nested binding, not a view: the included loading indicator's own views are reached through
   * it.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final DividerWithTextView optionalFieldTv;

  @NonNull
  public final LinearLayout optionalFieldsLayout;

  @NonNull
  public final LinearLayout optionallyExposedFieldsLayout;

  @NonNull
  public final DividerWithTextView orSignupWithEmailTitle;

  @NonNull
  public final FrameLayout registrationForm;

  @NonNull
  public final LinearLayout registrationLayout;

  @NonNull
  public final LinearLayout requiredFieldsLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final DividerWithTextView signupWithRow;

  /**
   * Stores its arguments without checks, because bind has already confirmed that each one is
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView byCreatingAccountTv, @NonNull CoordinatorLayout clRoot,
      @NonNull TextView contentUnavailableErrorText, @NonNull LinearLayout createAccountButtonLayout,
      @NonNull TextView createAccountTv, @NonNull LoadingIndicatorBinding loadingIndicator,
      @NonNull LinearLayout messageLayout, @NonNull DividerWithTextView optionalFieldTv,
      @NonNull LinearLayout optionalFieldsLayout,
      @NonNull LinearLayout optionallyExposedFieldsLayout,
      @NonNull DividerWithTextView orSignupWithEmailTitle, @NonNull FrameLayout registrationForm,
      @NonNull LinearLayout registrationLayout, @NonNull LinearLayout requiredFieldsLayout,
      @NonNull ScrollView scrollview, @NonNull DividerWithTextView signupWithRow) {
    this.rootView = rootView;
    this.byCreatingAccountTv = byCreatingAccountTv;
    this.clRoot = clRoot;
    this.contentUnavailableErrorText = contentUnavailableErrorText;
    this.createAccountButtonLayout = createAccountButtonLayout;
    this.createAccountTv = createAccountTv;
    this.loadingIndicator = loadingIndicator;
    this.messageLayout = messageLayout;
    this.optionalFieldTv = optionalFieldTv;
    this.optionalFieldsLayout = optionalFieldsLayout;
    this.optionallyExposedFieldsLayout = optionallyExposedFieldsLayout;
    this.orSignupWithEmailTitle = orSignupWithEmailTitle;
    this.registrationForm = registrationForm;
    this.registrationLayout = registrationLayout;
    this.requiredFieldsLayout = requiredFieldsLayout;
    this.scrollview = scrollview;
    this.signupWithRow = signupWithRow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout at the top of the layout, the view the host shows or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // returns the parent when it attaches; bind needs the layout's own root, and the next lines
    // attach it separately.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every view was found.
    missingId: {
      id = R.id.by_creating_account_tv;
      TextView byCreatingAccountTv = ViewBindings.findChildViewById(rootView, R.id.by_creating_account_tv);
      if (byCreatingAccountTv == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other type throws ClassCastException rather than the
      // missing-view error.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.content_unavailable_error_text;
      TextView contentUnavailableErrorText = ViewBindings.findChildViewById(rootView, R.id.content_unavailable_error_text);
      if (contentUnavailableErrorText == null) {
        break missingId;
      }

      id = R.id.createAccount_button_layout;
      LinearLayout createAccountButtonLayout = ViewBindings.findChildViewById(rootView, R.id.createAccount_button_layout);
      if (createAccountButtonLayout == null) {
        break missingId;
      }

      id = R.id.create_account_tv;
      TextView createAccountTv = ViewBindings.findChildViewById(rootView, R.id.create_account_tv);
      if (createAccountTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // Looked up as a plain View because LoadingIndicatorBinding.bind then resolves its children,
      // and that call can fail on its own missing views.
      View loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }
      LoadingIndicatorBinding binding_loadingIndicator = LoadingIndicatorBinding.bind(loadingIndicator);

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.optional_field_tv;
      DividerWithTextView optionalFieldTv = ViewBindings.findChildViewById(rootView, R.id.optional_field_tv);
      if (optionalFieldTv == null) {
        break missingId;
      }

      id = R.id.optional_fields_layout;
      LinearLayout optionalFieldsLayout = ViewBindings.findChildViewById(rootView, R.id.optional_fields_layout);
      if (optionalFieldsLayout == null) {
        break missingId;
      }

      id = R.id.optionally_exposed_fields_layout;
      LinearLayout optionallyExposedFieldsLayout = ViewBindings.findChildViewById(rootView, R.id.optionally_exposed_fields_layout);
      if (optionallyExposedFieldsLayout == null) {
        break missingId;
      }

      id = R.id.or_signup_with_email_title;
      DividerWithTextView orSignupWithEmailTitle = ViewBindings.findChildViewById(rootView, R.id.or_signup_with_email_title);
      if (orSignupWithEmailTitle == null) {
        break missingId;
      }

      id = R.id.registration_form;
      FrameLayout registrationForm = ViewBindings.findChildViewById(rootView, R.id.registration_form);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.registrationLayout;
      LinearLayout registrationLayout = ViewBindings.findChildViewById(rootView, R.id.registrationLayout);
      if (registrationLayout == null) {
        break missingId;
      }

      id = R.id.required_fields_layout;
      LinearLayout requiredFieldsLayout = ViewBindings.findChildViewById(rootView, R.id.required_fields_layout);
      if (requiredFieldsLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.signup_with_row;
      DividerWithTextView signupWithRow = ViewBindings.findChildViewById(rootView, R.id.signup_with_row);
      if (signupWithRow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, byCreatingAccountTv, clRoot,
          contentUnavailableErrorText, createAccountButtonLayout, createAccountTv,
          binding_loadingIndicator, messageLayout, optionalFieldTv, optionalFieldsLayout,
          optionallyExposedFieldsLayout, orSignupWithEmailTitle, registrationForm,
          registrationLayout, requiredFieldsLayout, scrollview, signupWithRow);
    }
    // getResourceName turns the int ID into a package:type/name string, so a missing scrollview is
    // reported with a name ending in id/scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
