/*
 * A base fragment giving its subclasses protected, injected course-manager and environment fields;
 * MyCoursesListFragment and ResourcesFragment extend it.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

public class OfflineSupportBaseFragment extends BaseFragment {
    @Inject
    protected CourseManager courseManager;

    @Inject
    protected IEdxEnvironment environment;
}
