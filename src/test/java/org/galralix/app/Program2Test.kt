package org.galralix.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.panel.ProfileFragment
import app.prefs.PreferenceStore
import app.auth.AuthRepository
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.content.Intent
import android.os.Looper
import java.time.Duration

/** Runs Program 2 from its start, GalraLixApp, with the local API server up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GalraLixApp::class)
abstract class Program2Test {

    @Before
    fun startServer() = LocalApiServer.start()

    val launched = mutableListOf<ActivityController<AppActivity>>()

    /**
     * Closes what the test opened and lets the frames asked for run out: a frame left pending when the
     * test ends would keep Compose, which is shared by the tests, from drawing in the next ones.
     */
    @After
    fun stop() {
        try {
            launched.forEach { it.pause().stop().destroy() }
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            stopKoin()
            LocalApiServer.stop()
        }
    }

    /**
     * Opens the launcher (with [intent]), with jdoe signed in unless [signedIn] is false. From then on frames run only as the clock moves on ([settle], [waitFor]):
     * Robolectric otherwise runs each frame as soon as it is asked for, so a progress spinner's
     * endless animation would keep the main thread busy for ever.
     */
    fun launch(signedIn: Boolean = true, intent: Intent? = null): AppActivity {
        if (signedIn) signIn()
        return Robolectric.buildActivity(AppActivity::class.java, intent).also { launched += it }.setup().get()
            .also { ShadowChoreographer.setPaused(true) }
    }

    /** Signs jdoe in with the local server. */
    fun signIn() = runBlocking { GlobalContext.get().get<AuthRepository>().login("jdoe", "secret123") }

    /** Starts with What's New seen, and opens the main screen's profile tab. */
    fun openProfileTab(signedIn: Boolean = true): Pair<AppActivity, ProfileFragment> {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn)
        val main = activity.shown<MainFragment>()!!
        main.binding.bottomNavView.selectedItemId = R.id.profile
        settle()
        return activity to main.childFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment
    }

    /** Starts with What's New seen, clicks [courseName] on the learn tab and selects the course container's [tab]: its screen [T] once shown. */
    inline fun <reified T : Fragment> openCourseTab(courseName: String, tab: app.course.CourseContainerTab): Pair<AppActivity, T> {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch()
        activity.shown<MainFragment>()!!.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        waitFor { activity.window.decorView.texts().contains(courseName) }
        activity.window.decorView.clickText(courseName)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is app.course.CourseContainerFragment }
        val container = activity.supportFragmentManager.findFragmentById(R.id.container) as app.course.CourseContainerFragment
        settle()
        container.binding.tabLayout.getTabAt(tab.ordinal)!!.select()
        waitFor { container.childFragmentManager.findFragmentById(R.id.course_container) is T }
        return activity to container.childFragmentManager.findFragmentById(R.id.course_container) as T
    }

    /** Runs the main thread's work, and the frames, of the next 100 ms. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main thread's work until [done] holds, for the answers of the server to come in. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
}
