/*
 * Posts activity holding two injected fragments, one for a thread's posts and one for search
 * results; both extend CourseDiscussionPostsBaseFragment.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class CourseDiscussionPostsActivity extends BaseFragmentActivity {
    @Inject
    CourseDiscussionPostsThreadFragment courseDiscussionPostsThreadFragment;

    @Inject
    CourseDiscussionPostsSearchFragment courseDiscussionPostsSearchFragment;
}
