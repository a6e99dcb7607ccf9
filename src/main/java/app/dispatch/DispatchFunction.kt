/*
 * Turns one two-argument function type into many small behaviours, picking the branch by the kind
 * fixed at construction and casting target and both arguments to the types that branch expects.
 * The branches fall into groups. Some are composable render wrappers that open or skip groups on a
 * UiComposer. Some are snapshot change callbacks that walk hash-set metadata under a lock, then
 * signal channels or resume a continuation. The rest cover packed-offset alignment, a state saver,
 * a flow context check and bottom-sheet anchor computation. A caller must pair each kind with
 * matching target and argument types, or a ClassCastException follows.
 */
package app.dispatch

import android.app.RemoteAction
import android.graphics.RectF
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.lifecycle.A0_2
import channels.SignalChannel
import collection.FastSets
import components.ComponentState
import coroutines.Launcher
import coroutines.ParentHandle
import coroutines.PendingContinuation
import coroutines.Work
import coroutines.WorkSupport
import app.suspend.CourseItem
import course.PlaceholderSpec
import errors.ErrorFactory
import feature.SectionData
import flows.CheckedCollector
import geometry.BoxedOffset
import gestures.OffsetNode
import gestures.OffsetTask
import graphics.RectConversions
import input.InputChange
import kotlin.coroutines.CoroutineContext
import labels.TextLabel
import lambdas.KeyAction
import layout.Aligner
import layout.HorizontalAligner
import layout.ModifierChain
import layout.VerticalAligner
import menu.TextMenu
import models.UiModel
import motion.FloatAnimator
import org.galralix.app.MainFragment
import org.galralix.app.R
import platform.TestTags
import recording.Recorder
import runtime.ChangeWatcher
import runtime.Flags
import runtime.MutableStateValue
import runtime.MutationPolicy
import runtime.ObservationTracker
import runtime.Releasable
import runtime.RuntimeDefaults
import runtime.SavedMutableState
import runtime.Scheduler
import runtime.SchedulerState
import runtime.ScopeHolder
import runtime.Trackable
import runtime.UiComposer
import runtime.UiComposerImpl
import saveable.SaveScope
import saveable.StateSaver
import scopes.ScopedWork
import screens.ScreenState
import selection.RectMatcher
import sets.WrappedSet
import sheet.AnchorBuilder
import sheet.AnchorMap
import sheet.SheetAnchors
import sheet.SheetTitle
import sheet.SheetValue
import sheet.Texts
import sheet.ThemeDefaults
import snapshots.SnapshotState
import snapshots.StateObject
import snapshots.StateObserver
import snapshots.StateSnapshot
import strings.TagFormat
import theme.AppColors
import theme.AppTypography
import ui.SectionViews
import unit.Direction
import unit.PackedConstraints
import unit.PackedOffset
import unit.PackedSize
import views.CourseAction
import views.ScreenViews
import widgets.PointerHandler
import widgets.Section
import widgets.WidgetContent

/**
 * An instance always dispatches to the same branch. Each branch yields a value or throws, with
 * Unit returned where nothing meaningful is produced, and any kind not listed falls to the final
 * Function3 branch.
 */
class DispatchFunction(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The middle Int is dropped; only target and kind are kept.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (kind) {
            // Render wrappers like this one pass Flags.update(1) rather than the received Int n.
            0 -> { val c=target as ContentRenderer; val w=arg0 as UiComposer; val n=arg1 as Int; c.render(Flags.update(1), w); Unit }
            1 -> { val c=target as StateSaver; val b=arg0 as SaveScope; val m=arg1 as MutableStateValue
                // Only SnapshotState can be saved here, because its value and policy are read
                // directly below.
                if (m !is SnapshotState<*>) throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                val y=m as SnapshotState<*>; val value=y.value; val saved=c.save(b, value)
                // A null from the saver stores nothing for this entry; otherwise the saved value
                // is paired with the state's mutation policy.
                if (saved == null) null else { val a=y.policy() as MutationPolicy<Any?>; SavedMutableState(saved, a) } }
            2 -> { val c=target as StateObserver; val changes=arg0 as Set<Any?>; val snapshot=arg1 as StateSnapshot
                // If another thread replaces the reference between the read and the swap, the
                // inner loop exits and this outer loop rebuilds e from the fresh value.
                while (true) {
                    // pendingChanges holds null, one Set, or a List of Sets; for example, a held
                    // Set s becomes listOf(s, changes), and a held List gains changes at its end.
                    val o: Any? = c.pendingChanges.get()
                    val e: Collection<Any?> = when (o) {
                        null -> changes
                        is Set<*> -> listOf(o, changes)
                        is List<*> -> (o as Collection<Any?>) + listOf(changes)
                        else -> throw ErrorFactory.create("Unexpected notification")
                    }
                    // retry the swap while the reference still holds the value the new collection was built from
                    do {
                        if (c.pendingChanges.compareAndSet(o, e)) {
                            // drainChanges runs only after a successful swap; when it returns
                            // true, a DeferredAction of kind 5 is handed to onChangedExecutor.
                            if (c.drainChanges()) c.onChangedExecutor.invoke(DeferredAction(c, 5))
                            return Unit
                        }
                    } while (c.pendingChanges.get() === o)
                }
                Unit }
            // The launch is not awaited, so TRUE is returned before OffsetTask runs.
            3 -> { val c=target as OffsetNode; val first=arg0 as Float; val second=arg1 as Float; Launcher.launch(c.coroutineScope(), null, null, OffsetTask(c, first, second, null), 3); java.lang.Boolean.TRUE }
            4 -> { val c=target as CheckedCollector; val count=arg0 as Int; val element=arg1 as CoroutineContext.Element; val key=element.key
                // r is what the collector's own context holds for the emitting element's key.
                val r: Any? = c.collectContext[key]
                if (key === Work.KEY) {
                    val p=r as Work?
                    var parent: Work? = element as Work
                    // Climbs from the emitting Work through ScopedWork parents until it reaches
                    // the collector's Work or a job that is not ScopedWork; for example, a
                    // ScopedWork child of p stops with parent === p.
                    while (parent != null) {
                        if (parent === p || parent !is ScopedWork) break
                        val handle = WorkSupport.PARENT_HANDLE.get(parent) as ParentHandle?
                        parent = handle?.parent
                    }
                    if (parent !== p) throw IllegalStateException(
                        ("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + parent + ", expected child of " + p + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                    // The job key adds one only when the collector has a Work. For other keys, an
                    // identical element adds one and a differing element yields Int.MIN_VALUE.
                    if (p != null) count + 1 else count
                } else if (element !== r) Int.MIN_VALUE else count + 1 }
            5 -> { val c=target as MainFragment; val a=arg0 as String; val bundle=arg1 as Bundle
                // Selects the dashboard tab and then resets bottomNavFlag to false.
                c.binding.bottomNavView.setSelectedItemId(R.id.mainDashboard)
                c.viewModel.bottomNavFlag.setValue(false); Unit }
            6 -> { val c=target as HorizontalAligner; val s=arg0 as PackedSize; val t=arg1 as Direction
                // Width sits in the high 32 bits of the size and x goes back into the high half
                // with y as 0; for a size packed as (100 shl 32) or 50, align sees width 100.
                val p = (c.align(0, (s.packed shr 32).toInt(), t).toLong() shl 32) or (0L and 0xffffffffL)
                PackedOffset(p) }
            7 -> { val c=target as VerticalAligner; val s=arg0 as PackedSize; val t=arg1 as Direction
                // Height is taken from the low 32 bits and the result becomes y, with x fixed at
                // 0.
                val i = (0L shl 32) or (c.align(0, (s.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                PackedOffset(i) }
            8 -> { val c=target as Aligner; val s=arg0 as PackedSize; val t=arg1 as Direction
                // Aligner works on both axes at once, taking and returning whole packed values.
                PackedOffset(c.align(0L, s.packed, t)) }
            9 -> { val c=target as ComponentState; val w=arg0 as UiComposer; val n=arg1 as Int
                WidgetContent.render(c, w, Flags.update(1)); Unit }
            10 -> { val c=target as PointerHandler; val r=arg0 as InputChange; val i=arg1 as BoxedOffset
                // Only the packed position reaches the handler.
                c.onPosition(i.packed); Unit }
            11 -> { val c=target as Section; val w=arg0 as UiComposer; val n=arg1 as Int
                c.render(Flags.update(1), w); Unit }
            12 -> { val ic=target as TextLabel; val w=arg0 as UiComposer; val n=arg1 as Int
                val impl = w as UiComposerImpl
                // The text is read between startGroup and endGroup so the composer's group nesting
                // stays balanced.
                impl.startGroup(666084174); val p=RuntimeDefaults.marker
                val text = ic.text
                impl.endGroup(false); text }
            13 -> { val m=target as TextClassification; val w=arg0 as UiComposer; val n=arg1 as Int
                val r = TextMenu.instance; val impl = w as UiComposerImpl
                impl.startGroup(950061013); val k=RuntimeDefaults.marker
                // A null label becomes the string "null" through Kotlin's nullable toString.
                val s = (m.label as CharSequence?).toString()
                impl.endGroup(false); s }
            14 -> { val m=target as RemoteAction; val w=arg0 as UiComposer; val n=arg1 as Int
                val r = TextMenu.instance; val impl = w as UiComposerImpl
                impl.startGroup(-1376593684); val k=RuntimeDefaults.marker
                val s = m.title.toString()
                impl.endGroup(false); s }
            15 -> { val c=target as UiModel; val w=arg0 as UiComposer; val n=arg1 as Int
                A0_2.j(c, w, Flags.update(1)); Unit }
            16 -> { val c=target as SheetAnchors; val state=c.state; val size=arg0 as PackedSize; val t=arg1 as PackedConstraints
                // Anchor positions are offsets from the top, so Hidden sits at the full available
                // height.
                val hh = PackedConstraints.maxHeight(t.packed)
                AnchorBuilder().run {
                    at(SheetValue.Hidden, hh)
                    val half = hh / 2.0f
                    // With hh 1000 and sheet height 600, HalfExpanded is at 500 and Expanded at
                    // 400; with height 300, the half anchor is left out because 300 is not above
                    // 500.
                    if (!c.skipHalfExpanded && (size.packed and 0xffffffffL).toInt() > half) at(SheetValue.HalfExpanded, half)
                    val height = (size.packed and 0xffffffffL).toInt()
                    // A zero-height sheet gets no Expanded anchor.
                    if (height != 0) at(SheetValue.Expanded, Math.max(0.0f, hh - height))
                    val anchors = this.anchors
                    val f = AnchorMap(anchors)
                    // True whenever the previous anchor map had any entries.
                    val anchorsChanged = state.anchorMap().anchors.size > 0
                    val current = state.currentValue.value as SheetValue
                    // The target is re-chosen from targetValue, preferring HalfExpanded, then
                    // Expanded, then Hidden, as long as the new anchors contain it; otherwise the
                    // current value is kept.
                    val newTarget = if (anchorsChanged || !anchors.containsKey(current)) {
                        when (state.targetValue.value as SheetValue) {
                            SheetValue.Hidden -> SheetValue.Hidden
                            SheetValue.HalfExpanded, SheetValue.Expanded -> when {
                                SheetValue.HalfExpanded in anchors -> SheetValue.HalfExpanded
                                SheetValue.Expanded in anchors -> SheetValue.Expanded
                                else -> SheetValue.Hidden
                            }
                        }
                    } else current
                    Pair(f, newTarget)
                    }
            }
            17 -> { val c=target as SheetTitle; val w=arg0 as UiComposer; val n=arg1 as Int
                val impl = w as UiComposerImpl
                // The low two bits of n decide whether the body runs; when shouldRun returns
                // false, the group is skipped instead.
                if (impl.shouldRun(n and 1, (n and 3) != 2)) {
                    val p=RuntimeDefaults.marker
                    Texts.text(c.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, w, 0, 0, 131070)
                } else impl.skipGroup(); Unit }
            18 -> { val c=target as PlaceholderSpec; val w=arg0 as UiComposer; val n=arg1 as Int
                // The body is skipped only when n's low bits equal 2 and the composer reports it
                // is skipping.
                if ((n and 3) == 2 && (w as UiComposerImpl).isSkipping()) {
                    (w as UiComposerImpl).skipGroup()
                } else {
                    val p=RuntimeDefaults.marker
                    // The test tag embeds the formatted key between "txt_" and "_placeholder".
                    val m = TestTags.withTag(ModifierChain.empty, "txt_${TagFormat.format(c.key)}_placeholder")
                    val theme = ThemeDefaults.instance
                    // Hint color and placeholder typography come from the theme resolved through
                    // the same composer.
                    Texts.text(c.placeholder, m, AppColors.of(theme, w).hint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.of(theme, w).placeholder, w, 0, 0, 65528)
                }; Unit }
            19 -> { val c=target as SectionData; val w=arg0 as UiComposer; val n=arg1 as Int
                val impl = w as UiComposerImpl
                if (impl.shouldRun(n and 1, (n and 3) != 2)) { val p=RuntimeDefaults.marker; SectionViews.section(c, impl, 0) } else impl.skipGroup(); Unit }
            20 -> { val c=target as FloatAnimator; val s=arg0 as Float; val t=arg1 as Float
                // Only the first Float is written to the animator state.
                c.state.setFloat(s); Unit }
            21 -> { val o=target as Recorder; val index=arg0 as Int; val v=arg1
                // The tracked set is created on first use, and every Trackable is both stored and
                // reported to the observer.
                if (v is Trackable) { var h=o.tracked; if (h == null) { h=FastSets.create(); o.tracked=h }; h.insert(v); o.observer.onTracked(v) }
                // These checks are independent, so a value implementing several interfaces gets
                // each treatment.
                if (v is ScopeHolder) o.recordScope(v); if (v is Releasable) v.release(); Unit }
            22 -> { val w=arg0 as UiComposer; val n=arg1 as Int
                val impl = w as UiComposerImpl
                if (impl.shouldRun(n and 1, (n and 3) != 2)) { val p=RuntimeDefaults.marker; throw NullPointerException() }
                impl.skipGroup(); Unit }
            23 -> { val c=target as ObservationTracker; val changed=arg0 as Set<Any?>; val snapshot=arg1 as StateSnapshot
                // Both scans and the clear happen under one lock, so no channel is added between
                // being signalled and the list being emptied.
                synchronized(c.lock) {
                    val cses = c.observations
                    val groupBits = KeyAction(5, changed, c)
                    val changes = cses.metadata
                    val length = changes.size - 2
                    if (length >= 0) {
                        var di = 0
                        while (true) {
                            var dmask = changes[di]
                            // Each metadata word covers eight slots, one byte per slot; the loop
                            // below treats a byte under 128 as an occupied slot to visit.
                            val diff = dmask.inv() shl 7 and dmask and -0x7f7f7f7f7f7f7f80L
                            if (diff != -9187201950435737472L) {
                                val data = cses.keys
                                // This is 8 for every word before the last and 7 for the last;
                                // with length 2, words 0 and 1 scan eight slots and word 2 scans
                                // seven.
                                val lastIndex = 8 - (((di - length).inv()) ushr 31)
                                for (di2 in 0 until lastIndex) {
                                    if ((dmask and 0xFFL) < 128L) groupBits.invoke(data[(di shl 3) + di2])
                                    dmask = dmask shr 8
                                }
                                // A partial word is the last, so the scan ends there.
                                if (lastIndex != 8) break
                            }
                            if (di == length) break
                            ++di
                        }
                    }

                    val q = c.channels
                    val data = q.elements
                    val changes2 = q.metadata
                    val length2 = changes2.size - 2
                    if (length2 >= 0) {
                        var di = 0
                        while (true) {
                            var dmask = changes2[di]
                            val inv = dmask.inv() shl 7 and dmask and -0x7f7f7f7f7f7f7f80L
                            if (inv != -9187201950435737472L) {
                                val lastIndex = 8 - (((di - length2).inv()) ushr 31)
                                for (di2 in 0 until lastIndex) {
                                    // Each registered channel receives one Unit per change
                                    // notification.
                                    if ((dmask and 0xFFL) < 128L) (data[(di shl 3) + di2] as SignalChannel).offer(Unit)
                                    dmask = dmask shr 8
                                }
                                if (lastIndex != 8) break
                            }
                            if (di == length2) break
                            ++di
                        }
                    }

                    // Channels are one-shot: they must register again to hear of the next change.
                    c.channels.clear()
                }
                Unit }
            24 -> { val c=target as Scheduler; val changed=arg0 as Set<Any?>; val snapshot=arg1 as StateSnapshot
                var continuation: PendingContinuation? = null
                // Changes are recorded only while the scheduler state is Idle or later.
                synchronized(c.stateLock) { if ((c.stateFlow.value as SchedulerState) >= SchedulerState.Idle) {
                    val s = c.pendingChanges
                    if (changed is WrappedSet<*>) {
                        val cses = changed.backing; val data = cses.elements; val changes = cses.metadata
                        val length = changes.size - 2
                        if (length >= 0) { var di = 0; while (true) { var dmask = changes[di]
                            val inv = dmask.inv() shl 7 and dmask and -0x7f7f7f7f7f7f7f80L
                            if (inv != -9187201950435737472L) { val lastIndex = 8 - (((di - length).inv()) ushr 31)
                                // Only non-StateObject entries, and StateObjects whose isReadIn(1)
                                // holds, enter pendingChanges.
                                for (di2 in 0 until lastIndex) { if ((dmask and 0xFFL) < 128L) { val obj2 = data[(di shl 3) + di2]; if (obj2 !is StateObject || obj2.isReadIn(1)) s.add(obj2) }; dmask = dmask shr 8 }
                                if (lastIndex != 8) break }; if (di == length) break; ++di }}
                    } else changed.forEach { if (it !is StateObject || it.isReadIn(1)) s.add(it) }
                    // Taking the continuation under the lock means only one notification resumes
                    // it.
                    continuation = c.takeContinuation()
                }}
                // Resuming happens after the lock is released, so the resumed code never runs
                // while stateLock is held.
                continuation?.resumeWith(Result.success(Unit)); Unit }
            25 -> { val c=target as ChangeWatcher; val changed=arg0 as Set<Any?>; val snapshot=arg1 as StateSnapshot
                var s: SignalChannel? = null
                // With no watched set, only the single watched object is tested.
                synchronized(c.lock) { val e = c.watchedSet; if (e == null) { if (changed.contains(c.watched)) s=c.signal } else {
                        val data = e.elements; val array = e.metadata
                        val length = array.size - 2
                        if (length >= 0) { var di = 0; sync@while (true) { var dmask = array[di]
                            val inv = dmask.inv() shl 7 and dmask and -0x7f7f7f7f7f7f7f80L
                            if (inv != -9187201950435737472L) { val lastIndex = 8 - (((di - length).inv()) ushr 31)
                                // The labelled break ends the whole scan at the first changed
                                // member, because one signal is enough.
                                for (di2 in 0 until lastIndex) { if ((dmask and 0xFFL) < 128L && changed.contains(data[(di shl 3) + di2])) { s=c.signal; break@sync }; dmask = dmask shr 8 }
                                if (lastIndex != 8) break }; if (di == length) break; ++di }}}}
                // The offer happens outside the lock.
                s?.offer(Unit)
                Unit }
            26 -> { val c=target as RectMatcher; val r=arg0 as RectF; val other=arg1 as RectF
                // Both RectF values are converted to Rect before matching, and the matcher's
                // result is returned.
                c.matches(RectConversions.toRect(r), RectConversions.toRect(other)) }
            27 -> { val a=target as ScreenState; val w=arg0 as UiComposer; val n=arg1 as Int
                ScreenViews.screen(a, w, Flags.update(1)); Unit }
            else -> { val f=target as Function3<Any?, Any?, Any?, Any?>; val b=arg0 as CourseItem; val a=arg1 as CourseAction
                f(b, a, java.lang.Boolean.TRUE); Unit }
        }
    }
}
