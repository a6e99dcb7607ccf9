package app.inbox

import app.inbox.model.InboxSection
import app.inbox.model.MessageItem
import app.inboxmodel.ItemGroup
import app.inboxmodel.NotificationItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.galralix.app.R

/** The inbox's messages by group, groups without messages left out. */
data class InboxUiState(val sections: Map<InboxSection, List<MessageItem>>) : InboxLoadState()

/** The inbox's "more" menu: its entries and their titles. */
enum class MenuAction(val titleResId: Int) {
    MARK_ALL_READ(R.string.inbox_mark_all_read),
    SETTINGS(R.string.inbox_push_settings),
}

/** The menu's entries as the inbox's composables name them. */
typealias InboxTab = MenuAction

/** Made once when the inbox's view model is first loaded; holds nothing. */
class InboxConstants

/**
 * The inbox's page load, launched by [NotificationsInboxViewModel.reload] (kind 0): the page [NotificationsInboxViewModel.page]
 * is fetched and its messages added to their groups, the next page counted when one follows; a failure shows its snackbar.
 * The view model's constructor also launches kind 2, whose body the tree does not hold: it does nothing.
 */
class LoadPageCoroutine(
    private val viewModel: NotificationsInboxViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        if (kind != 0) return
        val vm = viewModel
        vm.isLoading = true
        try {
            val page = vm.repository.getNotifications(vm.page)
            val now = System.currentTimeMillis()
            for (item in page.items) {
                (vm.itemsByGroup[ItemGroup.of(item.date, now)] as MutableList<NotificationItem>).add(item)
            }
            if (page.hasNext) vm.page++
            vm.hasMore.value = page.hasNext
            vm.loadState.value = InboxUiState(
                ItemGroup.entries.associateWith { (vm.itemsByGroup[it] as List<NotificationItem>).toList() }.filterValues { it.isNotEmpty() },
            )
        } catch (e: Exception) {
            vm.hasMore.value = false
            // The events are not kept: the error of the first page waits for the screen to collect them.
            vm.eventFlow.subscriptionCount.first { it as Int > 0 }
            suspendCoroutineUninterceptedOrReturn<Any?> { NotificationsInboxViewModel.emitError(vm, e, it) }
        } finally {
            vm.isLoading = false
            vm.refreshing.value = false
        }
    }
}
