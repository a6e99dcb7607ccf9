/*
 * Announcements activity whose only declared member is an injected CourseAPI field named api.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.course.CourseAPI;

public class CourseAnnouncementsActivity extends BaseFragmentActivity {
    @Inject
    CourseAPI api;
}
