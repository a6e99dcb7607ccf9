/*
 * Shows the notifications inbox in a fragment. The content collects the view model's load-state,
 * has-more and refreshing flows, and maps the view model's events to snackbar texts. User actions
 * are dispatched through FragmentAction with a numeric kind, while the menu's entries go to
 * onMenuAction. That method logs an analytics event and then either marks all messages read or
 * opens the push settings.
 */
package app.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.inboxanalytics.AnalyticsEvent
import app.inboxanalytics.EventParam
import app.permission2.ViewProvider
import app.theme.AppTheme
import app.ui.WindowSize
import app.ui5.SnackbarData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The notifications inbox, opened from the learn tab's bell: the messages by age, the menu, refresh and more on scroll. */
class ViewOwner : Fragment() {

    val viewModel: NotificationsInboxViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val state by viewModel.loadStateFlow.collectAsState()
                    val hasMore by viewModel.hasMoreFlow.collectAsState()
                    val refreshing by viewModel.refreshingFlow.collectAsState()
                    // remember keeps one mapped flow for the life of the composition instead of
                    // building a new flow on each recomposition. Every event is expected to be a
                    // SnackbarData, because the cast throws for any other type.
                    val messages = remember { viewModel.events.map { (it as SnackbarData).message } }
                    InboxContent(
                        windowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600),
                        uiState = state as? InboxUiState ?: InboxUiState(emptyMap()),
                        snackbarMessages = messages,
                        isLoadMoreEnabled = hasMore as Boolean,
                        isRefreshing = refreshing as Boolean,
                        onBack = { FragmentAction(this@ViewOwner, 0).invoke() },
                        onMore = { FragmentAction(this@ViewOwner, 1).invoke() },
                        onTabClicked = ::onMenuAction,
                        onRefresh = { FragmentAction(this@ViewOwner, 2).invoke() },
                        onEmptyAction = { FragmentAction(this@ViewOwner, 3).invoke() },
                        onLoadMore = { FragmentAction(this@ViewOwner, 4).invoke() },
                        onMessageClick = { message, _ -> NotificationsInboxViewModel.logItemClick(viewModel, message) },
                    )
                }
            }
        }

    /** The menu's entries: mark all read on the server, then the inbox from its first page; or the push settings. */
    fun onMenuAction(action: MenuAction) {
        val inboxViewModel = viewModel
        when (action) {
            MenuAction.MARK_ALL_READ -> {
                // The event carries one parameter, with the notification_app key set to the
                // discussion value.
                inboxViewModel.logEvent(
                    AnalyticsEvent.INBOX_MARK_ALL_READ_CLICKED,
                    buildMap { put(EventParam.NOTIFICATION_DOMAIN.key, EventParam.DISCUSSION.key) },
                )
                // This runs in the view model's scope, so the server call is not tied to the
                // fragment's view. FragmentAction kind 2 runs only after markAllRead returns
                // without throwing; a failure goes to emitError instead.
                inboxViewModel.viewModelScope.launch {
                    try {
                        inboxViewModel.repository.markAllRead()
                        FragmentAction(this@ViewOwner, 2).invoke()
                    } catch (e: Exception) {
                        // emitError receives this coroutine's continuation, so the coroutine
                        // resumes only when emitError resumes it.
                        suspendCoroutineUninterceptedOrReturn<Any?> { NotificationsInboxViewModel.emitError(inboxViewModel, e, it) }
                    }
                }
            }
            MenuAction.SETTINGS -> {
                inboxViewModel.logEvent(AnalyticsEvent.INBOX_PUSH_NOTIFICATIONS_SETTINGS_CLICKED, mapOf<String, Any?>())
                // The push settings open as a new ViewProvider fragment shown by the view model's
                // router.
                inboxViewModel.router.showFragment(requireActivity().supportFragmentManager, ViewProvider())
            }
        }
    }
}
