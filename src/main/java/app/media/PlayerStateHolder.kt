/*
 * Holds one of many unrelated roles in three untyped slots, owner, cache and listener: a subtitle
 * cue timeline, layout pass node sets, closed-caption tracks, a database provider, an
 * element-matching visitor, lazy-list window queries, an audio processor chain, a state-change
 * check, a playback stream setting and an event dispatcher. Each constructor fills the slots for
 * one role, and each method casts them back to that role's types. A method called on an instance
 * built by a constructor for another role fails at its first cast. No state is shared between
 * roles beyond the three slots.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.media.AudioAttributes
import android.support.v4.media.l_2
import android.support.v4.media.session.C_2
import android.util.Pair
import audio.AudioProcessor
import audio.SonicProcessor
import callback.MessageCallback
import checks.Preconditions
import common.DepthSortedSet
import common.SilenceSkippingProcessor
import di.Factory
import dom.Element
import dom.Node
import format.Format
import format.FormatBuilder
import format.MimeTypes
import functions.ItemAction
import functions.Listener
import inject.Provider
import keyed.ListMap
import layout.LayoutNode
import layout.LayoutPass
import layout.NodeSet
import lazyitems.ItemRequestCallback
import lazylist.ItemCountProvider
import lazylist.ItemInfo
import lazylist.ListLayoutInfo
import logging.LogSettings
import observe.ObservedState
import org.slf4j.Logger
import output.ExtractorOutput
import output.TrackOutput
import prefetch.PrefetchState
import select.Elements
import select.Evaluator
import select.NodeVisitor
import session.PlaybackController
import sorting.IndexedComparator
import state.ValueState
import storage.SchemaManager
import subtitle.Subtitle
import track.TrackIdGenerator
import util.ArrayUtil
import util.ParsableBytes
import util.SeiMessageQueue
import webvtt.CueInfo
import java.util.Arrays
import java.util.Collections

class PlayerStateHolder : Subtitle, Factory<Any?>, NodeVisitor, Provider<Any?> {
    val owner: Any?
    var cache: Any? = null
    var listener: Any? = null

    /**
     * Generic form; the caller must pass slot values that fit the methods it will call.
     */
    constructor(owner: Any?, cache: Any?, listener: Any?) {
        this.owner = owner
        this.cache = cache
        this.listener = listener
    }

    /**
     * Searches the sorted event times held in listener; an index equal to the array size means no
     * event lies at or after timeUs, which is reported as -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val events = listener as LongArray
        val i = ArrayUtil.binarySearchCeil(events, timeUs, false)
        if (i < events.size) {
            return i
        }
        return -1
    }

    /**
     * Lookahead passes put the node into both the measure or place set and the lookahead set.
     * Regular passes put it into the lookahead set only when it has a lookaheadRoot, otherwise
     * into the measure (owner) or place (cache) set.
     */
    fun add(node: LayoutNode, pass: LayoutPass) {
        val measureSet = owner as DepthSortedSet
        val placeSet = cache as DepthSortedSet
        val lookaheadSet = listener as DepthSortedSet
        when (pass) {
            LayoutPass.LookaheadMeasurement -> {
                measureSet.add(node)
                lookaheadSet.add(node)
            }
            LayoutPass.LookaheadPlacement -> {
                placeSet.add(node)
                lookaheadSet.add(node)
            }
            LayoutPass.Measurement -> {
                if (node.lookaheadRoot != null) {
                    lookaheadSet.add(node)
                } else {
                    measureSet.add(node)
                }
            }
            LayoutPass.Placement -> {
                if (node.lookaheadRoot != null) {
                    lookaheadSet.add(node)
                } else {
                    placeSet.add(node)
                }
            }
        }
    }

    override fun getEventTime(index: Int): Long {
        val events = listener as LongArray
        // Both checks reject an index outside 0 until the event count.
        Preconditions.checkArgument(index >= 0)
        Preconditions.checkArgument(index < events.size)
        return events[index]
    }

    /**
     * Reads the flat start/end pairs in cache. A cue from 1000 to 2000 is active at 1000 and at
     * 1999 but not at 2000, since the end bound is exclusive.
     */
    override fun getCuesAt(positionUs: Long): List<Any?> {
        val g = owner as List<*>
        val arrayList = ArrayList<Any?>()
        val unsetLineCues = ArrayList<CueInfo>()
        for (i in g.indices) {
            val parsed = cache as LongArray
            if (parsed[i * 2] <= positionUs && positionUs < parsed[i * 2 + 1]) {
                val info = g[i] as CueInfo
                val cue = info.cue
                // Cues without a line position are collected and stacked below.
                if (cue.line == -3.4028235E38f) {
                    unsetLineCues.add(info)
                } else {
                    arrayList.add(cue)
                }
            }
        }
        // Cues with no line position are sorted and then given lines -1, -2 and so on in sorted
        // order, so none of them share a line.
        Collections.sort(unsetLineCues, IndexedComparator(10))
        for (i in unsetLineCues.indices) {
            val builder = unsetLineCues[i].cue.buildUpon()
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            arrayList.add(builder.build())
        }
        return arrayList
    }

    /**
     * Counts start and end times together, so three cues give six events.
     */
    override fun getEventCount(): Int = (listener as LongArray).size

    /**
     * Only valid on an instance built from a controller and session; it clears cache afterwards.
     */
    fun setStreamType() {
        val session = owner as C_2
        val streamType = (listener as PlaybackController).audioSettings.streamType
        val impl = session.a
        val builder = AudioAttributes.Builder()
        builder.setLegacyStreamType(streamType)
        impl.a.setPlaybackToLocal(builder.build())
        cache = null
    }

    /**
     * Needs nine bytes: two four-byte ints and one byte. The reads advance data even when the
     * header does not match, and only the rest of a matching message is queued.
     */
    fun consume(timeUs: Long, data: ParsableBytes) {
        if (data.bytesLeft() >= 9) {
            val startCode = data.readInt()
            val identifier = data.readInt()
            val typeCode = data.readUnsignedByte()
            // user_data start code, "GA94" identifier and cc_data type code
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                (listener as SeiMessageQueue).add(timeUs, data)
            }
        }
    }

    /**
     * Resolves all three providers on every call, so each call builds a new SchemaManager.
     */
    override fun get(): Any? {
        val context = (owner as Provider<*>).get() as Context
        val name = (cache as Provider<*>).get() as String
        val version = (listener as Provider<*>).get() as Int
        return SchemaManager(context, version, name)
    }

    /**
     * Checks only the measure and place sets, not the lookahead set.
     */
    fun isLookaheadPending(node: LayoutNode): Boolean {
        val hasLookaheadRoot = node.lookaheadRoot != null
        val contained =
            ((owner as DepthSortedSet).nodes as NodeSet).contains(node) ||
                ((cache as DepthSortedSet).nodes as NodeSet).contains(node)
        return hasLookaheadRoot && contained
    }

    /**
     * Fills one cache slot per format. The generator is advanced before its ids are read, and a
     * MIME type other than CEA-608 or CEA-708 fails the precondition before any format is built.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = cache as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (owner as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            Preconditions.checkArgumentWithMessage(
                "Invalid closed caption MIME type provided: %s",
                mimeType,
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
            )
            val builder = FormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.containerMimeType = MimeTypes.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypes.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            l_2.q(builder, track)
            outputs[i] = track
        }
    }

    /**
     * Only head does any work during traversal.
     */
    override fun tail(node: Node, depth: Int) {
    }

    /**
     * Returns true when the client sends the event and false when it is stored in the event table
     * instead. If the insert returns -1 or throws, the event is logged as lost and true is
     * returned.
     */
    fun dispatch(event: QueuedEvent): Boolean {
        val requestBody = event.requestBody
        val url = event.url
        if ((cache as EventClient).sendEvent(event)) {
            LogSettings.level
            Pair(url.toString(), requestBody)
            return true
        }
        val dao = owner as EventDao
        val logger = dao.logger as Logger
        logger.info("Inserting {} into db", event)
        val values = ContentValues()
        values.put("url", url.toString())
        values.put("requestBody", requestBody)
        try {
            val insert = (dao.dbHelper as EventDbHelper).writableDatabase.insert("event", null, values)
            logger.info("Inserted {} into db", event)
            if (insert != -1L) {
                return false
            }
        } catch (e: Exception) {
            logger.error("Error inserting Optimizely event into db.", e)
        }
        (listener as Logger).error("Unable to send or store event {}", event)
        return true
    }

    /**
     * Widens the first visible index by beyondBoundsItemCount, clamped at 0: a first index of 3
     * with 5 beyond-bounds items gives 0; -1 means nothing is visible.
     */
    fun getStartIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (getLayoutInfo().visibleItems.first() as ItemInfo).index.toLong() - getLayoutInfo().beyondBoundsItemCount
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean = !getLayoutInfo().visibleItems.isEmpty()

    /**
     * Widens the last visible index by beyondBoundsItemCount, clamped to the last item: index 8, 5
     * beyond, 10 items gives 9.
     */
    fun getEndIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (getLayoutInfo().visibleItems.last() as ItemInfo).index.toLong() + getLayoutInfo().beyondBoundsItemCount
        val lastIndex = getItemCount() - 1L
        return (if (index > lastIndex) lastIndex else index).toInt()
    }

    /**
     * Adds each element the evaluator matches, with owner as the root, to the Elements list in
     * cache.
     */
    override fun head(node: Node, depth: Int) {
        if (node is Element) {
            if ((listener as Evaluator).matches(owner as Element, node)) {
                (cache as Elements).add(node)
            }
        }
    }

    /**
     * cache must hold a ListLayoutInfo before any lazy-list query; otherwise this throws.
     */
    fun getLayoutInfo(): ListLayoutInfo =
        cache as ListLayoutInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Distance between the end of the last item (offset plus spacing and after-content padding)
     * and the viewport end, always non-negative: offset 950, spacing 10, padding 20, end 1000
     * gives 20.
     */
    fun getEndOverflow(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return 0
        }
        return Math.abs(
            (getLayoutInfo().visibleItems.last() as ItemInfo).offset + getLayoutInfo().itemSpacing +
                getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset,
        )
    }

    /**
     * Only a first item starting at or before the viewport start counts: offset -30 with start 0
     * gives 30, and offset 15 gives 0.
     */
    fun getStartOverflow(): Int {
        val empty = getLayoutInfo().visibleItems.isEmpty()
        if (empty) {
            return 0
        }
        val overflow = (getLayoutInfo().visibleItems.first() as ItemInfo).offset + -getLayoutInfo().viewportStartOffset
        return Math.abs(if (overflow <= 0) overflow else 0)
    }

    fun getItemCount(): Int = ((owner as ItemCountProvider).invoke() as Number).toInt()

    /**
     * True when any of the three node sets still holds a node.
     */
    fun hasPendingNodes(): Boolean =
        !(
            ((owner as DepthSortedSet).nodes as NodeSet).isEmpty() &&
                ((listener as DepthSortedSet).nodes as NodeSet).isEmpty() &&
                ((cache as DepthSortedSet).nodes as NodeSet).isEmpty()
            )

    /**
     * Compares by identity the state's current value with the value captured at construction, then
     * falls back to the parent chain, so a change anywhere up the chain counts.
     */
    fun hasChanged(): Boolean {
        if ((owner as ValueState).value === listener) {
            val parent = cache as PlayerStateHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Schedules a prefetch of one item with the current child constraints; listener must hold a
     * PrefetchState.
     */
    fun requestItems(index: Int, action: ItemAction): List<*> {
        val constraints = getLayoutInfo().childConstraints
        val state = listener as PrefetchState?
            ?: throw UninitializedPropertyAccessException("lateinit property state has not been initialized")
        return listOf(state.schedule(index, constraints, true, ItemRequestCallback(6, action, this)))
    }

    /**
     * Writes the list back under its key only when it still has listeners after removal.
     */
    fun removeListener() {
        val listeners = owner as ListMap
        val key = cache as String
        val list = listeners.get(key) as MutableList<Any?>?
        list?.remove(listener as Listener)
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list)
        }
    }

    /**
     * Builds the cue timeline: cues [0,500] and [200,300] give cache [0,500,200,300] and a sorted
     * copy [0,200,300,500] in listener for the event-time methods.
     */
    constructor(cueInfos: ArrayList<*>) {
        owner = Collections.unmodifiableList(ArrayList(cueInfos))
        cache = LongArray(cueInfos.size * 2)
        for (i in cueInfos.indices) {
            val info = cueInfos[i] as CueInfo
            val index = i * 2
            val times = cache as LongArray
            times[index] = info.startTimeUs
            times[index + 1] = info.endTimeUs
        }
        val times = cache as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        listener = sorted
        Arrays.sort(sorted)
    }

    /**
     * Holds the caption formats, one empty TrackOutput slot per format for createTracks, and a SEI
     * queue capped at three entries for consume.
     */
    constructor(formats: List<*>) {
        owner = formats
        cache = arrayOfNulls<TrackOutput>(formats.size)
        val queue = SeiMessageQueue(MessageCallback(this, 26))
        listener = queue
        queue.setMaxSize(3)
    }

    /**
     * Only the item count is set here; layout info and prefetch state must be stored in cache and
     * listener before the lazy-list methods or requestItems are used.
     */
    constructor(itemCount: ItemCountProvider) {
        owner = itemCount
    }

    /**
     * Sets up the measure (owner), place (cache) and lookahead (listener) sets used by add,
     * isLookaheadPending and hasPendingNodes.
     */
    constructor() {
        owner = DepthSortedSet(8)
        cache = DepthSortedSet(8)
        listener = DepthSortedSet(8)
    }

    /**
     * Appends the silence-skipping and Sonic processors after the given ones: two inputs give an
     * array of four, with the new processors at indexes 2 and 3, also kept in cache and listener.
     */
    constructor(vararg processors: AudioProcessor) {
        val silenceSkipping = SilenceSkippingProcessor()
        val sonic = SonicProcessor()
        owner = arrayOfNulls<AudioProcessor>(processors.size + 2)
        System.arraycopy(processors, 0, owner, 0, processors.size)
        cache = silenceSkipping
        listener = sonic
        (owner as Array<AudioProcessor?>)[processors.size] = silenceSkipping
        (owner as Array<AudioProcessor?>)[processors.size + 1] = sonic
    }

    /**
     * Captures the current value for the identity check in hasChanged.
     */
    constructor(state: ObservedState, parent: PlayerStateHolder?) {
        owner = state
        cache = parent
        listener = state.value
    }

    /**
     * Leaves cache unset; only setStreamType uses this form.
     */
    constructor(controller: PlaybackController, session: C_2) {
        listener = controller
        owner = session
    }
}
