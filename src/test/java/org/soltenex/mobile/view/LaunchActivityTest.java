/*
 * Drives LaunchActivity under Robolectric to check its wiring and navigation. It checks that the
 * activity takes its login prefs from the application's environment, that the sign-in and sign-up
 * controls start the login and register screens, and that the screen view is recorded once per
 * creation. It also checks that a stored username sends the user straight to the dashboard.
 * Analytics events are read back from the log lines written under the SegmentAnalytics tag.
 */
package org.soltenex.mobile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.soltenex.mobile.R;
import org.soltenex.mobile.base.MainApplication;
import org.soltenex.mobile.base.RuntimeApplication;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static List<String> analyticsEvents() {
        // Each log message under the SegmentAnalytics tag counts as one recorded event; the
        // message text is the event name compared by the tests.
        return ShadowLog.getLogsForTag("SegmentAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startsWithTheGraphOfTheApplication() {
        Context app = RuntimeEnvironment.getApplication();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(app instanceof RuntimeApplication);
        // assertSame shows the activity holds the environment's own LoginPrefs instance, not a
        // second one.
        assertSame(MainApplication.getEnvironment(app).getLoginPrefs(), activity.loginPrefs);
    }

    @Test
    public void signInStartsTheLogInIntent() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.sign_in_tv)).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signUpRecordsTheEventThenStartsTheRegisterIntent() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((Button) activity.findViewById(R.id.sign_up_btn)).performClick();
        assertTrue(analyticsEvents().contains("Sign Up Clicked"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void recordsTheScreenViewOncePerCreation() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Pausing and resuming runs onResume again without a new onCreate, so a count of exactly 1
        // shows the screen event follows creation, not each resume.
        controller.pause().resume();
        assertEquals(1, analyticsEvents().stream().filter("Screen: Launch"::equals).count());
    }

    @Test
    public void resumeWithAStoredUsernameFinishesAndShowsTheDashboard() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the username is stored before the activity is built and
        // reads the login prefs.
        app.getSharedPreferences("pref_login", Context.MODE_PRIVATE).edit().putString("username", "learner").commit();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launcher must finish itself as well as start the dashboard, so Back does not return
        // to it.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainDashboardActivity.class.getName(), started.getComponent().getClassName());
    }
}
