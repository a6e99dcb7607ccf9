/*
 * Shared base of the thread and search post fragments. It injects a posts adapter, router and
 * environment as protected fields that both subclasses inherit.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public class CourseDiscussionPostsBaseFragment extends BaseFragment {
    @Inject
    protected DiscussionPostsAdapter discussionPostsAdapter;

    @Inject
    protected Router router;

    @Inject
    protected IEdxEnvironment environment;
}
