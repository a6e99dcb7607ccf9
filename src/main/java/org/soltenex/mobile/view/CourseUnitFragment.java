/*
 * Base of the course unit fragments. It injects environment and course manager as protected fields
 * that subclasses, and their injectors through the same package, share.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

public class CourseUnitFragment extends BaseFragment {
    @Inject
    protected IEdxEnvironment environment;

    @Inject
    protected CourseManager courseManager;
}
