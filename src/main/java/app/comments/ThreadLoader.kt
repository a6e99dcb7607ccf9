/*
 * Loads pages of comments for the owner's current thread and applies toggle calls to it, writing
 * everything back into shared state on the owner view model. loadThread picks the discussion or
 * plain endpoint by kind, and processPage advances the page counter, appends items, moves a
 * requested comment to the top and publishes a ThreadSuccess snapshot. Each toggle sends the
 * thread to the service, copies the returned fields into owner.state, republishes and commits.
 * Failures go to owner.handleError.
 */
package app.comments

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.discussion.DiscussionItem
import app.discussion.DiscussionKind
import app.discussion.ThreadResult
import app.dispatch5.ApiClientHolder
import app.util3.Notifications
import app.util3.ThreadKind
import flow.ThreadFollowed
import kotlinx.coroutines.launch

internal class ThreadLoader(private val owner: CommentsViewModel, private val notifyOnChange: Boolean) {
	/**
	 * busy and the loading LiveData are reset in finally, so they clear even when the request or
	 * processPage throws.
	 */
	suspend fun loadThread() {
		val liveData = owner.loading
		val pendingTag = owner.pendingTag
		val hasMore = owner.hasMore
		val pendingLabel = owner.pendingLabel
		val api = owner.api
		val items = owner.comments
		try {
			owner.busy = true
			val page = owner.state
			val newsPage = if (page.kind == DiscussionKind.DISCUSSION) {
				api.service.loadDiscussionComments(page.thread, owner.page)
			} else {
				api.service.loadComments(page.thread, page.flag, owner.page)
			}
			processPage(newsPage, items, hasMore, pendingLabel, pendingTag, api)
		} catch (e: Exception) {
			owner.handleError(e)
		} finally {
			owner.busy = false
			liveData.value = false
		}
	}

	private suspend fun processPage(newsPage: ThreadResult, items: SnapshotStateList<DiscussionItem>,
		hasMore: MutableLiveData<Boolean>, pendingLabel: String, pendingTag: String,
		api: ApiClientHolder) {
		val page = newsPage.scroll
		// Paging stops when the scroll text is empty or the counter already equals count; for
		// example page 2 with count 5 becomes 3 with hasMore true, while page 5 with count 5
		// resets the page to -1.
		if (page.text.isNotEmpty() && owner.page != page.count) {
			hasMore.value = true
			owner.page++
		} else {
			hasMore.value = false
			owner.page = -1
		}
		owner.cursor = page.next
		// An item is marked as authored when its text equals the current user's username; with no
		// user the comparison is against null.
		items += newsPage.items.map { item ->
			val user = owner.prefs.currentUser()
			item.copy(author = item.text == user?.username)
		}
		// This reads the counter after it was advanced or reset, so it holds for the first two
		// pages and also after paging ended at -1.
		if (pendingLabel.isNotEmpty() && owner.page < 3) {
			// The requested comment is moved to the top; it is fetched when this page lacks it.
			val found = items.find { it.id == pendingLabel }
			if (found == null) {
				val item = api.service.loadComment(pendingLabel)
				item.flag = pendingTag.isEmpty()
				items.add(0, item)
				// The fetched comment is not part of the page, so the cursor counts it as one more
				// item.
				owner.cursor += 1
			} else {
				items -= found
				found.flag = pendingTag.isEmpty()
				items.add(0, found)
			}
		}
		owner.stateLive.value = ThreadSuccess(owner.state, items.toList(), owner.cursor)
		if (notifyOnChange) {
			owner.viewModelScope.launch {
				ThreadUpdater(owner).updateBlock()
			}
		}
	}

	/**
	 * Stores the returned count, republishes, commits and refetches the thread; ThreadFollowed is
	 * emitted only when notifyOnChange is set.
	 */
	suspend fun updateFollow() {
		try {
			val thread = owner.state.thread
			val newsThread = owner.api.service.updateFollow(thread, notifyOnChange)
			owner.state = owner.state.copy(count = newsThread.count)
			val liveData = owner.stateLive
			val items = owner.comments
			liveData.value = ThreadSuccess(owner.state, items.toList(), owner.cursor)
			owner.commitState()
			owner.fetchThread(owner.state.id, notifyOnChange)
			if (notifyOnChange) {
				owner.channel.mutableEvents.emit(ThreadFollowed())
			}
		} catch (e: Exception) {
			owner.handleError(e)
		}
	}

	suspend fun updatePinned() {
		try {
			val thread = owner.state.thread
			val newsThread = owner.api.service.updatePinned(thread, notifyOnChange)
			owner.state = owner.state.copy(locked = newsThread.locked)
			owner.stateLive.value = ThreadSuccess(owner.state, owner.comments.toList(), owner.cursor)
			owner.commitState()
			Notifications.reportPinned(owner, null, ThreadKind.THREAD.value, notifyOnChange, owner.state.id)
		} catch (e: Exception) {
			owner.handleError(e)
		}
	}

	suspend fun updateLocked() {
		try {
			val thread = owner.state.thread
			val newsThread = owner.api.service.updateLocked(thread, notifyOnChange)
			owner.state = owner.state.copy(archived = newsThread.archived, archiveCount = newsThread.archiveCount)
			owner.stateLive.value = ThreadSuccess(owner.state, owner.comments.toList(), owner.cursor)
			owner.commitState()
			Notifications.reportLocked(owner, null, ThreadKind.THREAD.value, notifyOnChange, owner.state.id)
		} catch (e: Exception) {
			owner.handleError(e)
		}
	}
}
