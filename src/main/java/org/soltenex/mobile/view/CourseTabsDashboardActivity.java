/*
 * Activity for course tabs; it adds no members to BaseFragmentActivity.
 */
package org.soltenex.mobile.view;

import org.soltenex.mobile.base.BaseFragmentActivity;

public class CourseTabsDashboardActivity extends BaseFragmentActivity {
}
