package org.galralix.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Runs Program 2 from its start, GalraLixApp, with the local API server up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GalraLixApp::class)
abstract class Program2Test {

    @Before
    fun startServer() = LocalApiServer.start()

    @After
    fun stop() {
        stopKoin()
        LocalApiServer.stop()
    }

    fun launch(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /** Runs the main thread's work until [done] holds, for the answers of the server to come in. */
    fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
}
