package app.analytics

import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class TrackersTest : Program2Test() {

    private fun sent() = LocalApiServer.state.segmentEvents.filter { it.get("event")?.asString == "Check_Queue" }

    @Test
    fun theTwentiethQueuedEventFlushesSegmentsQueueToTheServer() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        launch()
        val tracker = GlobalContext.get().get<Tracker>()
        repeat(19) { tracker.logEvent("Check: Queue", mapOf("n" to it)) }
        settle()
        Thread.sleep(1000)
        assertEquals(0, sent().size)
        tracker.logEvent("Check: Queue", mapOf("n" to 19))
        waitFor { sent().size == 20 }
        assertEquals((0..19).toList(), sent().map { it.getAsJsonObject("properties").get("n").asInt }.sorted())
    }

    @Test
    fun aFirebaseEventCarriesItsPropertiesMappedToFirebasesTypes() {
        launch()
        GlobalContext.get().get<Tracker>().logEvent("Profile: Wifi Toggle", mapOf("value" to true, "count" to 3, "old value" to null))
        val (name, bundle) = com.google.firebase.analytics.FirebaseAnalytics.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).events.last()
        assertEquals("Profile_Wifi_Toggle", name)
        assertEquals(1L, bundle!!.get("value"))
        assertEquals(3L, bundle.get("count"))
        assertEquals(setOf("value", "count"), bundle.keySet())
    }
}

class OptimizelyModuleTest : Program2Test() {

    @Test
    fun theStartLoadsNoOptimizelyWhileItIsOffAndItsModuleBuildsAManagerThatIsNotReady() {
        launch()
        val koin = GlobalContext.get()
        val qualifier = org.koin.core.qualifier.named(experiment.OptimizelyModule.OPTIMIZELY_MODULE)
        org.junit.Assert.assertNull(koin.getOrNull<com.optimizely.ab.android.sdk.OptimizelyManager>(qualifier))

        koin.loadModules(listOf(experiment.OptimizelyModule().module))
        val manager = koin.get<com.optimizely.ab.android.sdk.OptimizelyManager>(qualifier)
        org.junit.Assert.assertFalse(manager.optimizely.isValid)
    }
}
