/*
 * Abstract data binding for the discussion responses or comments screen. It declares the views and
 * included bindings that callers use, and every static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by the fragment_discussion_responses_or_comments layout. The
 * overloads without a component pass DataBindingUtil's default component. The concrete instance
 * comes back from inflateInternal or bind and is cast to this type.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.soltenex.mobile.R;

public abstract class FragmentDiscussionResponsesOrCommentsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included create-new-item layout, not a plain view. Its own fields
   * reach into that layout.
   */
  @NonNull
  public final CreateNewItemLayoutBinding createNewItem;

  @NonNull
  public final RecyclerView discussionRecyclerView;

  // This is the parent of all the content inside it
  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding for the included loading indicator layout.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  /**
   * Only stores references. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve for the subclass's listeners.
   */
  protected FragmentDiscussionResponsesOrCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreateNewItemLayoutBinding createNewItem,
      RecyclerView discussionRecyclerView, LinearLayout llContent,
      LoadingIndicatorBinding loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewItem = createNewItem;
    this.discussionRecyclerView = discussionRecyclerView;
    this.llContent = llContent;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static FragmentDiscussionResponsesOrCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not supply one take this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionResponsesOrCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal receives attachToRoot directly and handles attaching itself, unlike the
    // view-binding classes that add the view by hand.
    return inflateInternal(inflater, R.layout.fragment_discussion_responses_or_comments, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionResponsesOrCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionResponsesOrCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is never attached here.
    return inflateInternal(inflater, R.layout.fragment_discussion_responses_or_comments, null, false, component);
  }

  @NonNull
  public static FragmentDiscussionResponsesOrCommentsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionResponsesOrCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper checks the view against this layout id, and the cast assumes it returns a binding
    // for this layout.
    return (FragmentDiscussionResponsesOrCommentsBinding)bind(component, view, R.layout.fragment_discussion_responses_or_comments);
  }
}
