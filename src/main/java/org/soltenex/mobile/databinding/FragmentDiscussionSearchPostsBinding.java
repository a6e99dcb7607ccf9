/*
 * Abstract data binding for the discussion post search screen. It exposes the results list and the
 * search field, and every static inflate and bind overload resolves through ViewDataBinding
 * helpers keyed by the fragment_discussion_search_posts layout. Overloads without a component fill
 * in DataBindingUtil's default component. The returned instance is cast to this type.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class FragmentDiscussionSearchPostsBinding extends ViewDataBinding {
  /**
   * Holds the posts that match the search.
   */
  @NonNull
  public final ListView discussionPostsListview;

  /**
   * The platform SearchView, not the AppCompat one.
   */
  @NonNull
  public final SearchView discussionTopicsSearchview;

  /**
   * Stores the two view references. _localFieldCount goes to ViewDataBinding to size its table of
   * observable slots.
   */
  protected FragmentDiscussionSearchPostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView discussionPostsListview, SearchView discussionTopicsSearchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussionPostsListview = discussionPostsListview;
    this.discussionTopicsSearchview = discussionTopicsSearchview;
  }

  @NonNull
  public static FragmentDiscussionSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root itself when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_discussion_search_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is returned unattached.
    return inflateInternal(inflater, R.layout.fragment_discussion_search_posts, null, false, component);
  }

  @NonNull
  public static FragmentDiscussionSearchPostsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionSearchPostsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding for this layout id.
    return (FragmentDiscussionSearchPostsBinding)bind(component, view, R.layout.fragment_discussion_search_posts);
  }
}
