/*
 * Dispatches one of several small UI callbacks chosen by caseIndex, casting req0 and req2 to the
 * types that case expects. Most cases forward req2 to a function held in req0. The others call a
 * view model, fragment or handler in req0, with req2 as an argument or completion callback. Case 8
 * alone returns a value, a MutableState holding a date label; every other case falls through to
 * return Unit. If caseIndex and the argument types do not match, the cast throws
 * ClassCastException.
 */
package app.suspend

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.viewModelScope
import billing.IapAction
import collection.MutableOpenHashSet
import app.video.BlockList2
import content.ContentItemRef
import app.video.UnitBlock
import app.video.UnitBlockItem
import dates.DateLabels
import downloads.DownloadItem
import events.SettingKey
import files.AssetReader
import app.listener.CallbackHandler
import kotlinx.coroutines.launch
import lessons.ContentItem
import outline.LessonOutlineViewModel
import platform.UrlOpener
import runtime.Action
import runtime.ChangeRecorder
import runtime.Composables
import runtime.MutableState
import runtime.ObservableState
import support.AtomicCounter
import tracking.TrackingViewModel
import app.webblock.BlockFragment
import app.webblock.BlockState
import app.webblock.ErrorState
import java.util.ArrayList
import java.util.Date

class CallbackLambda(
    val caseIndex: Int,
    val req0: Any?,
    val req2: Any?,
) : () -> Any? {

    override operator fun invoke(): Any? {
        // Indices 0 to 12 select a case; any other value, negative included, goes to the else
        // branch. That branch invokes a three-argument function with a user-initiated action, the
        // item in req2 and no callback.
        when(caseIndex){
            0 -> {
                val item = req0 as CourseItem
                val etypeStr : SelectionState = req2 as SelectionState
                // Nothing happens when the item is already the current selection. Otherwise every
                // entry keyed by the item is removed, and the scope, if present, is invalidated.
                if (item != etypeStr.current) {
                    etypeStr.items.removeAll { it.key == item }
                    val dispatcher2 = etypeStr.scope
                    dispatcher2?.invalidate()
                }
            }
            1 -> (req0 as (ContentItem) -> Unit).invoke(req2 as ContentItem)
            2 -> (req0 as (UnitBlock) -> Unit).invoke(req2 as UnitBlock)
            3 -> with(req0 as TrackingViewModel){
                val callback = req2 as () -> Unit
                logEvent(SettingKey.PLS_SHIFT_BUTTON_CLICKED, null)
                // The callback is wrapped in a fresh lambda for shift. The event is logged before
                // the coroutine is launched, so logging does not wait on shift.
                val onFinished = { callback() }
                viewModelScope.launch {
                    shift(onFinished)
                }
            }
            // A null text is passed on as the empty string, so the function never receives null.
            4 -> (req0 as (String) -> Unit).invoke((req2 as ContentItemRef).text ?: "")
            5 -> with(req0 as LessonOutlineViewModel){
                val callback = req2 as () -> Unit
                val onFinished = { callback() }
                viewModelScope.launch {
                    reload(onFinished)
                }
            }
            6 -> with(req0 as CallbackHandler){
                // The action runs only while the handler's counter reads zero; any other count
                // drops the call.
                if((synchronized as AtomicCounter).get() == 0) (req2 as Action).invoke()
            }
            7 -> {
                val set = req0 as MutableOpenHashSet
                val recorder = req2 as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                // walks the occupied slots, eight per metadata word
                val q = metadata.size - 2
                // q is the index of the last metadata word visited; with fewer than two words
                // nothing is scanned.
                if (q >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word failing this bit test is skipped without inspecting any of its
                        // bytes.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before q and 7 for word q. With three
                            // metadata words q is 1, so word 0 checks eight slots and word 1
                            // checks seven, after which the loop breaks.
                            val endInclusive = 8 - (i - q).inv().ushr(31)
                            for (l in 0 until endInclusive) {
                                // A low byte under 128 marks an occupied slot. Its element index
                                // is the word index times eight plus the byte position, and
                                // shifting right by 8 brings the next slot's byte down.
                                if ((slot and 0xffL) < 128L) {
                                    recorder.record(elements[(i shl 3) + l])
                                }
                                slot = slot shr 8
                            }
                            if (endInclusive != 8) {
                                break
                            }
                        }
                        if (i == q) break
                        i++
                    }
                }
            }
            8 -> {
                val block = req0 as BlockList2
                val context = req2 as Context
                val date: Date? = block.date
                var label: String? = null
                // The label stays null when the block has no date, so the returned state then
                // holds null.
                if (date != null) {
                    label = DateLabels.getRelativeDay(context, date)
                }
                return Composables.mutableStateOf(label)
            }
            9 -> (req0 as (DownloadItem) -> Unit).invoke(req2 as DownloadItem)
            10 -> {
                // Any exception from opening the URI is caught and dropped, so this case still
                // returns Unit.
                try {
                    (req0 as UrlOpener).openUri(req2 as String)
                } catch (e : Exception) {}
            }
            11 -> with(req0 as BlockFragment){
                // An error state is left as it is; only a non-error state is switched to Loading.
                if((req2 as ObservableState).value !is ErrorState) {
                    viewModel.pageState.set(BlockState.Loading)
                }
                // Scripts load only while the fragment is added, since requireContext needs an
                // attached context. They also load only while the list is empty, so repeated calls
                // do not read the assets again.
                if (isAdded) {
                    val model = viewModel
                    val assets: AssetManager = requireContext().assets
                    val scripts = model.scripts
                    if (scripts.value.isEmpty()) {
                        val list = ArrayList<String>()
                        // Scripts keep this fixed order, and any file whose read returns null is
                        // left out rather than stored as null.
                        val s1 = AssetReader.readText(assets, "js_injection/completions.js")
                        if (s1 != null) {
                            list.add(s1)
                        }
                        val s2 = AssetReader.readText(assets, "js_injection/survey_css.js")
                        if (s2 != null) {
                            list.add(s2)
                        }
                        val s3 = AssetReader.readText(assets, "js_injection/webview_bottom_spacer.js")
                        if (s3 != null) {
                            list.add(s3)
                        }
                        scripts.value = list
                    }
                }
            }
            12 -> with(req0 as BlockFragment){
                (req2 as MutableState<Any?>).value = viewModel.source.initialValue()
                viewModel.pageState.set(BlockState.Reloading)
            }
            else ->     (req0 as Function3<IapAction?, UnitBlockItem, (() -> Unit)?, Unit>).invoke(
                IapAction.ACTION_USER_INITIATED,req2 as UnitBlockItem,
                null)
        }
        return Unit
    }
}
