/*
 * Thread posts fragment that adds an injected discussion service to the fields of its base.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.discussion.DiscussionService;

public class CourseDiscussionPostsThreadFragment extends CourseDiscussionPostsBaseFragment {
    @Inject
    DiscussionService discussionService;
}
