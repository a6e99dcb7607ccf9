/*
 * Checks the data-binding layer on Robolectric, using a bare AppCompatActivity so no app screen
 * logic runs. The first test binds an activity layout through DataBindingUtil.setContentView, then
 * checks that the binding's fields are the very views in the hierarchy, including an included
 * panel, and that the binding is registered on its root. The second test inflates the course-date
 * item binding, sets its variables and flushes them before it reads the views.
 */
package org.soltenex.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.soltenex.mobile.R;
import org.soltenex.mobile.model.course.CourseDateBlock;
import org.soltenex.mobile.util.CourseDateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void setContentViewBindsTheLayoutAndItsIncludes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before setContentView, so the layout's views are inflated under
        // AppTheme.
        activity.setTheme(R.style.AppTheme);

        ActivityDiscoveryLaunchBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_discovery_launch);

        assertTrue(binding instanceof ActivityDiscoveryLaunchBindingImpl);
        // assertSame, not assertEquals: each field must be the exact view object found in the
        // activity.
        assertSame(activity.findViewById(R.id.sv_search_courses), binding.svSearchCourses);
        assertSame(activity.findViewById(R.id.tv_explore_all_courses), binding.tvExploreAllCourses);
        // The included auth panel's root must sit directly inside llRoot, which shows the include
        // was bound in place in the same hierarchy.
        assertSame(binding.llRoot, binding.authPanel.getRoot().getParent());
        // The root carries this binding, so a later DataBindingUtil.bind on it returns the same
        // instance instead of creating a new one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void dateBlockVariablesReachTheViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemCourseDateBlockBinding binding = ItemCourseDateBlockBinding.inflate(LayoutInflater.from(activity));
        CourseDateBlock today = new CourseDateBlock(new Date(), "Quiz 1", "Units 1-2", null, CourseDateType.DUE_NEXT);
        ArrayList<CourseDateBlock> items = new ArrayList<>(Arrays.asList(today,
                new CourseDateBlock(new Date(), "Essay", "Week 1", "https://courses.local/essay", CourseDateType.BLANK)));

        binding.setDateBlock(today);
        binding.setDateBlockList(items);
        // The variable setters only schedule an update; executePendingBindings applies it now, so
        // the assertions below see the bound values.
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.bulletToday.getVisibility());
        assertEquals(View.GONE, binding.bullet.getVisibility());
        assertEquals(today.getFormattedDate() + "  Today  Due next", binding.date.getText().toString());
        // There is one child per block in dateBlockList, so the second child shows the second
        // block, whose title is Essay.
        assertEquals(2, binding.dateInfoContainer.getChildCount());
        TextView title = binding.dateInfoContainer.getChildAt(1).findViewById(R.id.title);
        assertEquals("Essay", title.getText().toString());
    }
}
