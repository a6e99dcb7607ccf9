/*
 * Declares the typed view fields for the add-post form layout and the static entry points that
 * create them. Each inflate overload resolves to ViewDataBinding.inflateInternal with the
 * fragment_add_post layout, and each bind overload resolves to ViewDataBinding.bind with that
 * layout. The concrete subclass is chosen there and fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;
import org.soltenex.mobile.view.custom.KeyboardDismissingSpinner;

public abstract class FragmentAddPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPostButton;

  @NonNull
  public final TextView addPostButtonText;

  @NonNull
  public final EditText bodyEditText;

  /**
   * This is a nested binding for the included progress indicator layout, not a view, and the
   * subclass drives its rebinding.
   */
  @NonNull
  public final ButtonProgressIndicatorBinding buttonProgressIndicator;

  @NonNull
  public final RadioGroup discussionQuestionSegmentedGroup;

  @NonNull
  public final RadioButton discussionRadioButton;

  @NonNull
  public final RadioButton questionRadioButton;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final KeyboardDismissingSpinner topicsSpinner;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks. Every view argument is stored as given.
   */
  protected FragmentAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPostButton, TextView addPostButtonText, EditText bodyEditText,
      ButtonProgressIndicatorBinding buttonProgressIndicator,
      RadioGroup discussionQuestionSegmentedGroup, RadioButton discussionRadioButton,
      RadioButton questionRadioButton, EditText titleEditText,
      KeyboardDismissingSpinner topicsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostButton = addPostButton;
    this.addPostButtonText = addPostButtonText;
    this.bodyEditText = bodyEditText;
    this.buttonProgressIndicator = buttonProgressIndicator;
    this.discussionQuestionSegmentedGroup = discussionQuestionSegmentedGroup;
    this.discussionRadioButton = discussionRadioButton;
    this.questionRadioButton = questionRadioButton;
    this.titleEditText = titleEditText;
    this.topicsSpinner = topicsSpinner;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through, so any attaching happens inside inflateInternal rather
    // than here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, null, false, component);
  }

  @NonNull
  public static FragmentAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the fragment_add_post layout id, and its result is cast to this type.
    return (FragmentAddPostBinding)bind(component, view, R.layout.fragment_add_post);
  }
}
