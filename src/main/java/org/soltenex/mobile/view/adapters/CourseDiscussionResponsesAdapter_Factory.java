/*
 * Builds a CourseDiscussionResponsesAdapter for Dagger from five providers. The constructor or
 * create stores them. Each get call asks every provider for one value, in the order context,
 * fragment, listener, thread, course data, and passes them to newInstance, which calls the adapter
 * constructor. Because newInstance is static, code that already holds the five values can build an
 * adapter without any providers.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.discussion.DiscussionThread;
import org.soltenex.mobile.model.api.EnrolledCoursesResponse;

public final class CourseDiscussionResponsesAdapter_Factory implements Factory<CourseDiscussionResponsesAdapter> {
   private final Provider<Context> contextProvider;

   private final Provider<BaseFragment> baseFragmentProvider;

   private final Provider<CourseDiscussionResponsesAdapter.Listener> listenerProvider;

   private final Provider<DiscussionThread> discussionThreadProvider;

   private final Provider<EnrolledCoursesResponse> courseDataProvider;

   /**
    * Parameter order here must match create and the fields. Every provider has a distinct type, so
    * a mismatch fails to compile rather than sending a value to the wrong slot.
    */
   public CourseDiscussionResponsesAdapter_Factory(Provider<Context> contextProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<CourseDiscussionResponsesAdapter.Listener> listenerProvider,
      Provider<DiscussionThread> discussionThreadProvider,
      Provider<EnrolledCoursesResponse> courseDataProvider) {
      this.contextProvider = contextProvider;
      this.baseFragmentProvider = baseFragmentProvider;
      this.listenerProvider = listenerProvider;
      this.discussionThreadProvider = discussionThreadProvider;
      this.courseDataProvider = courseDataProvider;
   }

   public CourseDiscussionResponsesAdapter get() {
      // Every call produces a fresh adapter. Whether the five inputs are shared between calls
      // depends on how each provider is bound.
      return newInstance(contextProvider.get(), baseFragmentProvider.get(), listenerProvider.get(), discussionThreadProvider.get(), courseDataProvider.get());
   }

   public static CourseDiscussionResponsesAdapter_Factory create(
      Provider<Context> contextProvider, Provider<BaseFragment> baseFragmentProvider,
      Provider<CourseDiscussionResponsesAdapter.Listener> listenerProvider,
      Provider<DiscussionThread> discussionThreadProvider, Provider<EnrolledCoursesResponse> courseDataProvider) {
      return new CourseDiscussionResponsesAdapter_Factory(contextProvider, baseFragmentProvider, listenerProvider, discussionThreadProvider, courseDataProvider);
   }

   public static CourseDiscussionResponsesAdapter newInstance(Context context, BaseFragment baseFragment,
      CourseDiscussionResponsesAdapter.Listener listener, DiscussionThread discussionThread,
      EnrolledCoursesResponse courseData) {
      return new CourseDiscussionResponsesAdapter(context, baseFragment, listener, discussionThread, courseData);
   }
}
