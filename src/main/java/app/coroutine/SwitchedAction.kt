/*
 * Bundles three untyped arguments with a case number into a no-argument function, so one class
 * serves many unrelated callbacks. invoke casts arg1, arg2 and arg3 to the types its case expects
 * and runs that case; a wrong combination fails with ClassCastException. Cases 0 to 20 all finish
 * inside the when, by returning or throwing. Any other caseId falls through to a last branch that
 * runs a task and then atomically decrements a tagged counter. The secondary constructor fixes
 * caseId at 13.
 */
package app.coroutine

import androidx.compose.runtime.MutableState
import androidx.room.BaseRoomConnectionManager
import app.account.AccountPrivacy
import app.calendar.ui.CourseInfo
import app.course.ui.CourseStartAction
import app.dispatch5.Unit as DispatchUnit
import app.listener.FallbackAdapter
import app.profile.SheetInsets
import app.video.UnitBlockItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The meaning and types of arg1, arg2 and arg3 depend entirely on caseId, so callers must pair
 * each case number with matching arguments.
 */
class SwitchedAction(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int,
) : () -> Any? {

    /**
     * Builds a case 13 action from a composer, a change list and a group.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        composer: n0.N_2,
        changes: r0.a_2,
        group: q0.g_2,
        reference: n0.h0_2,
    ) : this(composer, changes, group, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val node = arg1 as PageParams
                val animationState = arg2 as Slider
                val spec = arg3 as Listener
                val queue = node.requestQueue
                // Works from the end of the request vector, resuming requests while the last one
                // is in view, and stops at the first one that is out of view or when the vector is
                // empty.
                while (true) {
                    val requests = queue.requests
                    var count = requests.d
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    count--
                    val bounds = (requests.b[count] as Observer).currentBounds.invoke() as K0.g_2?
                    val inView = if (bounds == null) true else PageParams.isRectInView(node, bounds, 0L, 0L, 3)
                    if (!inView) {
                        break
                    }
                    val remaining = queue.requests
                    // The continuation of the element that l returns for the last index is resumed
                    // with Unit, releasing the caller suspended on that request.
                    val continuation = (remaining.l(remaining.d - 1) as Observer).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // The pending focus flag clears only once focused bounds exist and are in view;
                // null bounds leave it set.
                if (node.pendingFocusCheck) {
                    val bounds = node.focusedBounds.invoke() as K0.g_2?
                    if (bounds != null && PageParams.isRectInView(node, bounds, 0L, 0L, 3)) {
                        node.pendingFocusCheck = false
                    }
                }
                // The target is recomputed after the queue has changed, using the same
                // computeScrollTarget as runScoped but with offset 0.
                animationState.target = PageParams.computeScrollTarget(node, spec, 0L)
                return Unit
            }
            1 -> {
                val insets = arg1 as SheetInsets
                val firstFlag = arg2 as MutableState<Boolean>
                val secondFlag = arg3 as MutableState<Boolean>
                val shown = true
                // The first flag is always set to true, while the second is set only when the
                // status is not active.
                firstFlag.value = shown
                if (!insets.status.isActive()) {
                    secondFlag.value = shown
                }
                return Unit
            }
            2 -> {
                val insets = arg1 as SheetInsets
                val fields = arg2 as MutableMap<String, Any?>
                val onPrivacyChange = arg3 as (Boolean) -> Unit
                // Stores the opposite of the current privacy: a private account records ALL_USERS,
                // otherwise PRIVATE, and the callback gets the flipped flag as well.
                fields.put("account_privacy", if (insets.isPrivate) AccountPrivacy.ALL_USERS else AccountPrivacy.PRIVATE)
                onPrivacyChange.invoke(!insets.isPrivate)
                return Unit
            }
            3 -> {
                val contentState = arg1 as n0.D_2
                val listState = arg2 as K.w_2
                val scope = arg3 as K.f_2
                val value = contentState.getValue() as K.k_2
                // Combines the value held in listState.e.e with the current content value through
                // M.p0_2 and passes that result, the content and the scope to K.n, whose value is
                // returned.
                val indexMap = M.p0_2(listState.e.e.getValue() as vc.k_2, value)
                return K.n(listState, value, scope, indexMap)
            }
            4 -> {
                val firstState = arg1 as MutableState<*>
                val secondState = arg2 as MutableState<*>
                val countProvider = arg3 as () -> Any?
                return N.v_2(
                    firstState.value as pc.g_2,
                    secondState.value as (Any?) -> Any?,
                    (countProvider.invoke() as Number).toInt()
                )
            }
            5 -> {
                val responder = arg1 as O.h_2
                val bounds = O.h_2.T0(
                    responder,
                    arg2 as ui.layout.B0_2,
                    arg3 as Bf.g_2
                )
                // A null from T0 ends the case with null and skips the viewport work.
                if (bounds == null) {
                    return null
                } else {
                    val node = responder.p
                    // Checks that the viewport size no longer equals the unplaced marker before it
                    // is used for the offset.
                    if (B1.s_2.a(node.viewportSize, CalendarFragment.unplacedSize)) {
                        H.c_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val size = node.currentViewportSize()
                    // Negates the packed offset by flipping the sign bit of both floats.
                    val offset = node.relocationOffset(bounds, size, 0L) xor -0x7fffffff80000000L
                    return bounds.i(offset)
                }
            }
            6 -> {
                val scope = arg1 as CoroutineScope
                val state = arg2 as MutableState<*>
                val fieldState = arg3 as c0.d0_2
                // UNDISPATCHED runs the block on the calling thread up to its first suspension
                // before launch returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = Ae.n(state, fieldState, null, 21) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            7 -> {
                val linkScope = arg1 as R.T0_2
                val range = arg2 as p1.g_2
                val uriHandler = arg3 as f1.l0_2
                val link = range.a as p1.q_2
                linkScope.javaClass
                // Only links of type p1.p_2 are passed to the handler; other link types do
                // nothing.
                if (link is p1.p_2) {
                    try {
                        uriHandler.a(link.a)
                    } catch (ignored: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
                return Unit
            }
            8 -> {
                val manager = arg1 as J0.m_2
                val onValueChange = arg2 as (Any?) -> Any?
                val valueState = arg3 as MutableState<*>
                // The manager step runs before the callback receives the current value taken from
                // valueState.
                J0.m_2.a(manager)
                onValueChange.invoke((valueState.value as app.util3.M_2).a.c)
                return Unit
            }
            9 -> {
                val manager = arg1 as BaseRoomConnectionManager?
                val driver = arg2 as BaseRoomConnectionManager.DriverWrapper?
                val sql = arg3 as String?
                return BaseRoomConnectionManager.DriverWrapper.a(
                    manager,
                    driver,
                    sql
                )
            }
            10 -> {
                val keyboard = arg1 as app.semantics.K1_2?
                val fields = arg2 as MutableMap<*, *>
                val onMethodChange = arg3 as (Any?) -> Any?
                if (keyboard != null) {
                    (keyboard as f1.f1_2).a()
                }
                fields.clear()
                onMethodChange.invoke(DispatchUnit.PASSWORD)
                return Unit
            }
            11 -> {
                val scope = arg1 as CoroutineScope
                val courseInfo = arg2 as CourseInfo
                val pager = arg3 as N.c_2
                // Looks up the DATES tab index and launches M.i0_2 with the pager and that index
                // in the given scope; launch returns at once without waiting.
                val datesIndex = courseInfo.indexOfTab("DATES")
                scope.launch(
                    block = M.i0_2(pager, datesIndex, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            12 -> {
                val onSelect = arg1 as (Any?) -> Any?
                val selection = arg2
                val dialogShown = arg3 as MutableState<Boolean>
                // The selection reaches the callback before the dialog flag is set to false.
                onSelect.invoke(selection)
                dialogShown.value = false
                return Unit
            }
            13 -> {
                val composer = arg1 as n0.N_2
                val changes = arg2 as r0.a_2
                val group = arg3 as q0.g_2
                // Temporarily installs changes in the writer, group in the composer and clears p
                // and w; the nested finally blocks restore every saved field in reverse order
                // however the inner block exits.
                val writer = composer.N
                val previousChanges = writer.b
                try {
                    writer.b = changes
                    val savedGroup = composer.H
                    val savedArray = composer.p
                    val savedState = composer.w
                    composer.p = null
                    composer.w = null
                    try {
                        composer.H = group
                        val savedFlag = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = savedFlag
                        }
                    } finally {
                        composer.H = savedGroup
                        composer.p = savedArray
                        composer.w = savedState
                    }
                } finally {
                    writer.b = previousChanges
                }
            }
            14 -> {
                val onResult = arg1 as (Any?) -> Any?
                val items = arg2 as ArrayList<*>?
                (arg3 as MutableState<Boolean>).value = false
                onResult.invoke(items)
                return Unit
            }
            15 -> {
                val anchor = arg1 as q0.b_2?
                val table = arg2 as q0.l_2
                val source = arg3 as r0.O_2
                // With an anchor, table.a first receives the anchor's position from table.c minus
                // table.t.
                if (anchor != null) {
                    table.a(table.c(anchor) - table.t)
                }
                val list = qb.B_2.t(table, null, table.t, null)
                val lastEntry = list.lastOrNull() as D0.c_2?
                val index = lastEntry?.c
                var rest: List<Any?> = source.c(index)
                // When an index exists and rest is not empty, the head of rest is rebuilt with its
                // own a and b plus that index as third argument, and the remaining items keep
                // their order.
                if (index != null && !rest.isEmpty()) {
                    val head = rest.first() as D0.c_2
                    val tail = rest.drop(1)
                    val first = head.a
                    val second = head.b
                    rest = listOf(D0.c_2(first, second, index)) + tail
                }
                // Returns the collected list followed by rest, together with source.d().
                return D0.a_2(list + rest, source.d())
            }
            16 -> {
                val onSelect = arg1 as (Any?) -> Any?
                val selection = arg2
                val dialogShown = arg3 as MutableState<Boolean>
                onSelect.invoke(selection)
                // The selection reaches the callback before the dialog flag is set to false.
                dialogShown.value = false
                return Unit
            }
            17 -> {
                val listState = arg1 as K.w_2
                val rememberedFirstIndex = arg2 as n0.q1_2
                val rememberedLastIndex = arg3 as n0.q1_2
                var loadMore = false
                val firstIndex = listState.e.a.h()
                val lastItem = listState.h().k.lastOrNull() as K.l_2?
                val lastIndex = if (lastItem != null) (lastItem as K.t_2).a else 0
                val lastPosition = listState.h().n - 1
                // Work happens only when the first or last index moved, or the first index is 0
                // and the last item is at lastPosition; otherwise the call returns false.
                if ((rememberedFirstIndex.getValue() as Number).toInt() != firstIndex ||
                    (rememberedLastIndex.getValue() as Number).toInt() != lastIndex ||
                    firstIndex == 0 && lastIndex == lastPosition
                ) {
                    // The remembered indexes are updated before the threshold test, so a repeat
                    // call at the same position returns false unless the whole range from 0 to
                    // lastPosition is covered.
                    rememberedFirstIndex.setValue(firstIndex)
                    rememberedLastIndex.setValue(lastIndex)
                    // Requests more when the last index is within 4 of the end, e.g. n = 20 gives
                    // lastPosition 19, so lastIndex 15 returns true and 14 returns false.
                    if (lastIndex >= lastPosition - 4) {
                        loadMore = true
                    }
                }
                return loadMore
            }
            18 -> {
                val adapter = arg1 as FallbackAdapter
                val message = arg2 as String?
                val args = arg3 as Array<Any?>?
                return FallbackAdapter.format(adapter.tag as String?, message, args)
            }
            19 -> {
                val adapter = arg1 as FallbackAdapter
                // arg2 and arg3 are the two arguments passed with the fixed message.
                val args = arrayOf(arg2, arg3)
                return FallbackAdapter.format(adapter.tag as String?, "Finished span ({}): {}", args)
            }
            20 -> {
                val item = arg1 as UnitBlockItem
                val onStart = arg2 as (UnitBlockItem, CourseStartAction) -> Unit
                val onResume = arg3 as (UnitBlockItem, String, CourseStartAction) -> Unit
                val resumeBlock = item.resumeBlock
                // With no resume block the course starts; otherwise it resumes at the block id,
                // using an empty id when blockId is null.
                if (resumeBlock == null) {
                    onStart.invoke(item, CourseStartAction.START_COURSE)
                } else {
                    val blockId = resumeBlock.blockId ?: ""
                    onResume.invoke(item, blockId, CourseStartAction.RESUME_BLOCK)
                }
                return Unit
            }
        }
        // Any caseId outside 0 to 20 reaches here and reads the arguments as task, tracker and tag
        // reference.
        val task = arg1 as x0.d_2.a_2
        val tracker = arg2 as x0.d_2
        val tagRef = arg3 as kotlin.jvm.internal.G_2
        // The task runs before the counter is touched.
        task.a()
        val counter = tracker.c
        val tag = tagRef.b
        // Decrements the counter only while the 4-bit tag stored at bit 27 still matches.
        while (true) {
            val current = counter.get()
            // Retries compareAndSet until it succeeds; with a different tag the value is written
            // back unchanged, e.g. bits 27 to 30 holding 5 with tag 5 drops the counter by one,
            // while tag 6 leaves it as is.
            if (counter.compareAndSet(current, if (((current ushr 27) and 15) == tag) current - 1 else current)) {
                return Unit
            }
        }
    }
}
