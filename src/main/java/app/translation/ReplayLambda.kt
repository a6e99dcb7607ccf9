/*
 * A single two-argument function object whose behavior is fixed at construction by an integer
 * kind, with two captured values cast to whatever that kind expects. Kind 0 updates a semantics
 * holder. Kinds 1 to 3 resolve record data from an SDK context snapshot and pass a task or event
 * to a caller-supplied executor. Kind 4 drives a composer group according to an active flag, and
 * any other kind runs a draw pass on a coordinator. The casts are unchecked, so the constructor
 * and call arguments must match the chosen kind.
 */
package app.translation

import app.context.SdkContext
import app.core.BlockTypeOrder
import app.graphics.DrawCanvas
import app.graphics.layers.DrawLayer
import app.layout.DrawBlock
import app.layout.DrawCoordinator
import app.layout.Owners
import app.nodes.SemanticsNode
import app.replay.constants.ConstantsItem
import app.replay.records.RecordWriteTask
import app.replay.records.RecordsProcessor
import app.replay.util.UtilEvent
import app.replay.util.UtilItem
import app.runtime.ComposeErrors
import app.runtime.GroupComposer
import app.runtime.InvalidationList
import app.runtime.changes.Operations
import app.semantics.ChildSemanticsIds
import app.semantics.OwnerView
import app.ui.ActiveState
import com.google.gson.p_2

/**
 * Shared two-argument lambda; [kind] selects which body runs, with
 * [receiverWrapper] and [argument] as the captured values of that body.
 */
class ReplayLambda(
    val kind: Int,
    val receiverWrapper: Any?,
    val argument: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val id = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                val holder = argument as SemanticsHolder
                // Only nodes whose id is absent from the captured id set update the holder and
                // emit a Unit notification. Nodes with known ids are ignored.
                if (!(receiverWrapper as ChildSemanticsIds).ids.contains(node.id)) {
                    holder.update(id, node)
                    holder.updates.emit(Unit)
                }
            }
            1 -> {
                val snapshot = p1 as SdkContext
                val execute = p2 as (Any?) -> Unit
                val processor = receiverWrapper as RecordsProcessor
                val recordData = processor.contextResolver.resolve(snapshot)
                // Unlike kinds 2 and 3, this kind schedules a task for every snapshot, even when
                // recordData is null. The task's trailing argument is 0.
                execute(RecordWriteTask(processor, argument as BlockTypeOrder, snapshot, recordData, 0))
            }
            2 -> {
                val snapshot = p1 as SdkContext
                val execute = p2 as (Any?) -> Unit
                val item = receiverWrapper as ConstantsItem
                val recordData = item.contextResolver.resolve(snapshot)
                // A missing session-replay map, a missing key or a non-Boolean value all yield
                // false, so replay counts as enabled only when the flag is literally true.
                val replay = (snapshot.featureContexts as Map<*, *>)["session-replay"] as Map<*, *>?
                val sessionReplayEnabled = (replay?.get("session_replay_is_enabled") as? Boolean) ?: false
                // Both conditions must hold. For example, a TRACKED session with the flag absent
                // schedules nothing, and a scheduled task carries a trailing argument of 1.
                if (recordData?.sessionState == "TRACKED" && sessionReplayEnabled) {
                    execute(RecordWriteTask(item, argument as p_2, snapshot, recordData, 1))
                }
            }
            3 -> {
                val snapshot = p1 as SdkContext
                val execute = p2 as (Any?) -> Unit
                val item = receiverWrapper as UtilItem
                val recordData = item.contextResolver.resolve(snapshot)
                // Only the session state gates the event here; the replay flag is passed into
                // UtilEvent rather than suppressing it.
                if (recordData?.sessionState == "TRACKED") {
                    val replay = (snapshot.featureContexts as Map<*, *>)["session-replay"] as Map<*, *>?
                    val sessionReplayEnabled = (replay?.get("session_replay_is_enabled") as? Boolean) ?: false
                    execute(UtilEvent(item, argument as p_2, snapshot, recordData, sessionReplayEnabled))
                }
            }
            4 -> {
                val composer = p1 as GroupComposer
                val changed = (p2 as Number).toInt()
                // Bit 0 of changed and a test on its low two bits feed shouldRun. For example,
                // changed = 2 gives 0 and false, while changed = 3 gives 1 and true.
                if (composer.shouldRun(changed and 1, changed and 3 != 2)) {
                    val animation = (receiverWrapper as ActiveState).active.value as Boolean
                    val content = argument as (Any?, Int) -> Any?
                    composer.updateValue(animation)
                    // When the flag is false, this result decides whether the group is merely
                    // skipped or removed outright.
                    val keepRelease = composer.changed(animation)
                    if (animation) {
                        content(p1, 0)
                    } else {
                        // Any pending node count other than zero is reported as a runtime error
                        // before the inactive group is handled.
                        if (composer.pendingNodeCount != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While the composer is inserting, nothing is skipped or removed.
                        if (!composer.inserting) {
                            if (!keepRelease) {
                                composer.skipGroupContent()
                            } else {
                                // Drop the current group and the invalidations inside its range.
                                val reader = composer.reader
                                // start and end are read before skipGroup moves the reader, so the
                                // invalidation range covers exactly the group being removed.
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeOperationLocation(false)
                                writer.changeList.operations.push(Operations.REMOVE_CURRENT_GROUP)
                                InvalidationList.removeRange(composer.invalidations, start, end)
                                composer.reader.skipGroup()
                            }
                        }
                    }
                    // Leaving the group in which reuse began clears reuse mode and sets
                    // reusingGroup back to -1 before the group ends.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // The group is ended on both the active and inactive paths.
                    composer.endGroup(false)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val canvas = p1 as DrawCanvas
                val modifier = p2 as DrawLayer
                val coordinator = receiverWrapper as DrawCoordinator
                val layoutNode = coordinator.layoutNode
                // Canvas and layer are stored and reads observed only for placed nodes. Otherwise
                // drawSkipped records that this pass drew nothing.
                if (layoutNode.isPlaced()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = modifier
                    val snapshotObserver = (Owners.requireOwner(layoutNode) as OwnerView).snapshotObserver
                    // Canvas and layer are set before the draw block goes to observeReads, and
                    // drawSkipped is cleared only after that call returns.
                    snapshotObserver.observer.observeReads(coordinator, DrawCoordinator.ON_COMMIT, argument as DrawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
            }
        }
        // Every kind returns Unit; results reach callers only through the holder, the executor,
        // the composer or the coordinator.
        return Unit
    }
}
