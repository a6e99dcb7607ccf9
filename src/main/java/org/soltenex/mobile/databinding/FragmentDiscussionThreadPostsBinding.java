/*
 * Abstract data binding for the list of posts in a discussion thread. It declares the list, the
 * filter and sort spinners with their container, a text view for refining results, a message box,
 * an error root, and two included bindings. All static inflate and bind overloads go through
 * ViewDataBinding helpers keyed by the fragment_discussion_thread_posts layout. Overloads without
 * a component pass DataBindingUtil's default component. The constructor only copies references, so
 * every field stays fixed for the binding's lifetime.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class FragmentDiscussionThreadPostsBinding extends ViewDataBinding {
  /**
   * A text view for messages centered over the screen.
   */
  @NonNull
  public final TextView centerMessageBox;

  @NonNull
  public final LinearLayout content;

  /**
   * A FrameLayout that serves as the root for content error display.
   */
  @NonNull
  public final FrameLayout contentErrorRoot;

  /**
   * A nested binding for the included create-new-item layout. Its own fields reach into that
   * layout.
   */
  @NonNull
  public final CreateNewItemLayoutBinding createNewItem;

  // This spinner is used for selecting posts list filter.
  @NonNull
  public final AppCompatSpinner discussionPostsFilterSpinner;

  @NonNull
  public final ListView discussionPostsListview;

  @NonNull
  public final TextView discussionPostsRefineTextView;

  // This spinner is used for selecting sort of the posts list.
  @NonNull
  public final AppCompatSpinner discussionPostsSortSpinner;

  /**
   * A nested binding for the included loading indicator layout, not a plain view.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  /**
   * The layout that holds the filter and sort spinners.
   */
  @NonNull
  public final LinearLayout spinnersContainer;

  /**
   * The parameters come in alphabetical order by field name. Subclasses must pass the views in
   * this exact order, or the fields receive the wrong objects. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected FragmentDiscussionThreadPostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerMessageBox, LinearLayout content,
      FrameLayout contentErrorRoot, CreateNewItemLayoutBinding createNewItem,
      AppCompatSpinner discussionPostsFilterSpinner, ListView discussionPostsListview,
      TextView discussionPostsRefineTextView, AppCompatSpinner discussionPostsSortSpinner,
      LoadingIndicatorBinding loadingIndicator, LinearLayout spinnersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerMessageBox = centerMessageBox;
    this.content = content;
    this.contentErrorRoot = contentErrorRoot;
    this.createNewItem = createNewItem;
    this.discussionPostsFilterSpinner = discussionPostsFilterSpinner;
    this.discussionPostsListview = discussionPostsListview;
    this.discussionPostsRefineTextView = discussionPostsRefineTextView;
    this.discussionPostsSortSpinner = discussionPostsSortSpinner;
    this.loadingIndicator = loadingIndicator;
    this.spinnersContainer = spinnersContainer;
  }

  @NonNull
  public static FragmentDiscussionThreadPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionThreadPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when requested, happens inside inflateInternal.
    return inflateInternal(inflater, R.layout.fragment_discussion_thread_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionThreadPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionThreadPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and attach is false.
    return inflateInternal(inflater, R.layout.fragment_discussion_thread_posts, null, false, component);
  }

  @NonNull
  public static FragmentDiscussionThreadPostsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionThreadPostsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper matches the view to this layout id, and the result is cast to this binding type.
    return (FragmentDiscussionThreadPostsBinding)bind(component, view, R.layout.fragment_discussion_thread_posts);
  }
}
