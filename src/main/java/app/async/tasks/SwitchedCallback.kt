package app.async.tasks

import app.activityresult.ResultCallback
import app.analytics.PermissionChoice
import app.analytics.PermissionEvent
import app.callback2.FrozenList
import app.callback2.TaskList
import app.coroutines.CoroutineLauncher
import app.coroutines.PendingValue
import app.dispatch6.TimeUpdateTask
import app.eventstore.LocalEventStore
import app.extractor.ChunkSourceContext
import app.extractor.PlayerListener
import app.functions.IndexedFunction
import app.futures.FutureCompletionHandler
import app.json.JsonFields
import app.media.MediaTrackGroup
import app.mediautil.LogTags
import trace.model.ExitReason
import trace.model.SpanDraft
import trace.model.SpanSnapshot
import app.permission.PermissionDialogFragment
import app.permission.PermissionUiState
import app.permission2.ViewProvider
import app.scheduler.EventRescheduler
import app.scheduling.EventSender
import app.sync.GuardedTask
import app.telemetry2.MultiFunction
import app.trackselection.ChunkSourceItem
import app.trackselection.SelectorParameters
import app.trackselection.TrackOptionSource
import app.transport.TransportContextRecord
import app.ui.Closeable2
import app.uploader.MetricsUploader
import app.youtube.OwnerFactory
import app.youtube.VideoFullScreenFragment
import app.youtube.VideoPlayerFragment
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.n0_2
import androidx.lifecycle.viewModelScope
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.models.outgoing.AttributionData
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.serialization.json.b_2
import java.util.HashMap

/**
 * Implements several callback interfaces at once; [kind] selects the behaviour
 * for callbacks shared by more than one use and [target] is the object it acts on.
 */
class SwitchedCallback(val target: Any?, val kind: Int) : OnSuccessListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>, GuardedTask<Any?>, TrackOptionSource, Closeable2, n0_2, ResultCallback<Any?>, IValueCallback<Any?>, PlayerListener {

    /**
     * Kinds 0 and 1 pass the result straight to the target invoker. Any other kind reads the
     * target as a nullable JSON object of attribution fields and the result as the Braze user. A
     * null target sets nothing.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0, 1 -> (target as ResultInvoker).let { launcher -> launcher.invoke(result) }
            else -> {
                val attribution = target as b_2?
                val user = result as BrazeUser
                if (attribution != null) {
                    // Each of the four attribution fields falls back to an empty string when it is
                    // absent, so one missing key does not stop the other fields from being sent.
                    val source = JsonFields.stringOrNull("source", attribution) ?: ""
                    val name = JsonFields.stringOrNull("name", attribution) ?: ""
                    val adGroup = JsonFields.stringOrNull("ad_group", attribution) ?: ""
                    val adCreative = JsonFields.stringOrNull("ad_creative", attribution) ?: ""
                    user.setAttributionData(AttributionData(source, name, adGroup, adCreative))
                }
            }
        }
    }

    /**
     * Kind 13 acts on a permission dialog fragment, and every other kind acts on a view provider.
     * The value must be a Boolean, or the cast throws.
     */
    override fun handlePermissionResult(value: Any?) {
        when (kind) {
            13 -> (target as PermissionDialogFragment).let { fragment ->
                val allowed = value as Boolean
                if (allowed) {
                    val viewModel = fragment.getViewModel()
                    // The repository call runs in the view model's coroutine scope, so it is tied
                    // to that view model's lifetime rather than to the callback.
                    CoroutineLauncher.launch(viewModel.viewModelScope) {
                        viewModel.repository()
                    }
                } else {
                    fragment.getViewModel().uiState.setValue(PermissionUiState.Denied)
                }
                // The user's choice is logged on both branches, after the state change, as ALLOW
                // or DONT_ALLOW.
                fragment.getViewModel().logAction(PermissionEvent.SYSTEM_PERMISSION_DIALOG_ACTION, if (allowed) PermissionChoice.ALLOW else PermissionChoice.DONT_ALLOW)
            }
            else -> (target as ViewProvider).let { provider ->
                val allowed = value as Boolean
                if (allowed) {
                    provider.getViewModel().setEnabled(true)
                } else {
                    provider.getViewModel().setGranted(false)
                }
                provider.getViewModel().logAction(PermissionEvent.SYSTEM_PERMISSION_DIALOG_ACTION, if (allowed) PermissionChoice.ALLOW else PermissionChoice.DONT_ALLOW)
                // Completion is logged only after the choice itself, so the two log events always
                // arrive in that order.
                provider.getViewModel().logDone()
            }
        }
    }

    override fun timeToIndex(timeUs: Long): Long {
        target as ChunkSourceContext
        // Turns microseconds into a sample index by multiplying by the sample rate and dividing by
        // one million, then clamps it to the range 0 to sampleCount - 1. For example, timeUs
        // 500000 at rate 44100 gives 22050; with 10000 samples, that becomes 9999.
        return LogTags.clamp(timeUs * target.sampleRate / 1000000L, 0L, target.sampleCount - 1L)
    }

    /**
     * Builds one item per track in the group, passing the track's position and its entry in
     * formatMaps. formatMaps therefore needs at least group.length entries.
     */
    override fun buildTrackGroup(trackGroupId: Int, group: MediaTrackGroup, formatMaps: IntArray): TaskList {
        target as SelectorParameters
        val builder = FrozenList.Builder()
        for (i in 0 until group.length) {
            builder.add(ChunkSourceItem(trackGroupId, group, i, target, formatMaps[i]))
        }
        return builder.build()
    }

    override fun showFullScreenFragment() {
        when (kind) {
            // Kind 10 closes the full-screen fragment it holds. Other kinds open a new one only
            // when the view model allows it.
            10 -> (target as VideoFullScreenFragment).dismiss()
            else -> (target as OwnerFactory).let { factory ->
                if (factory.getViewModel().canShowFullScreen()) {
                    VideoFullScreenFragment().show(factory.childFragmentManager, "VideoFullScreenFragment")
                }
            }
        }
    }

    /**
     * Reads the float "time" from the result bundle, defaulting to 0. The binding must still
     * exist, or the non-null assertion throws.
     */
    override fun e(bundle: Bundle, key: String) {
        target as VideoPlayerFragment
        val time = bundle.getFloat("time", 0.0f)
        val binding = target.binding!!
        // Posting defers the time update to the player view's message queue, so it runs after the
        // current frame's work.
        binding.playerView.post(TimeUpdateTask(time, 3, target))
        // The time is multiplied by 1000 and truncated, so 2.5 becomes a seek to 2500.
        target.getViewModel().seekTo((time * 1000).toLong())
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        target as PendingValue
        // The completer is finished when the pending value completes. The returned string serves
        // only as the adapter's debug label.
        target.invokeOnCompletion(FutureCompletionHandler(completer, target))
        return "Deferred.asListenableFuture"
    }

    override fun execute(): Any? = when (kind) {
        3 -> {
            target as MetricsUploader
            val store = target.eventStore as LocalEventStore
            val database: SQLiteDatabase = store.getDatabase()
            // Clearing the dropped-event rows and stamping the upload time share one transaction,
            // so either both commit or neither does.
            database.beginTransaction()
            try {
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute()
                database.setTransactionSuccessful()
                null
            } finally {
                database.endTransaction()
            }
        }
        4 -> {
            target as LocalEventStore
            val builder = SpanDraft()
            // The counter map and span draft are handed to the row function, which fills them from
            // each row of the dropped-event table. The final result is cast to a snapshot.
            HashMap<Any?, Any?>().let { counter ->
                val database = target.getDatabase()
                database.beginTransaction()
                try {
                    val cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf())
                    (LocalEventStore.readCursor(cursor, IndexedFunction(target, counter, builder, 10)) as SpanSnapshot).also {
                        // The transaction is marked successful only if reading and casting
                        // succeed. Otherwise endTransaction rolls it back.
                        database.setTransactionSuccessful()
                    }
                } finally {
                    database.endTransaction()
                }
            }
        }
        5 -> {
            // Deletes events older than the allowed age, recording each transport's count as dropped.
            target as LocalEventStore
            // For example, with now = 1000000 and a max age of 600000, the cutoff is 400000. Only
            // rows with timestamp_ms below 400000 are counted and deleted.
            val cutoff = target.clock.now() - target.config.maxAgeMs()
            val database = target.getDatabase()
            database.beginTransaction()
            try {
                // The same argument array drives both the count query and the delete, so inside
                // this transaction they cover the same rows.
                val args = arrayOf(cutoff.toString())
                val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args)
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val name = cursor.getString(1)
                        target.recordDropped(count, ExitReason.MESSAGE_TOO_OLD, name)
                    }
                } finally {
                    // The cursor is closed even if recording a count throws, before the delete
                    // runs.
                    cursor.close()
                }
                // The number of deleted rows becomes the result of execute.
                database.delete("events", "timestamp_ms < ?", args).also {
                    database.setTransactionSuccessful()
                }
            } finally {
                database.endTransaction()
            }
        }
        else -> (target as EventRescheduler).let { task ->
            val store = task.eventStore as LocalEventStore
            val database = store.getDatabase()
            database.beginTransaction()
            val contexts = try {
                // The join keeps only transport contexts that still have at least one event, and
                // DISTINCT yields each one once.
                val cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf())
                (LocalEventStore.readCursor(cursor, MultiFunction(18)) as List<TransportContextRecord>).also {
                    database.setTransactionSuccessful()
                }
            } finally {
                // The transaction ends before any send, so sending happens outside the database
                // transaction and uses the list already read.
                database.endTransaction()
            }
            // Each context found is sent once with the same fixed arguments, and this branch then
            // returns null.
            for (context in contexts) {
                (task.sender as EventSender).send(context, 1, false)
            }
            null
        }
    }
}
