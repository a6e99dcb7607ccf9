/*
 * Responses activity whose one member is a CourseDiscussionResponsesFragment supplied by the
 * injector.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class CourseDiscussionResponsesActivity extends BaseFragmentActivity {
    @Inject
    CourseDiscussionResponsesFragment courseDiscussionResponsesFragment;
}
