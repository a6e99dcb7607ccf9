/*
 * Checks when the app demands an upgrade. A last-supported date in the past, served by the local
 * API server and fetched through NotificationRepository, opens UpgradeRequiredFragment, whose
 * account settings button leads to the settings screen. VersionListener's events are read through
 * the flow's replay cache to see each AppUpgradeEvent emitted. Concurrent fetches must open just
 * one upgrade screen, and clearing the date lets a new launch skip it.
 */
package app.ui2

import app.course.effects.CourseComposeFragment
import app.notifications.NotificationRepository
import app.version.VersionListener
import auth.AppUpgradeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class UpgradeRequiredTest : Program2Test() {

    @Test
    fun aPassedLastSupportedDateOpensTheUpgradeScreenWhoseAccountSettingsOpensTheSettings() {
        val activity = launch()
        LocalApiServer.state.lastSupportedDate = "2020-01-01T00:00:00Z"
        runBlocking { GlobalContext.get().get<NotificationRepository>().fetchSettings() }
        waitFor { activity.shown<UpgradeRequiredFragment>() != null }

        activity.window.decorView.clickText(activity.getString(R.string.app_upgrade_account_settings))
        waitFor { activity.shown<CourseComposeFragment>() != null }
        assertNull(activity.shown<UpgradeRequiredFragment>())
    }

    @Test
    fun answersThatComeTogetherOpenTheUpgradeScreenOnceAndALiftedDateNoLongerOpensIt() {
        val activity = launch()
        LocalApiServer.state.lastSupportedDate = "2020-01-01T00:00:00Z"
        val notifications = GlobalContext.get().get<NotificationRepository>()
        // Three fetches run in parallel on the IO dispatcher so their answers arrive close
        // together; the fragment manager must still hold a single UpgradeRequiredFragment.
        runBlocking { List(3) { async(Dispatchers.IO) { notifications.fetchSettings() } }.awaitAll() }
        waitFor { activity.shown<UpgradeRequiredFragment>() != null }
        settle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is UpgradeRequiredFragment })

        // An empty date lifts the requirement; the test waits until the latest event reports no
        // upgrade before launching again.
        LocalApiServer.state.lastSupportedDate = ""
        runBlocking { notifications.fetchSettings() }
        waitFor { GlobalContext.get().get<VersionListener>().events.replayCache.last().upgradeRequired == false }
        assertNull(launch().also { settle() }.shown<UpgradeRequiredFragment>())
    }

    @Test
    fun versionHeadersRequireAnUpgradeOnlyPastTheDateOrOn426() = runBlocking {
        launch()
        val listener = GlobalContext.get().get<VersionListener>()
        // With status 200 and a date one day ahead (86,400,000 ms), nothing is emitted.
        listener.onVersionChecked(200, "1.0", System.currentTimeMillis() + 86_400_000)
        assertTrue(listener.events.replayCache.isEmpty())
        // A date of 0 is in the past: with status 200 the event now carries version 1.2 and
        // upgradeRequired false.
        listener.onVersionChecked(200, "1.2", 0)
        assertEquals(AppUpgradeEvent("1.2", false), listener.events.replayCache.last())
        // Status 426 gives upgradeRequired true even with an empty version and a zero date.
        listener.onVersionChecked(426, "", 0)
        assertEquals(AppUpgradeEvent("", true), listener.events.replayCache.last())
    }
}
