/*
 * Checks that events logged through the Tracker reach Segment, as recorded in
 * LocalApiServer.state.segmentEvents, and Firebase, as recorded in FirebaseAnalytics' events list.
 * It also checks that the Optimizely module is not loaded at start. Each test launches the app,
 * takes the Tracker from Koin and logs events. It then waits on, or reads, what was recorded. The
 * Segment helpers match the name the server records: an event logged as "Check: Queue" arrives as
 * "Check_Queue".
 */
package app.analytics

import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class TrackersTest : Program2Test() {

    /**
     * Segment events recorded under [event]. Because logEvent("Check: Queue") is recorded as
     * "Check_Queue", this list grows by one for each such event the server receives.
     */
    private fun sent(event: String = "Check_Queue") = LocalApiServer.state.segmentEvents.filter { it.get("event")?.asString == event }

    /** What the Segment that sent this test's own events sent: earlier tests' Segments may still send theirs. */
    private fun ours() = LocalApiServer.state.segmentEvents.filter { it.get("anonymousId") == sent().first().get("anonymousId") }
        .map { it.get("event").asString to it.getAsJsonObject("properties") }

    @Test
    fun theTwentiethQueuedEventFlushesSegmentsQueueToTheServer() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        launch()
        val tracker = GlobalContext.get().get<Tracker>()
        // The first run queues "Application Installed" and "Application Opened" before them.
        repeat(17) { tracker.logEvent("Check: Queue", mapOf("n" to it)) }
        // Two lifecycle events plus 17 logged events make 19 in Segment's queue of 20. So after
        // the app settles and a second passes, nothing has reached the server yet.
        settle()
        Thread.sleep(1000)
        assertEquals(0, sent().size)
        // This 18th logged event is the 20th queued one, which sends the whole queue, so all 18
        // "Check_Queue" events arrive together.
        tracker.logEvent("Check: Queue", mapOf("n" to 17))
        waitFor { sent().size == 18 }
        // The list is sorted because the batch may arrive in any order; the "n" values must be
        // exactly 0 through 17.
        assertEquals((0..17).toList(), sent().map { it.getAsJsonObject("properties").get("n").asInt }.sorted())
    }

    @Test
    fun theAppLeavingTheForegroundAndComingBackSendsSegmentsLifecycleEvents() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        launch()
        val tracker = GlobalContext.get().get<Tracker>()
        // Pausing and stopping the one launched activity sends the app to the background;
        // restarting and resuming brings it back.
        launched.single().pause().stop()
        launched.single().restart().resume()
        // With "Application Installed", "Opened", "Backgrounded" and "Opened" again, these fill Segment's queue of 20 and send it.
        repeat(16) { tracker.logEvent("Check: Queue", emptyMap()) }
        waitFor { sent().size == 16 }
        val lifecycle = ours().filter { it.first.startsWith("Application ") }
        // Segment may send events queued together in either order.
        assertEquals(listOf("Application Backgrounded", "Application Installed", "Application Opened", "Application Opened"), lifecycle.map { it.first }.sorted())
        // Every lifecycle event must carry version "1.0" and build "1"; distinct() collapses the
        // four equal pairs into one.
        assertEquals(listOf("1.0" to "1"), lifecycle.map { it.second.get("version").asString to it.second.get("build").asString }.distinct())
    }

    @Test
    fun aFirebaseEventCarriesItsPropertiesMappedToFirebasesTypes() {
        launch()
        GlobalContext.get().get<Tracker>().logEvent("Profile: Wifi Toggle", mapOf("value" to true, "count" to 3, "old value" to null))
        val (name, bundle) = com.google.firebase.analytics.FirebaseAnalytics.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).events.last()
        // The colon and spaces in the logged name become single underscores: "Profile: Wifi
        // Toggle" arrives as "Profile_Wifi_Toggle".
        assertEquals("Profile_Wifi_Toggle", name)
        // The Boolean true is stored as the Long 1, and the Int 3 is stored as the Long 3.
        assertEquals(1L, bundle!!.get("value"))
        assertEquals(3L, bundle.get("count"))
        // The null-valued "old value" is dropped rather than stored, which leaves only two keys.
        assertEquals(setOf("value", "count"), bundle.keySet())
    }
}

class OptimizelyModuleTest : Program2Test() {

    @Test
    fun theStartLoadsNoOptimizelyWhileItIsOffAndItsModuleBuildsAManagerThatIsNotReady() {
        launch()
        val koin = GlobalContext.get()
        val qualifier = org.koin.core.qualifier.named(experiment.OptimizelyModule.OPTIMIZELY_MODULE)
        // After a plain launch, nothing is bound under the Optimizely qualifier.
        org.junit.Assert.assertNull(koin.getOrNull<com.optimizely.ab.android.sdk.OptimizelyManager>(qualifier))

        // Loading the module by hand makes the manager resolvable, but its client is expected not
        // to be valid yet.
        koin.loadModules(listOf(experiment.OptimizelyModule().module))
        val manager = koin.get<com.optimizely.ab.android.sdk.OptimizelyManager>(qualifier)
        org.junit.Assert.assertFalse(manager.optimizely.isValid)
    }
}
