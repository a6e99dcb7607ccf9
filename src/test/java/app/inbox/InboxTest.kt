/*
 * Drives the inbox through the app's real screens under the Program2Test harness and checks both
 * what it shows and what reaches LocalApiServer. openInbox launches the app, switches the bottom
 * navigation to the courses tab, waits for the learn screen's Compose bell and clicks it. When
 * asked to, it first stops the server. The tests then poll the window's texts and the inbox view
 * model's load state. messagesAreGroupedByTheirAge checks ItemGroup.of's hour boundaries on its
 * own, with no screen. The click helper climbs the Compose semantics tree to the nearest node that
 * has a click action.
 */
package app.inbox

import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.inboxmodel.ItemGroup
import app.learn.LearnFragment
import app.prefs.PreferenceStore
import java.util.Date
import java.util.concurrent.TimeUnit
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.laidOut
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class InboxTest : Program2Test() {

    /**
     * Set by openInbox and read by every helper below, so openInbox must run before any of them.
     */
    private lateinit var activity: AppActivity

    /** Clicks the learn tab's bell, with the server stopped first when [offline]. */
    private fun openInbox(offline: Boolean = false) {
        // Written before launch() so the stored value is already in place when the activity
        // starts.
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        val main = activity.shown<MainFragment>()!!
        main.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        val learn = main.childFragmentManager.findFragmentById(R.id.main_container) as LearnFragment
        // orEmpty keeps polling while the learn fragment has no view yet. The bell is found by its
        // content description, not its text.
        waitFor { learn.view?.composeNodes().orEmpty().any { it.description() == activity.getString(R.string.notifications) } }
        if (offline) {
            LocalApiServer.stop()
            // The first page's error comes before the screen collects the events: the view model loads once the
            // inbox is created, and the page's failure is in before its view.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    // The callbacks were registered as non-recursive, so only fragments in the
                    // activity's own manager reach here. Reading viewModel creates it at that
                    // moment, and the sleep then holds the callback for one second.
                    if (f is ViewOwner) f.viewModel.also { Thread.sleep(1000) }
                }
            }, false)
        }
        // The node carrying the description may not be clickable itself; click() walks up to the
        // ancestor that is.
        click(learn.requireView().composeNodes().first { it.description() == activity.getString(R.string.notifications) })
    }

    @Test
    fun theBellOpensTheInboxWithTheServersMessagesAndMarkAllReadClearsTheirDots() {
        openInbox()
        // The inbox is taken as loaded once its screen is shown and the "Older" heading is among
        // the window's texts.
        waitFor { activity.window.decorView.laidOut(); activity.shown<ViewOwner>() != null && texts().contains("Older") }
        val inbox = activity.shown<ViewOwner>()!!
        assertTrue(texts().containsAll(listOf("Inbox", "Recent", "This week", "Older", "\"Alex Kim\" responded to your post Week 1 questions")))
        assertEquals(2, items(inbox).count { it.lastRead == null })

        click(activity.window.decorView.composeNodes().first { it.description() == activity.getString(R.string.inbox_more) })
        settle()
        // The menu opens in its own window, so its text is searched there rather than in the
        // activity's decor view.
        popup().clickText("Mark all as read")
        waitFor { activity.window.decorView.laidOut(); items(inbox).size == 3 && items(inbox).all { it.lastRead != null } }
        // Each entry of the server's inbox must have "read" set to true, so the change reached the
        // server and not just the view model.
        assertTrue(LocalApiServer.state.inbox.all { it.asJsonObject.get("read").asBoolean })
    }

    @Test
    fun offlineTheInboxShowsTheNetworkError() {
        openInbox(offline = true)
        // The safe calls let the wait go on while no inbox is shown yet.
        waitFor { activity.window.decorView.laidOut(); activity.shown<ViewOwner>()?.view?.texts().orEmpty().contains(activity.getString(R.string.network_error)) }
    }

    @Test
    fun messagesAreGroupedByTheirAge() {
        val now = System.currentTimeMillis()
        fun ago(hours: Long) = Date(now - TimeUnit.HOURS.toMillis(hours))
        // 23 hours old is still RECENT. From 24 hours on, a message is THIS_WEEK.
        assertEquals(ItemGroup.RECENT, ItemGroup.of(ago(23), now))
        assertEquals(ItemGroup.THIS_WEEK, ItemGroup.of(ago(24), now))
        // 24 * 7 - 1 = 167 hours is the last THIS_WEEK hour, and 168 hours is already OLDER.
        assertEquals(ItemGroup.THIS_WEEK, ItemGroup.of(ago(24 * 7 - 1), now))
        assertEquals(ItemGroup.OLDER, ItemGroup.of(ago(24 * 7), now))
    }

    /**
     * Gives an empty list whenever the load state is not an InboxUiState. Otherwise it gives every
     * section's items flattened in the map's order.
     */
    private fun items(inbox: ViewOwner) = (inbox.viewModel.loadStateFlow.value as? InboxUiState)?.sections?.values?.flatten().orEmpty()

    private fun texts() = activity.window.decorView.texts()

    /**
     * The first content description of the node, or null when it has none.
     */
    private fun SemanticsNode.description() = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    private fun click(start: SemanticsNode) {
        var node: SemanticsNode? = start
        // Stops at the first node, itself or an ancestor, that has OnClick. The !! below fails
        // when no node up to the root has one.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The window of the drop-down menu shown last. */
    @Suppress("UNCHECKED_CAST")
    private fun popup(): View {
        // Reaches the platform's internal window registry through reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // mViews holds the root view of each window that is added. The last entry is taken as the
        // most recently opened window, the drop-down.
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).last()
    }

}
