/*
 * Abstract data-binding type for the discussion-topics layout, exposing its error frame, topic
 * list, search view and included loading indicator as final fields. The static inflate and bind
 * methods resolve R.layout.fragment_discussion_topics through ViewDataBinding, and the overloads
 * that take no component pass DataBindingUtil's default component.
 */
package org.soltenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soltenex.mobile.R;

public abstract class FragmentDiscussionTopicsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentErrorRoot;

  @NonNull
  public final ListView discussionTopicsListview;

  @NonNull
  public final SearchView discussionTopicsSearchview;

  /**
   * The included loading layout is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicator;

  /**
   * _localFieldCount tells the superclass how many observed fields the concrete subclass tracks.
   */
  protected FragmentDiscussionTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentErrorRoot, ListView discussionTopicsListview,
      SearchView discussionTopicsSearchview, LoadingIndicatorBinding loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentErrorRoot = contentErrorRoot;
    this.discussionTopicsListview = discussionTopicsListview;
    this.discussionTopicsSearchview = discussionTopicsSearchview;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static FragmentDiscussionTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches a call to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscussionTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; root and attachToRoot behave as they do
    // for LayoutInflater.
    return ViewDataBinding.<FragmentDiscussionTopicsBinding>inflateInternal(inflater, R.layout.fragment_discussion_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, creating the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscussionTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentDiscussionTopicsBinding>inflateInternal(inflater, R.layout.fragment_discussion_topics, null, false, component);
  }

  public static FragmentDiscussionTopicsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDiscussionTopicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_discussion_topics.
    return (FragmentDiscussionTopicsBinding)bind(component, view, R.layout.fragment_discussion_topics);
  }
}
