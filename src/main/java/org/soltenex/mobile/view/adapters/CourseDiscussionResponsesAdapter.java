/*
 * Holds the context, host fragment, listener, discussion thread and enrolled-course data it is
 * built with, each in a final field. It declares no other behavior, and its Listener interface
 * declares no methods, so any object can serve as the listener.
 */
package org.soltenex.mobile.view.adapters;

import android.content.Context;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.discussion.DiscussionThread;
import org.soltenex.mobile.model.api.EnrolledCoursesResponse;

public class CourseDiscussionResponsesAdapter {
    public interface Listener {
    }

    private final Context context;
    private final BaseFragment baseFragment;
    private final Listener listener;
    private final DiscussionThread discussionThread;
    private final EnrolledCoursesResponse courseData;

    @Inject
    public CourseDiscussionResponsesAdapter(Context context, BaseFragment baseFragment, Listener listener,
                                            DiscussionThread discussionThread,
                                            EnrolledCoursesResponse courseData) {
        this.context = context;
        this.baseFragment = baseFragment;
        this.listener = listener;
        this.discussionThread = discussionThread;
        this.courseData = courseData;
    }
}
