/*
 * Builds CourseDiscussionResponsesFragment.ResponsesLoader objects through constructor injection.
 * get() reads a Context, a thread id and a question-type flag from three Providers and passes them
 * to newInstance, which calls the loader's constructor. No fields are set after construction.
 */
package org.soltenex.mobile.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDiscussionResponsesFragment_ResponsesLoader_Factory implements Factory<CourseDiscussionResponsesFragment.ResponsesLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<String> threadIdProvider;

  private final Provider<Boolean> isQuestionTypeThreadProvider;

  public CourseDiscussionResponsesFragment_ResponsesLoader_Factory(
      Provider<Context> contextProvider, Provider<String> threadIdProvider,
      Provider<Boolean> isQuestionTypeThreadProvider) {
    this.contextProvider = contextProvider;
    this.threadIdProvider = threadIdProvider;
    this.isQuestionTypeThreadProvider = isQuestionTypeThreadProvider;
  }

  @Override
  public CourseDiscussionResponsesFragment.ResponsesLoader get() {
    // The Boolean from its Provider is unboxed into newInstance's boolean parameter, so a null
    // value throws NullPointerException here.
    return newInstance(contextProvider.get(), threadIdProvider.get(), isQuestionTypeThreadProvider.get());
  }

  public static CourseDiscussionResponsesFragment_ResponsesLoader_Factory create(
      Provider<Context> contextProvider, Provider<String> threadIdProvider,
      Provider<Boolean> isQuestionTypeThreadProvider) {
    return new CourseDiscussionResponsesFragment_ResponsesLoader_Factory(contextProvider, threadIdProvider, isQuestionTypeThreadProvider);
  }

  /**
   * Each call constructs a new loader; nothing is cached.
   */
  public static CourseDiscussionResponsesFragment.ResponsesLoader newInstance(Context context,
      String threadId, boolean isQuestionTypeThread) {
    return new CourseDiscussionResponsesFragment.ResponsesLoader(context, threadId, isQuestionTypeThread);
  }
}
