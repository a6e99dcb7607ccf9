/*
 * Web view unit fragment; its courseManager is a separate field from the protected one in
 * CourseUnitFragment.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.services.CourseManager;

public class CourseUnitWebViewFragment extends CourseUnitFragment {
    @Inject
    CourseManager courseManager;
}
