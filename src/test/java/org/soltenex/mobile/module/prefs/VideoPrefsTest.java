/*
 * Sets the bulk-download switch to ON for one key through one VideoPrefs, then reads it through a
 * fresh instance on the same application context. This shows the value is stored rather than held
 * in the first object, and that a key never set reads as DEFAULT.
 */
package org.soltenex.mobile.module.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.soltenex.mobile.view.BulkDownloadFragment.SwitchState;

@RunWith(RobolectricTestRunner.class)
public class VideoPrefsTest {
    @Test
    public void keepsTheSwitchPerKeyAcrossRestarts() {
        Context app = RuntimeEnvironment.getApplication();
        new VideoPrefs(app).setBulkDownloadSwitchState(SwitchState.ON, "course-1");
        VideoPrefs restarted = new VideoPrefs(app);
        assertEquals(SwitchState.ON, restarted.getBulkDownloadSwitchState("course-1"));
        assertEquals(SwitchState.DEFAULT, restarted.getBulkDownloadSwitchState("course-2"));
    }
}
