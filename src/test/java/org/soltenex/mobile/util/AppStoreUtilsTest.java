/*
 * Covers both outcomes of AppStoreUtils.openAppInAppStore. By default Robolectric records started
 * activities, so the first test reads back the intent and expects a market details URI for the
 * app's package. The second test calls checkActivities(true), which makes starting an intent that
 * no activity resolves throw, and expects the store-unavailable toast instead.
 */
package org.soltenex.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.soltenex.mobile.R;

@RunWith(RobolectricTestRunner.class)
public class AppStoreUtilsTest {
    @Test
    public void opensTheStorePageOfTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppStoreUtils.openAppInAppStore(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=org.soltenex.mobile", started.getDataString());
    }

    @Test
    public void saysTheStoreIsUnavailableWhenNothingOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        AppStoreUtils.openAppInAppStore(app);
        assertEquals(app.getString(R.string.app_version_upgrade_app_store_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
