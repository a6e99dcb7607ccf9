/*
 * Topics fragment adding a discussion service, a topics adapter and a router to what
 * OfflineSupportBaseFragment provides.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.view.adapters.DiscussionTopicsAdapter;

public class CourseDiscussionTopicsFragment extends OfflineSupportBaseFragment {
    @Inject
    DiscussionService discussionService;

    @Inject
    DiscussionTopicsAdapter discussionTopicsAdapter;

    @Inject
    Router router;
}
