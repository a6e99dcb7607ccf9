/*
 * Responses fragment with three injected services. A nested ResponsesLoader keeps a context, a
 * thread id and a flag for whether the thread is a question.
 */
package org.soltenex.mobile.view;

import android.content.Context;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class CourseDiscussionResponsesFragment extends BaseFragment {
    @Inject
    DiscussionService discussionService;

    @Inject
    Router router;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    /**
     * Static nested class, so it holds no reference to a fragment instance; its three fields are
     * final and fixed once the injectable constructor runs.
     */
    public static class ResponsesLoader {
        private final Context context;
        private final String threadId;
        private final boolean isQuestionTypeThread;

        @Inject
        public ResponsesLoader(Context context, String threadId, boolean isQuestionTypeThread) {
            this.context = context;
            this.threadId = threadId;
            this.isQuestionTypeThread = isQuestionTypeThread;
        }
    }
}
