/*
 * Packs several unrelated one-argument callbacks into one Function1, with caseId choosing the
 * behaviour and the four slot fields holding the values captured for that case. The secondary
 * constructors reorder their parameters into the slots, so each case reads each slot with its own
 * meaning. Every slot must hold the type its case casts it to, or invoke throws
 * ClassCastException. invoke also casts its argument to what the chosen case expects: a frame
 * time, an animation scope, a measured item, a WebView, an effect scope, a text offset, a focus
 * manager or a lazy list scope. Every case returns Unit except case 4, which returns an
 * EffectResult.
 */
package app.dispatch

import alerts.HeaderItemContent
import android.content.Context
import android.webkit.WebView
import composables.ComposableLambdaImpl
import app.coroutines.CoroutineScope
import focus.FocusManager
import functions.ItemHandler
import gestures.FloatComparisons
import gestures.Orientation
import gestures.ScrollHandler
import gestures.ScrollScope
import gestures.ScrollStopCheck
import input.ImeOptions
import input.TextFieldValue
import input.TextInputService
import input.TextInputSession
import input.WebContentLoader
import kotlin.jvm.internal.Ref
import app.lazy.LazyListScope
import listing.ContentState
import listing.ItemRowContent
import listing.ListContentSingletons
import listing.LoadedContentState
import listkeys.ItemKeyLambda
import measure.MeasuredItem
import pager.MeasureState
import platform.KeyboardControllerImpl
import platform.SoftwareKeyboardController
import platform.UriHandler
import runtime.DisposableEffectScope
import runtime.MutableState
import runtime.State
import text.AnnotatedString
import text.AnnotationRange
import textfield.EffectResult
import textfield.LegacyTextFieldState
import web.PageCallback

/**
 * caseId selects the branch in invoke; values 0 to 6 pick named cases, and any other value runs
 * the lazy-list builder, which its constructor reaches by passing 7.
 */
class SwitchLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Case 3: the callback goes into thirdArg and the scope into fourthArg, the reverse of the
     * parameter order; case 3 reads them back from those slots.
     */
    constructor(webView: WebView, content: String, scope: CoroutineScope, callback: PageCallback) :
        this(webView, content, callback, scope, 3)

    /**
     * Targets the else branch; moduleSize is stored first, so the state, handler and context land
     * in the second to fourth slots.
     */
    constructor(state: ContentState, onCardClick: ItemHandler, context: Context, moduleSize: MutableState<*>) :
        this(moduleSize, state, onCardClick, context, 7)

    /**
     * Case 6: the text state goes first, the keyboard controller second, the search callback third
     * and the error flag fourth.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        onSearch: Function1<*, *>,
        input: MutableState<*>,
        isSearchError: MutableState<*>
    ) : this(input, keyboardController, onSearch, isSearchError, 6)

    /**
     * Case 2: stores the size list, counter, item list and measure state; the size list may be
     * null, and then sums are computed but not recorded.
     */
    constructor(
        itemSizes: ArrayList<*>?,
        measuredCount: Ref.IntRef,
        items: List<*>,
        position: Int,
        layoutState: MeasureState
    ) : this(itemSizes, measuredCount, items, layoutState, 2)

    /**
     * Case 1: the handler and scope go first, so the shared accumulator sits in thirdArg and the
     * stop check in fourthArg.
     */
    constructor(
        accumulated: Ref.FloatRef,
        scrollHandler: ScrollHandler,
        scrollScope: ScrollScope,
        shouldStop: ScrollStopCheck
    ) : this(scrollHandler, scrollScope, accumulated, shouldStop, 1)

    override operator fun invoke(p1: Any?): Any? {

        when (caseId) {

            0 -> {

                // Case 0 advances a set of transition animations by one frame; p1 is the frame
                // time, stored directly into startTimeNanos on a restart.
                val pendingState = this.firstArg as MutableState<*>
                val transition = this.secondArg as InfiniteTransition
                val scaleRef = this.thirdArg as Ref.FloatRef
                val coroutineScope = this.fourthArg as CoroutineScope
                val l = p1 as Long
                // When pendingState holds a State, its numeric value replaces the frame time as
                // the clock for play time, while a restart still takes its start time from the raw
                // frame time l.
                val pending = pendingState.value as State<*>?
                val longValue = if (pending != null) (pending.value as Number).toLong() else l
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart when the transition has never started (Long.MIN_VALUE) or the duration
                // scale from the coroutine context differs from the one last seen; every animation
                // is flagged so it re-bases its offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != MotionDurations.durationScale(coroutineScope.coroutineContext)) {
                    transition.startTimeNanos = l
                    val content = animations.content
                    val count = animations.size
                    var j = 0
                    while (j < count) {
                        (content[j] as TransitionAnimationState).needsReset = true
                        j++
                    }
                    // Remembering the scale means later frames only restart on a further change.
                    scaleRef.element = MotionDurations.durationScale(coroutineScope.coroutineContext)
                }
                val scale = scaleRef.element
                // A zero scale would divide by zero below, so each animation instead jumps
                // straight to its target value and stays flagged for reset.
                if (scale == 0.0f) {
                    val content = animations.content
                    var j = 0
                    val size = animations.size
                    while (j < size) {
                        val animationState = content[j] as TransitionAnimationState
                        animationState.valueState.value = animationState.animation.targetValue
                        animationState.needsReset = true
                        j++
                    }
                } else {
                    // Play time is clock time since start divided by the scale; e.g. 32,000,000
                    // since start with scale 2.0 gives 16,000,000.
                    val playTime = ((longValue - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var j = 0
                    var isFinished = true
                    while (j < count) {
                        val animationState = content[j] as TransitionAnimationState
                        if (!animationState.isFinished) {
                            animationState.owner.refreshNeeded.value = false
                            // A flagged animation takes the current play time as its offset, so
                            // its own elapsed time starts at zero on this frame.
                            if (animationState.needsReset) {
                                animationState.needsReset = false
                                animationState.playTimeOffset = playTime
                            }
                            val elapsed = playTime - animationState.playTimeOffset
                            animationState.valueState.value = animationState.animation.valueAt(elapsed)
                            animationState.isFinished = animationState.animation.isFinishedAt(elapsed)
                        }
                        // Animations that finished earlier still count here, so isRunning only
                        // turns false once every animation reports finished.
                        isFinished = isFinished && animationState.isFinished
                        j++
                    }
                    transition.isRunning.value = isFinished.not()
                }
                return Unit
            }

            1 -> {

                // Case 1 drives a scroll from an animation: accumulated holds how far has been
                // scrolled so far, and each frame scrolls by the gap between the animated value
                // and that total.
                val accumulated = this.thirdArg as Ref.FloatRef
                val scrollHandler = this.firstArg as ScrollHandler
                val scrollScope = this.secondArg as ScrollScope
                val shouldStop = this.fourthArg as ScrollStopCheck
                val animationScope = p1 as AnimationScope

                // E.g. an animated value of 120 with 100 already scrolled gives a delta of 20.
                val offsetTarget = (animationScope.valueState.value as Number).toFloat() - accumulated.element
                if (!FloatComparisons.isNearZero(offsetTarget)) {
                    // Stop when the scroll could not consume the whole delta
                    if (!FloatComparisons.isNearZero(offsetTarget - scrollHandler.scrollBy(scrollScope, offsetTarget))) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    // Reached only when scrollBy consumed the whole delta, so the total stays in
                    // step with the animated value.
                    accumulated.element += offsetTarget
                }
                // The stop check gets the running total and returns a Boolean; true cancels the
                // animation even on frames where the delta was near zero.
                if (shouldStop.invoke(accumulated.element) as Boolean) {
                    animationScope.cancelAnimation()
                }

                return Unit
            }

            2 -> {

                // Case 2 records each measured item's main-axis size: the sum of its placeables'
                // heights in a vertical layout, or of their widths otherwise.
                val itemSizes = this.firstArg as MutableList<Int>?
                val measuredCount = this.secondArg as Ref.IntRef
                val list = this.thirdArg as List<*>
                val layoutState = this.fourthArg as MeasureState
                val measuredItem = p1 as MeasuredItem

                val placeables = measuredItem.placeables
                // A null placeable list counts as zero placeables, so the recorded size is 0.
                val count = if (placeables != null) placeables.itemCount() else 0

                var sum = 0
                var i = 0
                // E.g. a packed value of (40 shl 32) or 25 adds 25 in a vertical layout and 40 in
                // a horizontal one.
                while (i < count) {
                    // Sizes are packed as width in the high and height in the low 32 bits
                    sum += (if (layoutState.orientation == Orientation.Vertical) measuredItem.sizeAt(i) and 0xffffffffL else measuredItem.sizeAt(i) shr 32).toInt()
                    i++
                }
                itemSizes?.add(sum)
                // The counter goes up by one per measured item and stops increasing once it equals
                // the list size.
                if (measuredCount.element != list.size) measuredCount.element += 1

                return Unit
            }

            3 -> {

                // Case 3 passes the captured WebView, content, scope and callback to
                // WebContentLoader; the cast on p1 throws if the argument is not a WebView.
                val webView = this.firstArg as WebView
                val content = this.secondArg as String
                val scope = this.fourthArg as CoroutineScope
                val callback = this.thirdArg as PageCallback
                p1 as WebView
                WebContentLoader.loadContent(webView, content, scope, callback)

                return Unit
            }

            4 -> {

                // Case 4 is a disposable-effect body that opens a text input session for a focused
                // field; it returns an EffectResult whether or not focus is held.
                val textFieldState = this.firstArg as LegacyTextFieldState
                val inputService = this.secondArg as TextInputService
                val value = this.thirdArg as TextFieldValue
                val imeOptions = this.fourthArg as ImeOptions
                p1 as DisposableEffectScope
                // Without focus, no session is started and no state changes.
                if (textFieldState.hasFocus()) {
                    val processor = textFieldState.processor
                    val onValueChange = textFieldState.onValueChange
                    val onImeAction = textFieldState.onImeActionPerformed
                    // The reference starts empty and is filled once the session exists, so the
                    // edit-command callback, built before the session, can reach it later.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val onEditCommand = SwitchCallback(processor, onValueChange, sessionRef, 11)
                    val platformInput = inputService.platformInput
                    platformInput.startInput(value, imeOptions, onEditCommand, onImeAction)
                    val session = TextInputSession(inputService, platformInput)
                    // The new session is published as the service's current session and also kept
                    // on the field state.
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    textFieldState.inputSession = session
                }

                return EffectResult()
            }

            5 -> {

                // Case 5 handles a tap at a character offset in an annotated string and opens the
                // URL annotation covering that offset.
                val offset = p1 as Int

                val urlStr = this.firstArg as String
                val reg = this.secondArg as AnnotatedString
                val onUrlFound = this.thirdArg as Function1<Any?, Any?>
                val entityRefs = this.fourthArg as UriHandler

                // Nothing happens when the captured urlStr is blank, whatever the annotations
                // hold.
                if (!urlStr.isBlank()) {
                    // Querying offset..offset returns the URL annotations at that single position,
                    // and only the first is used.
                    var entity = reg.annotationsInRange(offset, offset, "URL").firstOrNull() as AnnotationRange?
                    if (entity != null) {
                        // A URL annotation whose text is blank is treated as if none were found.
                        if ((entity.item as CharSequence).isBlank()) {
                            entity = null
                        }
                        if (entity != null) {
                            val url = entity.item
                            // onUrlFound is called before the UriHandler opens the link.
                            onUrlFound(url)
                            entityRefs.openUri(url as String)
                        }
                    }
                }
                return Unit
            }

            6 -> {

                // Case 6 runs a search from the keyboard action: it hides the keyboard when a
                // controller exists, then either searches or flags an error.
                val keyEventHandler  = this.secondArg as SoftwareKeyboardController?
                val onSearch         = this.thirdArg as Function1<String, Any?>
                val input            = this.firstArg as MutableState<String>
                val isSearchError    = this.fourthArg as MutableState<Boolean>

                val focusManager = p1 as FocusManager

                if (keyEventHandler != null) {
                    (keyEventHandler as KeyboardControllerImpl).hide()
                }
                // Non-empty input clears focus and then calls onSearch with the text; empty input
                // sets the error flag, which is true on this branch.
                if (input.value.isNotEmpty()) {
                    FocusManager.clearFocus(focusManager)
                    onSearch(input.value)
                } else {
                    isSearchError.value = input.value.isEmpty()
                }
                return Unit
            }

            else -> {

                // Any other caseId fills a lazy list with a fixed header item, then a composable
                // header built from the click handler, context and module size, then one row per
                // card.
                val canvasState = this.secondArg as ContentState
                val onCardClick = this.thirdArg as ItemHandler
                val ctx         = this.fourthArg as Context
                val moduleSize  = this.firstArg as MutableState<*>
                val listScope = p1 as LazyListScope

                LazyListScope.item(listScope, ListContentSingletons.header)

                val header = HeaderItemContent(onCardClick, ctx, moduleSize)
                LazyListScope.item(listScope, ComposableLambdaImpl(true, 404098613, header))

                // The state must be a LoadedContentState; any other ContentState throws
                // ClassCastException here.
                val cards = (canvasState as LoadedContentState).items
                val size = cards.size
                val keys = ItemKeyLambda(cards, 1)
                val row = ItemRowContent(cards, onCardClick, canvasState, 0)
                // One row per card, so an empty card list leaves only the two header items.
                listScope.items(size, null, keys, ComposableLambdaImpl(true, -1091073711, row))

                return Unit
            }
        }
    }
}
