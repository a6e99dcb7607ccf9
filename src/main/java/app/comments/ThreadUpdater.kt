/*
 * Keeps the owner's thread state in step with shared change events and with the block status from
 * the service.
 */
package app.comments

import app.util2.CrashLogger
import flow.ThreadChanged

internal class ThreadUpdater(private val owner: CommentsViewModel) {
	suspend fun observeFlow() {
		val notifier = owner.channel
		// Collects until the coroutine is cancelled; only a ThreadChanged for the same thread
		// commits state, and other events are ignored.
		notifier.events.collect {
			when (it) {
				is ThreadChanged -> if (owner.state.thread == it.thread.thread) owner.commitState()
			}
		}
	}

	suspend fun emitChange() {
		val notifier = owner.channel
		val event = ThreadChanged(owner.state)
		notifier.mutableEvents.emit(event)
	}

	suspend fun updateBlock() {
		try {
			val thread = owner.state.thread
			val newsBlock = owner.api.service.updateBlock(thread)
			owner.state = owner.state.copy(blockCount = newsBlock.blockCount, blocked = newsBlock.blocked)
			owner.commitState()
		} catch (exc: Exception) {
			// Failures are only logged, so state keeps its previous block values.
			CrashLogger.logError(owner.level, exc)
		}
	}
}
