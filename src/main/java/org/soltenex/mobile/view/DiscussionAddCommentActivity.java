/*
 * Add-comment activity whose one member is a DiscussionAddCommentFragment supplied by the
 * injector.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class DiscussionAddCommentActivity extends BaseFragmentActivity {
    @Inject
    DiscussionAddCommentFragment discussionAddCommentFragment;
}
