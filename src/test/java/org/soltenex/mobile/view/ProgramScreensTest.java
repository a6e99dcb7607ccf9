/*
 * Opens the two web-page screens from intents and checks which URL each hands to its WebView.
 * loadedUrl assumes the WebView is the first child of the content frame, and it reads the last URL
 * that Robolectric's shadow recorded, since no page is really fetched. ProgramInfoActivity takes
 * its page from the url extra, while CourseUpgradeWebViewActivity is built through its own
 * newIntent factory, which also sets the title.
 */
package org.soltenex.mobile.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {
    private static String loadedUrl(Activity activity) {
        // The cast fails with ClassCastException if the first child of the content frame is not a
        // WebView.
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void programInfoLoadsThePageItsExtrasName() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ProgramInfoActivity.class).putExtra("url", "http://localhost:8080/programs/7/details");
        ProgramInfoActivity activity = Robolectric.buildActivity(ProgramInfoActivity.class, intent).setup().get();
        assertEquals("http://localhost:8080/programs/7/details", loadedUrl(activity));
    }

    @Test
    public void courseUpgradeOpensFromItsIntentWithTitleAndPage() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = CourseUpgradeWebViewActivity.newIntent(app, "http://localhost:8080/upgrade", "Upgrade", null, null);
        CourseUpgradeWebViewActivity activity = Robolectric.buildActivity(CourseUpgradeWebViewActivity.class, intent).setup().get();
        assertEquals("Upgrade", activity.getTitle().toString());
        assertEquals("http://localhost:8080/upgrade", loadedUrl(activity));
    }
}
