/*
 * Holds one of three deferred actions and runs it later, on whatever thread calls run(). The
 * constructor used decides the action: it sets kind, stores the object to act on in epoch, and
 * stores a boolean flag in seq. run() switches on kind, casts epoch back to the matching type and
 * uses seq as the enable flag. Building the task has no side effects; all work happens in run().
 */
package app.dispatch4

import android.os.Handler
import android.os.HandlerThread
import android.view.Window
import checks.Checks
import collect.CollectionUtils
import eventing.EventDispatcher
import holders.ListenerHolder
import metrics.FrameMetricsTag
import metrics.FrameSession
import playback.PlaybackEvent
import player.Player
import streams.Source
import java.io.IOException

class DeferredTask : Runnable {
    /**
     * Set by the constructors to 0 (dispatcher), 1 (frame session) or 2 (holder). run() handles
     * any value other than 0 or 1 the same way as 2.
     */
    val kind: Int
    /**
     * Only valid together with kind, because run() casts it to the type that kind implies.
     */
    val epoch: Any
    val seq: Boolean

    constructor(dispatcher: EventDispatcher, seq: Boolean) {
        this.kind = 0
        this.epoch = dispatcher
        this.seq = seq
    }

    constructor(holder: ListenerHolder, error: IOException, seq: Boolean) {
        this.kind = 2
        this.epoch = holder
        this.seq = seq
    }

    constructor(seq: Boolean, session: FrameSession) {
        this.kind = 1
        this.seq = seq
        this.epoch = session
    }

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = epoch as EventDispatcher
                val enabled = seq
                val player = (dispatcher.listener as Player).impl
                // The comparison makes repeated runs with the same flag do nothing, so event 23
                // fires only when the value really changes.
                if (player.playWhenReady != enabled) {
                    player.playWhenReady = enabled
                    player.listeners.dispatch(23, PlaybackEvent(enabled, 2))
                }
            }
            1 -> {
                val enabled = seq
                val session = epoch as FrameSession
                if (enabled) {
                    // A registeredAt of 0 means the session is not registered; a nonzero value
                    // blocks a second registration of the same delegate.
                    if (session.registeredAt == 0L) {
                        val window = session.window
                        val delegate = session.delegate
                        // Without hardware acceleration nothing is registered and registeredAt
                        // stays 0, so a later run can try again.
                        if (window.decorView.isHardwareAccelerated) {
                            // Each decor view keeps one FrameMetricsTag under this view tag, so
                            // all delegates on a window share a single window listener.
                            val tag = window.decorView.getTag(2131362372) as FrameMetricsTag?
                            if (tag == null) {
                                val list = CollectionUtils.arrayListOf(arrayOf<Window.OnFrameMetricsAvailableListener>(delegate))
                                val newTag = FrameMetricsTag(list)
                                // The handler thread is created on first use and stored
                                // statically, so later windows reuse the same looper.
                                if (FrameMetricsTag.handler == null) {
                                    val handlerThread = HandlerThread("FrameMetricsAggregator")
                                    handlerThread.start()
                                    FrameMetricsTag.handler = Handler(handlerThread.looper)
                                }
                                window.decorView.setTag(2131362372, newTag)
                                window.addOnFrameMetricsAvailableListener(newTag, FrameMetricsTag.handler)
                            } else {
                                // Uses the same lock on the tag as the removal branch below.
                                synchronized(tag) {
                                    tag.list.add(delegate)
                                }
                            }
                            session.registeredAt = System.nanoTime()
                        }
                    }
                } else {
                    val window = session.window
                    val delegate = session.delegate
                    val tag = window.decorView.getTag(2131362372) as FrameMetricsTag?
                    if (tag != null) {
                        synchronized(tag) {
                            tag.list.remove(delegate)
                        }
                        // When the last delegate leaves, the listener is detached and the view tag
                        // is cleared, so the next registration builds a new tag.
                        if (tag.list.isEmpty()) {
                            // An IllegalArgumentException from the removal is swallowed, so the
                            // view tag is still cleared afterwards.
                            try {
                                window.removeOnFrameMetricsAvailableListener(tag)
                            } catch (e: IllegalArgumentException) {
                            }
                            window.decorView.setTag(2131362372, null)
                        }
                    }
                    // Reset even when no tag was found, so a later enable can register again.
                    session.registeredAt = 0L
                }
            }
            else -> {
                val holder = epoch as ListenerHolder
                val enabled = seq
                // The holder's hub owner must be a TaggedWrapper whose target is a Source; any
                // other shape throws ClassCastException.
                val owner = (holder.hub as EventHub).owner as TaggedWrapper
                val source = owner.target as Source
                Checks.checkNotNull(source.drmSession)
                // Resets only when enabled and no pending session exists.
                if (enabled && source.pendingSession == null) {
                    source.reset()
                }
            }
        }
    }
}
