/*
 * Abstract data-binding class for dialog_celebratory_modal, exposing the modal's keep-going
 * button, clap image, content and share rows, and title and message texts. Every static inflate
 * and bind variant ends in ViewDataBinding's inflateInternal or bind with this layout's id, so all
 * entry points yield the same binding type. The variants without a component argument supply
 * DataBindingUtil's default component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class DialogCelebratoryModalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeepGoing;

  @NonNull
  public final AppCompatImageView ivCelebrateClap;

  @NonNull
  public final LinearLayout llCelebratoryContent;

  @NonNull
  public final LinearLayout llCelebratoryShare;

  @NonNull
  public final TextView tvCelebratoryModalMessage;

  @NonNull
  public final TextView tvCelebratoryModalTitle;

  /**
   * Takes views that are already resolved and passes the component, root and local field count up
   * to ViewDataBinding.
   */
  protected DialogCelebratoryModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKeepGoing, AppCompatImageView ivCelebrateClap,
      LinearLayout llCelebratoryContent, LinearLayout llCelebratoryShare,
      TextView tvCelebratoryModalMessage, TextView tvCelebratoryModalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepGoing = btnKeepGoing;
    this.ivCelebrateClap = ivCelebrateClap;
    this.llCelebratoryContent = llCelebratoryContent;
    this.llCelebratoryShare = llCelebratoryShare;
    this.tvCelebratoryModalMessage = tvCelebratoryModalMessage;
    this.tvCelebratoryModalTitle = tvCelebratoryModalTitle;
  }

  @NonNull
  public static DialogCelebratoryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCelebratoryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogCelebratoryModalBinding>inflateInternal(inflater, R.layout.dialog_celebratory_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCelebratoryModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCelebratoryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogCelebratoryModalBinding>inflateInternal(inflater, R.layout.dialog_celebratory_modal, null, false, component);
  }

  public static DialogCelebratoryModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCelebratoryModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns a general binding type.
    return (DialogCelebratoryModalBinding)bind(component, view, R.layout.dialog_celebratory_modal);
  }
}
