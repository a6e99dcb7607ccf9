/*
 * Declares the typed fields for the layout used to add a response or comment, plus the static
 * entry points that produce them. The fields include two nested bindings for included layouts, a
 * user profile row and a progress indicator. inflate overloads go to
 * ViewDataBinding.inflateInternal and bind overloads go to ViewDataBinding.bind, both with
 * fragment_add_response_or_comment, and overloads without a component supply DataBindingUtil's
 * default. The subclass chosen there fills the fields through the protected constructor.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class FragmentAddResponseOrCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddComment;

  @NonNull
  public final TextView btnAddCommentText;

  /**
   * This is a nested binding rather than a view; the subclass forwards invalidation, lifecycle and
   * rebinding to it.
   */
  @NonNull
  public final ButtonProgressIndicatorBinding buttonProgressIndicator;

  @NonNull
  public final EditText etNewComment;

  /**
   * Also a nested binding, for the included profile row.
   */
  @NonNull
  public final RowDiscussionUserProfileBinding rowDiscussionUserProfile;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding; the view and binding arguments are stored unchanged.
   */
  protected FragmentAddResponseOrCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddComment, TextView btnAddCommentText,
      ButtonProgressIndicatorBinding buttonProgressIndicator, EditText etNewComment,
      RowDiscussionUserProfileBinding rowDiscussionUserProfile, TextView tvResponse,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddComment = btnAddComment;
    this.btnAddCommentText = btnAddCommentText;
    this.buttonProgressIndicator = buttonProgressIndicator;
    this.etNewComment = etNewComment;
    this.rowDiscussionUserProfile = rowDiscussionUserProfile;
    this.tvResponse = tvResponse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddResponseOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed on, so any attaching happens inside inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddResponseOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddResponseOrCommentBinding>inflateInternal(inflater, R.layout.fragment_add_response_or_comment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddResponseOrCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddResponseOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached.
    return ViewDataBinding.<FragmentAddResponseOrCommentBinding>inflateInternal(inflater, R.layout.fragment_add_response_or_comment, null, false, component);
  }

  @NonNull
  public static FragmentAddResponseOrCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddResponseOrCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this type.
    return (FragmentAddResponseOrCommentBinding)bind(component, view, R.layout.fragment_add_response_or_comment);
  }
}
