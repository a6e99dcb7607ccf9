/*
 * Starts the real application class under Robolectric, without Program2Test's local server or
 * sign-in, and checks what start-up wires together. It covers the Koin objects, the config read
 * from the shipped file, the SDKs the config switches on, the launcher's main screen and the
 * playback service. Robolectric creates GalraLixApp before each test. tearDown stops Koin, so the
 * next test's application start can start it again.
 */
package org.galralix.app

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.main.MainViewModel
import app.prefs.PreferenceStore
import com.braze.Braze
import com.braze.ui.BrazeDeeplinkHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.ConfigStore
import config.OptimizelyConfigData
import deeplink.BranchBrazeDeeplinkHandler
import io.branch.referral.Branch
import observer.AppLifecycleHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.PlayerFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = GalraLixApp::class)
class GalraLixAppTest {

    /**
     * The application that Robolectric built for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as GalraLixApp

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startResolvesWhatTheStartNeeds() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<ConfigStore>())
        assertNotNull(koin.get<AppLifecycleHandler>())
        assertNotNull(koin.get<AppRouter>())
        assertNotNull(koin.get<PlayerFactory>())
        assertNotNull(koin.get<MainViewModel>())
        // Checked by identity: the view model holds the application's own config object.
        assertTrue(koin.get<AppViewModel>().config === app.config)
    }

    @Test
    fun configIsReadFromTheShippedFile() {
        // The shipped config points the API at a local loopback address.
        assertTrue(app.config.getString("API_HOST_URL").startsWith("http://127.0.0.1:"))
        assertTrue(app.config.getFirebaseConfig().enabled)
        assertFalse(app.config.getConfigData(OptimizelyConfigData::class.java, "OPTIMIZELY").enabled)
        // A feature that the file does not name reads as switched off.
        assertFalse(app.config.getConfigData(OptimizelyConfigData::class.java, "MISSING").enabled)
    }

    @Test
    fun startSetsUpTheSdksThatTheConfigSwitchesOn() {
        // Branch is set to delay its session initialization.
        assertTrue(Branch.delayedSessionInitialization)
        // Braze push stays off: the config leaves cloud messaging off.
        assertFalse(Braze.configuration!!.firebaseCloudMessagingRegistrationEnabled)
        assertTrue(BrazeDeeplinkHandler.instance is BranchBrazeDeeplinkHandler)
    }

    @Test
    fun launcherOpensTheMainScreenForASignedInUserOnceWhatsNewIsSeen() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        // A stored access token makes the launcher treat the user as signed in.
        GlobalContext.get().get<PreferenceStore>().putString("access_token", "a token")
        // setup runs the activity through create, start and resume, so its fragments are in place.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        val nav = fragment.requireView().findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        assertEquals(View.VISIBLE, nav.visibility)
        // Four tabs, with the dashboard selected first.
        assertEquals(4, nav.menu.size())
        assertEquals(R.id.mainDashboard, nav.selectedItemId)
    }

    @Test
    fun playbackServiceCreatesItsPlayerAndSession() {
        val controller = Robolectric.buildService(PlaybackService::class.java).create()
        // After create alone, the service has not stopped itself.
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}
