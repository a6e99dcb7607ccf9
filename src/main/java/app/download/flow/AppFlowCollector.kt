/*
 * Routes each value from a collected flow to one of 28 handlers, chosen by the fixed [kind] and
 * applied to [target]. Kinds 0 to 26 each cast [target] to one screen, view model or helper type,
 * and most of them act only on one or a few event classes, ignoring the rest. Several handlers
 * launch work in a view model's scope, so emit returns without waiting for that work. Any other
 * kind treats the value as download entities and decides whether to schedule a background download
 * worker. A target whose runtime type does not match its kind fails with ClassCastException on the
 * first emitted value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download.flow

import account.AccountSettingsViewModel
import app.course.ui.AllEnrolledCoursesViewModel
import allcourses.EnrolledCoursesViewModel
import analytics.ConsentHolder
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import auth.AppUpgradeEvent
import auth.ConsentChanged
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import comments.CommentsSuccessState
import comments.CommentsViewModel
import app.calendar.ui.CourseContainerFragment
import app.calendar.ui.CourseInfo
import app.course.unit.UnitViewModel
import dashboard.DashboardViewModel
import dates.Scope
import dialog.DialogConfirmed
import dialog.DialogDismissed
import app.comments.DiscussionState
import app.comments.ThreadSuccess
import discussionevents.CommentUpdated
import discussionevents.ItemAdded
import discussionevents.ItemRemoved
import discussionevents.ItemReported
import discussionevents.ItemsChanged
import discussionevents.ThreadUpdated
import downloader.DownloadQueueManager
import downloads.DownloadStatus
import events.SettingsAnalyticsEvent
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.learn.LearnViewModel
import navigation.NavigationEvent
import notifier.ConnectivityEvent
import notifier.CourseDataUpdated
import notifier.CourseUpdated
import notifier.DownloadProgressChanged
import notifier.EnrollmentChanged
import notifier.LoadingReset
import notifier.NavigateRequested
import notifier.PreferenceChanged
import notifier.RefreshRequested
import notifier.ReloadRequested
import notifier.SyncDialogRequested
import notifier.SyncItemsChanged
import notifier.VideoQualityChanged
import org.galralix.app.MainFragment
import org.galralix.app.R
import org.galralix.core.module.DownloadWorker
import org.galralix.core.module.db.DownloadModelEntity
import org.galralix.course.settings.download.DownloadQueueUIState
import org.galralix.course.settings.download.DownloadQueueViewModel
import outline.CourseOutlineViewModel
import app.panel.ProfileViewModel
import progress.ProgressAnimator
import register.RegistrationViewModel
import app.login2.RestorePasswordViewModel
import search.SearchResults
import search.SearchViewModel
import app.course.effects.SettingsViewModel
import app.signin.SignInViewModel
import sync.SyncDialogType
import textinput.InputMethodManagerHolder
import youtube.YoutubeState

/**
 * Flow collector shared by several screens; [kind] selects which handler runs for [target].
 */
class AppFlowCollector : FlowCollector<Any?> {
    /**
     * Object that every handler acts on; each branch casts it to its own type, so it must match
     * the type the chosen kind expects.
     */
    val target: Any?
    val kind: Int
    /**
     * Both values are set once here, so one instance keeps a single handler for its whole
     * lifetime.
     */
    constructor(target: Any?, kind: Int) : super() {
        this.target = target
        this.kind = kind
    }

    /**
     * The holder's items are updated before the emit, so the emitted value already reflects the
     * new list.
     */
    suspend fun emitItems(list: List<Any?>) {
        val holder = target as ListHolder
        holder.updateItems(list)
        holder.itemsFlow.emit(holder.items)
    }

    /**
     * Any kind outside 0 to 26, negatives included, reaches the else branch, which casts the value
     * to a list of download entities.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> emitItems(value as List<Any?>)
            1 -> {
                if (value is RefreshRequested) {
                    val viewModel = target as CourseOutlineViewModel
                    // While an update is in progress the event is dropped, so two refreshes never
                    // overlap; the launched refresh runs in the view model scope and emit returns
                    // at once.
                    if (!viewModel.isUpdating) {
                        viewModel.viewModelScope.launch {
                            viewModel.refreshData(false)
                        }
                    }
                }
            }
            2 -> {
                // The cast is unchecked, and send may suspend this collector until the channel
                // accepts the element.
                val scope = target as ProducerScope<Any>
                // A null element is sent as the NULL marker
                scope.send(if (value == null) NULL else value)
            }
            3 -> {
                // Stores the value and then throws, which stops the upstream collection after its
                // first element; the caller is expected to catch the exception and read
                // ref.element.
                val ref = target as Ref.ObjectRef<Any?>
                ref.element = value
                throw AbortFlowException(this)
            }
            4 -> {
                // The value must be a non-null Boolean, or the cast throws; false leaves the
                // bottom navigation unchanged.
                if (value as Boolean) {
                    val fragment = target as MainFragment
                    fragment.binding.bottomNavView.setSelectedItemId(R.id.courses)
                }
            }
            5 -> {
                if (value is DialogDismissed) {
                    val viewModel = target as AccountSettingsViewModel
                    viewModel.navigateBack()
                }
            }
            6 -> {
                val event = value
                // The holder is cast before the event type is checked, so a wrong target fails
                // even on events that are otherwise ignored.
                val holder = target as ConsentHolder
                if (event is ConsentChanged) {
                    val crashLogger = holder.crashLogger
                    // For example, an event with granted true gives TrackingConsent.GRANTED, and
                    // false gives NOT_GRANTED.
                    val consent = if (event.granted) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED
                    // A failure from the Datadog SDK is logged and not rethrown, so the flow keeps
                    // being collected after it.
                    try {
                        val sdkCore = Datadog.getInstance()
                        sdkCore.setTrackingConsent(consent)
                    } catch (ex: Exception) {
                        crashLogger.logException(ex)
                    }
                }
            }
            7 -> {
                if (value is DialogDismissed) {
                    // Same rule as kind 5, applied to the profile screen: only a dismissed dialog
                    // triggers navigation back.
                    val viewModel = target as ProfileViewModel
                    viewModel.navigateBack()
                }
            }
            8 -> {
                if (value is DialogConfirmed) {
                    val viewModel = target as SettingsViewModel
                    // The logout click is tracked before logout is launched; logout runs in the
                    // view model scope, so emit does not wait for it.
                    viewModel.trackEvent(SettingsAnalyticsEvent.LOGOUT_CLICKED)
                    viewModel.viewModelScope.launch {
                        viewModel.logout()
                    }
                }
            }
            9 -> {
                val event = value
                val state = target as DiscussionState
                if (event is ThreadUpdated) {
                    // Linear search for the first thread with the event's id; with ids a, b, c and
                    // an event for b, index becomes 1.
                    val threads = state.threads
                    var index = -1
                    var i = 0
                    val listIterator = threads.listIterator()
                    while (listIterator.hasNext()) {
                        if (listIterator.next().id == event.thread.id) {
                            index = i
                            break
                        }
                        i++
                    }
                    // An id that is not in the list changes nothing and publishes no new state.
                    if (index >= 0) {
                        threads.set(index, event.thread)
                        // toList publishes a copy, so later in-place edits to threads do not alter
                        // a state that has already been emitted.
                        state.uiState.value =
                            ThreadSuccess(
                                state.title,
                                threads.toList(),
                                state.hasNextPage
                            )
                    }
                }
            }
            10 -> {
                val event = value
                if (event is AppUpgradeEvent) {
                    (target as RestorePasswordViewModel).appUpgradeEvent.value = event
                }
            }
            11 -> {
                val event = value
                if (event is AppUpgradeEvent) {
                    (target as SignInViewModel).appUpgradeEvent.value = event
                }
            }
            12 -> {
                val event = value
                // The view model is cast before the event check, so a wrong target throws for
                // every event.
                val viewModel = target as CommentsViewModel
                if (event is CommentUpdated) {
                    val comments = viewModel.comments
                    val state = viewModel.uiState
                    var index = -1
                    var i = 0
                    for (comment in comments) {
                        if (comment.id == event.comment.id) {
                            index = i
                            break
                        }
                        i++
                    }
                    if (index >= 0) {
                        comments.set(index, event.comment)
                        val current = state.value
                        // Keeps the count from a current success state, for example 12, and uses 0
                        // when the state is anything else.
                        val count = (current as? CommentsSuccessState)?.count ?: 0
                        state.value = CommentsSuccessState(comments.toList(), count)
                    }
                }
            }
            13 -> {
                val holder = target as InputMethodManagerHolder
                // Below SDK 34 the value is ignored and nothing happens; the value itself is never
                // read in this branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager.startStylusHandwriting(holder.view as View)
                }
            }
            14 -> {
                val event = value
                val viewModel = target as SearchViewModel
                // ItemsChanged reruns the search only when a query is set; with an empty query the
                // results stay as they are.
                val isChanged = event is ItemsChanged
                if (isChanged) {
                    if (viewModel.query.isNotEmpty()) viewModel.search()
                } else if (event is CommentUpdated) {
                    val results = viewModel.results
                    var index = -1
                    var i = 0
                    for (item in results) {
                        // A result whose id matches the updated comment is replaced in place, and
                        // a fresh SearchResults is published with the same canLoadMore flag.
                        if (item.id == event.comment.id) {
                            index = i
                            break
                        }
                        i++
                    }
                    if (index >= 0) {
                        results.set(index, event.comment)
                        viewModel.uiState.value = SearchResults(results.toList(), viewModel.canLoadMore)
                    }
                }
                // A refresh is requested for item changes, additions, removals and reports, but
                // not for a single updated comment.
                if (isChanged || event is ItemAdded || event is ItemRemoved || event is ItemReported) {
                    viewModel.refreshRequests.emit(true)
                }
            }
            15 -> {
                val event = value
                if (event is AppUpgradeEvent) {
                    val uiState = (target as RegistrationViewModel).uiState
                    // update applies the copy in a compare-and-set loop, so the new
                    // appUpgradeEvent is not lost if uiState changes at the same time.
                    uiState.update { it.copy(appUpgradeEvent = event) }
                }
            }
            16 -> {
                if (value is EnrollmentChanged) {
                    val viewModel = target as DashboardViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.loadCourses(true)
                    }
                }
            }
            17 -> {
                // Any Number is accepted; an Int 50 becomes 50.0f before it reaches the indicator.
                val progress = (value as Number).toFloat()
                val animator = target as ProgressAnimator
                animator.indicator.setProgress(progress)
            }
            18 -> {
                val visible = value as Boolean
                val fragment = target as CourseContainerFragment
                val progressBar = fragment.binding.progressBar
                // The bar is visible only when the value is true and no refresh is running; false,
                // or true during a refresh, gives GONE.
                progressBar.setVisibility(if (!visible || fragment.viewModel.isRefreshing()) View.GONE else View.VISIBLE)
            }
            19 -> {
                val event = value
                val info = target as CourseInfo
                val syncState = info.syncState
                when (event) {
                    is CourseDataUpdated -> info.refreshCourse()
                    is SyncDialogRequested -> {
                        val checkPending = event.checkPending
                        // The dialog is skipped only when checkPending is true and a dialog is
                        // already shown; with checkPending false it always replaces the current
                        // one.
                        if (!(checkPending && syncState.value.dialogType != SyncDialogType.NONE)) {
                            syncState.update {
                                it.copy(
                                    title = event.title,
                                    dialogType = SyncDialogType.valueOf(event.typeName),
                                    pendingCheck = AtomicReference(checkPending)
                                )
                            }
                        }
                    }
                    is NavigateRequested -> {
                        info.navigationEvents.emit(NavigationEvent())
                    }
                    is LoadingReset -> {
                        // Both flags are cleared together, so neither the loading indicator nor
                        // the refresh indicator stays on.
                        info.showLoading.value = false
                        info.isRefreshing.value = false
                    }
                    else -> {}
                }
            }
            20 -> {
                if (value is ConnectivityEvent.Connected) {
                    val viewModel = target as LearnViewModel
                    // The branch checks the connection again before refreshing; the refresh runs
                    // on the IO dispatcher inside the view model scope.
                    if (viewModel.networkConnection.isOnline()) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.refresh()
                        }
                    }
                }
            }
            21 -> {
                val event = value
                val scope = target as Scope
                when (event) {
                    is SyncItemsChanged -> {
                        // Only the items field changes; the other sync-state fields are kept by
                        // copy.
                        scope.syncState.update { it.copy(items = event.items) }
                    }
                    is ReloadRequested -> scope.reload()
                    is PreferenceChanged -> {
                        val flag = scope.flag
                        val preferences = scope.preferences
                        val courseId = scope.courseId
                        val key = event.key
                        // Reads the stored flag for this scope's course and the changed key, then
                        // publishes it through flag.
                        val result = preferences.getFlag(courseId, key)
                        flag.value = result
                    }
                    else -> {}
                }
            }
            22 -> {
                val event = value
                val viewModel = target as UnitViewModel
                if (event is CourseUpdated) {
                    val courseId = event.courseId
                    val currentId = viewModel.courseId
                    val blocks = viewModel.blocks
                    // Returning ends only this emission and not the collection, so updates for
                    // other courses are ignored.
                    if (courseId != currentId) return
                    val progress = viewModel.pendingProgress
                    // Pending progress is saved before the sections are rebuilt, so the rebuilt
                    // state follows the saved position.
                    if (progress != null) {
                        viewModel.saveProgress(progress, viewModel.progressPosition, false)
                    }
                    // selectedIndex must be a valid index into blocks, or this throws
                    // IndexOutOfBoundsException.
                    val blockId = blocks[viewModel.selectedIndex].id
                    viewModel.sectionsState.post(viewModel.buildSections(viewModel.findBlock(blockId), blocks))
                }
            }
            23 -> {
                val event = value
                val state = target as YoutubeState
                if (event is VideoQualityChanged) {
                    // The new quality is set and any old error cleared before loading, so the
                    // reload uses the new quality and shows no stale error.
                    state.videoQuality = event.quality
                    state.errorMessage.value = null
                    state.loadVideo()
                }
            }
            24 -> {
                val event = value
                val viewModel = target as DownloadQueueViewModel
                if (event is DownloadProgressChanged) {
                    val uiState = viewModel.uiState
                    // Only a Models state is updated; in other states the progress event is
                    // dropped, and copy keeps every field except the three progress values.
                    if (uiState.value is DownloadQueueUIState.Models) {
                        val models = (uiState.value as DownloadQueueUIState.Models).copy(
                            progressId = event.progressId,
                            progressValue = event.progressValue,
                            progressSize = event.progressSize
                        )
                        uiState.value = models
                    }
                }
            }
            25 -> {
                if (value is RefreshRequested) {
                    val viewModel = target as AllEnrolledCoursesViewModel
                    // The refresh runs in the view model scope, so emit returns before it
                    // finishes.
                    viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }
            }
            26 -> {
                if (value is RefreshRequested) {
                    (target as EnrolledCoursesViewModel).loadCourses()
                }
            }
            else -> {
                // The list is converted to domain models once, and both activeDownloads and the
                // worker check use that converted list.
                val entities = value as List<DownloadModelEntity>
                val manager = target as DownloadQueueManager
                val domainList = entities.map { it.mapToDomain() }
                // For example, with statuses WAITING, DOWNLOADING and a third, finished status,
                // only the first two become active downloads.
                manager.activeDownloads = domainList.filter {
                    it.status == DownloadStatus.WAITING || it.status == DownloadStatus.DOWNLOADING
                }
                // A worker is considered only when at least one download is still waiting.
                val waiting = domainList.find { it.status == DownloadStatus.WAITING }
                if (waiting != null) {
                    val crashLogger = manager.crashLogger
                    val workManager = manager.workManager
                    // getWorkInfosByTag returns a future, and get blocks the current thread until
                    // WorkManager answers.
                    val workInfos = workManager.getWorkInfosByTag("downloadWorker")
                    try {
                        val infos = workInfos.get()
                        // A queued or running worker already handles the waiting downloads
                        if (infos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }) {
                            // Leaving here skips the enqueue below, so at most one queued or
                            // running worker is kept for this tag.
                            return
                        }
                    } catch (ex: ExecutionException) {
                        crashLogger.logException(ex, mapOf("tag" to "downloadWorker"))
                    } catch (ex: InterruptedException) {
                        crashLogger.logException(ex, mapOf("tag" to "downloadWorker"))
                    }
                    // The same tag is added so the next check can find this worker.
                    val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).addTag("downloadWorker").build()
                    workManager.enqueue(Collections.singletonList(request))
                }
            }
        }
    }
}
