/*
 * Hosts the course upgrade page in a single fragment. newIntent packs the page URL, title, course
 * data and course unit into intent extras. onCreate reads back only the title, and
 * getFirstFragment reads the other three and builds a CourseUpgradeWebViewFragment from them. The
 * keys newIntent writes must match the ones getFirstFragment reads.
 */
package org.soltenex.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.soltenex.mobile.model.api.EnrolledCoursesResponse;
import org.soltenex.mobile.model.course.CourseComponent;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CourseUpgradeWebViewActivity extends Hilt_CourseUpgradeWebViewActivity {
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    public static Intent newIntent(Context context, String url, String title,
                                   EnrolledCoursesResponse courseData, CourseComponent courseUnit) {
        return new Intent(context, CourseUpgradeWebViewActivity.class)
                .putExtra(ARG_URL, url)
                .putExtra(ARG_TITLE, title)
                .putExtra("course_unit", courseUnit)
                .putExtra("course_data", courseData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra(ARG_TITLE);
        // An empty or missing title leaves the activity's current title as it is instead of
        // clearing it.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    public Fragment getFirstFragment() {

        // The casts rely on newIntent having stored these extras as these types, and a missing
        // extra comes back null and is passed on to the fragment as null.
        EnrolledCoursesResponse courseData = (EnrolledCoursesResponse) getIntent().getSerializableExtra("course_data");
        CourseComponent component = (CourseComponent) getIntent().getSerializableExtra("course_unit");
        String url = getIntent().getStringExtra(ARG_URL);
        return CourseUpgradeWebViewFragment.newInstance(url, null, true, courseData, component);
    }
}
