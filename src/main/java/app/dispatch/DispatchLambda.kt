package app.dispatch

import analytics.ProfileAnalyticsEvent
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.support.AutoClosingRoomOpenHelper
import composable.ComposableBlock
import contextmenu.ClassificationMenuItem
import contextmenu.ContextMenuData
import contextmenu.ContextMenuItem
import contextmenu.ContextMenuSession
import contextmenu.MenuSeparator
import courseunit.ConsumePurchaseTask
import courseunit.CoursePurchaseViewModel
import dialogs.AlertDialogFragment
import drawing.DrawingScope
import drawing.FillDrawStyle
import editing.CommitTextCommand
import editing.EditApplier
import editing.EditingValue
import editing.ImeActionValue
import editing.InputSession
import editing.OffsetTranslator
import focus.FocusController
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.OriginValue
import graphics.ShadowSpec
import history.StackNode
import iap.IapException
import iapdialog.IapDialogFragment
import iapmodel.IapAction
import iapmodel.IapLoadingState
import iapmodel.IapRequestType
import iapmodel.LoaderType
import icons.IconContent
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.CoordinateUtils
import layout.LayoutNodeCoordinates
import layout.MeasuringScope
import layout.PlaceableItem
import lazylist.ListScope
import material.DraggableAnchorsNode
import material.OrderTask
import material.SheetController
import menubuilder.ContextMenuState
import menubuilder.MenuBuilderScope
import menubuilder.MenuEntries
import nestedscroll.ScrollSource
import platform.LinkOpener
import platform.SoftKeyboard
import pointer.PointerChange
import pointer.SelectionGestureHandler
import profile.EditProfileFragment
import profile.EditProfileUIState
import profile.ProfileSheetTask
import program.NoOpDisposable
import program.ProgramFragment
import program.ProgramUIState
import programs.ItemContent
import programs.ItemContentType
import programs.ItemTypeSelector
import programs.ItemsLoaded
import programs.ItemsState
import rects.RectShapes
import runtime.FloatValueState
import runtime.MutableValueState
import runtime.ValueState
import saveable.KeyRegistry
import saveable.RegistryDisposer
import saveable.StateRegistryHolder
import screens.LifecycleBoundScreen
import scrolling.FlingSpec
import scrolling.LaunchedTask
import scrolling.ScrollDeltaConsumer
import scrolling.ScrollOrientation
import scrolling.ScrollOwner
import scrolling.ScrollSession
import scrolling.ScrollingHost
import sections.CourseSectionViewModel
import selection.ClipboardTask
import selection.MenuClickHandler
import selection.PreparedSelection
import selection.SelectionAdjuster
import selection.SelectionController
import selection.SelectionMenuAction
import tasks.ProfileSaveTask
import text.AnnotatedRange
import text.ParagraphGroup
import text.SelectionRange
import text.SpanAttributes
import text.StyledText
import textinput.ActionLauncher
import textinput.EditCommandBuilder
import textinput.InputFieldDelegate
import textinput.InputFieldState
import textinput.KeyCommand
import textinput.KeyInputHandler
import textinput.MenuFlags
import textinput.MenuItemKind
import textmenu.MenuItemsBuilder
import textstyle.OverflowMode
import textstyle.TextDecorationLine
import textstyle.UnspecifiedForeground
import timeutil.TimeHelper
import units.DensityScale
import units.DpValue
import upgrade.CourseUpgradeFragment
import videos.CourseVideoViewModel

/**
 * Holds up to three captured values for one of several lambda bodies; [kind] selects the body.
 */
class DispatchLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Serves the scroll branch (kind 2). The owner argument is dropped, and host, job and session
     * are stored as primary, secondary and tertiary, in the order that branch casts them back.
     */
    constructor(host: ScrollingHost, owner: ScrollOwner, job: Job, session: ScrollSession) :
        this(host, job, session, 2)

    /**
     * Reorders its arguments so that range becomes primary, style secondary and firstRef tertiary.
     * The range-rewriting branch (kind 10) reads the fields in exactly this layout, so the order
     * here and the casts there must change together.
     */
    constructor(firstRef: Ref.BooleanRef, range: AnnotatedRange<*>, style: SpanAttributes?) :
        this(range, style, firstRef, 10)

    /**
     * Serves the fling branch (kind 3). The fling spec is dropped, and only the previous-value
     * ref, the consumer and the velocity ref are kept.
     */
    constructor(previous: Ref.FloatRef, consumer: ScrollDeltaConsumer, velocity: Ref.FloatRef, fling: FlingSpec) :
        this(previous, consumer, velocity, 3)

    /**
     * Each branch casts the three captured fields and p1 back to the types its kind was built
     * with. A mismatch between kind and captured values fails here with a ClassCastException. Most
     * branches return Unit. Kinds 1, 7, 10, 27 and the fallback return an object the caller keeps,
     * kind 16 returns whatever the call it forwards to returns, and every kind above 26 that is
     * not 27 lands in the LiveData branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val animatable = primary as BoundedAnimatable<Any?>
            val endState = secondary as AnimationProgress<Any?>
            val clampedRef = tertiary as Ref.BooleanRef
            val frame = p1 as AnimationFrame<Any?>
            // Copies the frame's latest value and velocity into the animatable's own state before
            // clamping, so the animatable never lags a frame behind what was just computed.
            AnimationUpdates.updateState(frame, animatable.internalState)
            val valueState = frame.valueState
            // clampToBounds returns the value unchanged when it is inside the animatable's bounds,
            // so the comparison below is true only when the frame overshot a bound.
            val clamped = BoundedAnimatable.clampToBounds(animatable, valueState.value)
            // On overshoot, the clamped value is written to both the animatable and the end-state
            // holder so they agree. The animation is then cancelled and the caller's flag is set.
            // For example, with bounds 0 to 100 and a frame at 120, both states become 100, the
            // animation stops and clampedRef turns true.
            if (clamped != valueState.value) {
                animatable.internalState.valueState.value = clamped
                endState.valueState.value = clamped
                frame.cancelAnimation()
                clampedRef.element = true
            }
            Unit
        }
        1 -> run {
            val holder = primary as StateRegistryHolder
            val registry = tertiary as KeyRegistry
            val registries = holder.registries
            // A key may be registered only once. A second registration under the same key throws
            // before anything is changed, so the existing registry stays in place.
            if (registries.containsKey(secondary)) {
                throw IllegalArgumentException("Key $secondary was used multiple times ")
            }
            // Any saved state still held for this key is dropped once a live registry takes the
            // key over, so the registry becomes the only source for that key's values.
            holder.savedStates.remove(secondary)
            registries.set(secondary, registry)
            // The disposer is handed back to the caller and receives the holder, key and registry
            // it was registered with.
            RegistryDisposer(holder, secondary, registry, 0)
        }
        2 -> run {
            val host = primary as ScrollingHost
            val job = secondary as Job
            val session = tertiary as ScrollSession
            val floatValue = p1 as Float
            // The host's direction flag becomes a sign of +1 or -1, which turns the incoming
            // scroll amount into the host's own orientation and later turns the consumed amount
            // back.
            val direction = if (host.positiveDirection) 1.0f else -1.0f
            val delta = direction * floatValue
            val logic = host.scrollLogic
            // The signed float is turned into an offset on the scroll axis and reversed when the
            // logic requires it, matching the form that dispatchScroll expects.
            val offset = logic.reverseIfNeeded(logic.toOffset(delta))
            val source = ScrollSource.userInput
            val sessionLogic = session.logic
            // The session dispatches the offset as user-input scroll. Its result goes back through
            // the same reversal and conversion and is multiplied by the sign again, so consumed
            // ends up in the same units and sign as floatValue.
            val consumed = logic.offsetToFloat(
                logic.reverseIfNeeded(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, source))
            ) * direction
            // The job is cancelled when less was consumed than asked. Comparing magnitudes makes
            // this work in both directions: asking for -10 and consuming -4 cancels, just as 10
            // and 4 does, while a full 10 of 10 lets the animation continue.
            if (abs(consumed) < abs(floatValue)) {
                val cancellation = CancellationException(
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                )
                // initCause is called once, explicitly with no cause, so the exception carries
                // only its message when the job is cancelled with it.
                cancellation.initCause(null)
                job.cancel(cancellation)
            }
            Unit
        }
        3 -> run {
            val previous = primary as Ref.FloatRef
            val consumer = secondary as ScrollDeltaConsumer
            val velocity = tertiary as Ref.FloatRef
            val frame = p1 as AnimationFrame<Any?>
            // The delta is the difference between this frame's value and the value from the
            // previous frame. For example, previous 30 and frame 42 give a delta of 12.
            val delta = (frame.valueState.value as Number).toFloat() - previous.element
            val consumed = consumer.consume(delta)
            // previous is updated only after the consumer has run, so each frame's delta is
            // measured from the last frame rather than from the start of the fling.
            previous.element = (frame.valueState.value as Number).toFloat()
            // The frame's velocity vector is turned back into a plain float and stored for the
            // caller, for example to hand on once the fling ends.
            velocity.element = (frame.typeConverter.fromVector(frame.velocityVector) as Number).toFloat()
            // Anything more than half a pixel left unconsumed stops the fling. A delta of 12 with
            // 11.8 consumed leaves 0.2 and continues. With 10 consumed, 2 remains and the
            // animation is cancelled.
            if (abs(delta - consumed) > 0.5f) {
                frame.cancelAnimation()
            }
            Unit
        }
        4 -> run {
            val density = primary as DensityScale
            val offsetState = secondary as FloatValueState
            val widthState = tertiary as MutableValueState<Any?>
            val coordinates = p1 as LayoutNodeCoordinates
            // The packed size keeps the width in the upper 32 bits and the height in the lower 32
            // bits, as the shifts here and in the width conversion below show.
            val size = coordinates.packedSize()
            // The upper 32 bits of the window position are the float bits of x. Adding the integer
            // width gives the right edge in window pixels. For example, x of 40.0 and a width of
            // 200 store 240.0.
            offsetState.setFloatValue(
                Float.fromBits((CoordinateUtils.positionInWindow(coordinates) shr 32).toInt()) + (size shr 32).toInt()
            )
            // The same width is also converted from pixels to dp through the captured density and
            // stored as a DpValue for layout code that works in dp.
            val width = density.pixelsToDp((coordinates.packedSize() shr 32).toInt())
            widthState.value = DpValue(width)
            Unit
        }
        5 -> run {
            val fragment = primary as EditProfileFragment
            val focusController = secondary as FocusController
            val imageUriState = tertiary as MutableValueState<*>
            val fields = p1 as Map<String, Any?>
            // The done-click event is logged before any branch runs, so it is recorded whether or
            // not an image was picked.
            fragment.viewModel.logEvent(ProfileAnalyticsEvent.EDIT_DONE_CLICKED, emptyMap())
            // When no image URI was picked, the UI state is rebuilt with the flag set to true and
            // only the text fields are saved by the save task.
            if ((imageUriState.value as Uri?) == null) {
                val viewModel = fragment.viewModel
                viewModel.uiState.value = EditProfileUIState(viewModel.account, true, viewModel.limitedProfile)
                viewModel.viewModelScope.launch(block = ProfileSaveTask(viewModel, fields, null, 18))
            } else {
                val value = imageUriState.value as Uri?
                if (value != null) {
                    // The picked image is read through the content resolver. use closes the stream
                    // when the block ends, even if copying throws.
                    val stream = fragment.requireContext().contentResolver.openInputStream(value)
                    stream.use {
                        val cacheDir = fragment.requireContext().cacheDir
                        val contentResolver = fragment.requireContext().contentResolver
                        var fileName = ""
                        // The provider is asked for the display-name column of the first row, and
                        // that name becomes the cache file name. The name stays empty when the
                        // query returns no cursor.
                        val cursor = contentResolver.query(value, null, null, null, null)
                        cursor?.use {
                            val columnIndex = it.getColumnIndex("_display_name")
                            it.moveToFirst()
                            fileName = it.getString(columnIndex)
                        }
                        // Only the last path segment of the provider's name is used inside the cache directory
                        val file = File(cacheDir, File(fileName).name)
                        val type = fragment.requireContext().contentResolver.getType(value)
                        // When the resolver cannot report a MIME type, the upload falls back to
                        // image/jpeg.
                        val mimeType = type ?: "image/jpeg"
                        if (stream != null) {
                            // The whole image is copied into the cache file before the upload task
                            // is launched, so the task receives a local File and not the content
                            // URI.
                            FileOutputStream(file).use { output -> stream.copyTo(output) }
                        }
                        val viewModel = fragment.viewModel
                        // As in the no-image branch, the UI state is rebuilt with the flag set to
                        // true before the coroutine starts. The upload task gets the file, its
                        // MIME type and the same fields.
                        viewModel.uiState.value = EditProfileUIState(viewModel.account, true, viewModel.limitedProfile)
                        viewModel.viewModelScope.launch(
                            block = ProfileImageUploadTask(viewModel, file, mimeType, fields, null, 7)
                        )
                    }
                }
            }
            // Focus is cleared after either branch has launched its work.
            focusController.clearFocus()
            Unit
        }
        6 -> run {
            // The keyboard may be null, in which case only focus is cleared. The caller's onDone
            // runs last, after the keyboard and focus have been dealt with.
            val keyboard = primary as SoftKeyboard?
            val focusController = secondary as FocusController
            val onDone = tertiary as () -> Any?
            keyboard?.hide()
            focusController.clearFocus()
            onDone()
            Unit
        }
        7 -> run {
            val fragment = primary as ProgramFragment
            val view: View = secondary as ComposeView
            val uiState = tertiary as MutableValueState<*>
            // Nothing happens unless the state is CourseEnrolled. The state value is read again
            // for each check instead of being kept in a local.
            if (uiState.value is ProgramUIState.CourseEnrolled) {
                val courseId = (uiState.value as ProgramUIState.CourseEnrolled).courseId
                // An enrolled course is opened through the activity's fragment manager and
                // confirmed with a short toast. Otherwise an alert dialog with two string
                // resources is shown instead.
                if ((uiState.value as ProgramUIState.CourseEnrolled).isEnrolled) {
                    val viewModel = fragment.viewModel
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    viewModel.openCourse(supportFragmentManager, courseId, true)
                    val context = view.context
                    val string = fragment.getString(2131952110)
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                } else {
                    val string = fragment.getString(2131951908)
                    val string1 = fragment.getString(2131951909)
                    AlertDialogFragment.newInstance(string, string1)
                        .show(
                            fragment.requireActivity().supportFragmentManager,
                            AlertDialogFragment::class.simpleName
                        )
                }
            }
            // A NoOpDisposable is returned in every case, so whoever holds this effect has nothing
            // to undo when it is disposed.
            NoOpDisposable()
        }
        8 -> run {
            val onValueChange = primary as (Any?) -> Any?
            val valueState = secondary as MutableValueState<Any?>
            val lastTextState = tertiary as MutableValueState<Any?>
            val newValue = p1 as EditingValue
            // The full editing value, including the selection, is stored on every call, even when
            // the text is the same.
            valueState.value = newValue
            // The caller's callback receives only the plain text, and only when it differs from
            // the last text seen. Moving the cursor in "abc" keeps the text "abc", so no callback
            // is made, while typing "abcd" calls it with "abcd".
            val unchanged = (lastTextState.value as String?) == newValue.annotatedText.text
            val annotatedText = newValue.annotatedText
            lastTextState.value = annotatedText.text
            if (!unchanged) {
                onValueChange(annotatedText.text)
            }
            Unit
        }
        9 -> run {
            val state = primary as InputFieldState
            val value = secondary as EditingValue
            val offsetMapping = tertiary as OffsetTranslator
            val drawScope = p1 as DrawingScope
            // Nothing is drawn until the field has a layout result.
            val layoutProxy = state.layoutResult()
            if (layoutProxy != null) {
                val canvas = drawScope.drawContext.canvas
                val selectionPreview = (state.selectionPreviewRange.value as SelectionRange).packed
                val deletionPreview = (state.deletionPreviewRange.value as SelectionRange).packed
                val layout = layoutProxy.value
                val size = layout.size
                val input = layout.input
                val paragraphs = layout.paragraphs
                val paint = state.highlightPaint
                val highlightColor = state.highlightColor
                // At most one highlight is drawn, in priority order: a non-empty selection preview
                // first, then a non-empty deletion preview, then the field's own selection.
                if (!SelectionRange.isCollapsed(selectionPreview)) {
                    paint.applyColor(highlightColor)
                    InputFieldDelegate.drawHighlight(canvas, selectionPreview, offsetMapping, layout, paint)
                } else if (!SelectionRange.isCollapsed(deletionPreview)) {
                    // The deletion preview takes the text style's colour, or the default colour
                    // when the style sets none.
                    val styleColor = input.style.color()
                    var colorBox: ColorValue? = ColorValue(styleColor)
                    // A packed value of 16 means no colour is set
                    if (styleColor == 16L) {
                        colorBox = null
                    }
                    val baseColor = colorBox?.packed ?: ColorValue.DEFAULT
                    // The deletion highlight uses the base colour at one fifth of its alpha. An
                    // opaque base with alpha 1.0 gives 0.2.
                    paint.applyColor(ColorValue.copyWithAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor))
                    InputFieldDelegate.drawHighlight(canvas, deletionPreview, offsetMapping, layout, paint)
                } else if (!SelectionRange.isCollapsed(value.selection)) {
                    paint.applyColor(highlightColor)
                    InputFieldDelegate.drawHighlight(canvas, value.selection, offsetMapping, layout, paint)
                }
                // Clip to the layout size when the text does not fit it and overflow is not visible
                val clip = if ((size shr 32).toInt() < paragraphs.width || paragraphs.didExceedMaxLines ||
                    (size and 0xffffffffL).toInt() < paragraphs.height
                ) {
                    input.overflow != OverflowMode.VISIBLE
                } else {
                    false
                }
                if (clip) {
                    // The integer width and height are turned into floats and packed as raw bits,
                    // width high and height low. A 300 by 50 field yields the bits of 300.0f and
                    // 50.0f, which rectOf uses as the corner opposite the origin.
                    val packedSize = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                        ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                    val bounds = RectShapes.rectOf(0L, packedSize)
                    // The canvas is saved before clipping, so the matching restore in the finally
                    // block removes the clip without affecting anything drawn afterwards.
                    canvas.save()
                    DrawCanvas.clipRect(canvas, bounds)
                }
                // A missing decoration, shadow or draw style is replaced with its none or fill
                // default, so the paint calls below never receive null for these.
                val spanStyle = input.style.spanStyle
                var decoration = spanStyle.decoration
                val foreground = spanStyle.foreground
                if (decoration == null) {
                    decoration = TextDecorationLine.NONE
                }
                var shadow = spanStyle.shadow
                if (shadow == null) {
                    shadow = ShadowSpec.NONE
                }
                val drawStyle = spanStyle.drawStyle ?: FillDrawStyle
                // Painting runs inside try/finally so the canvas is restored after a clip even if
                // painting throws.
                try {
                    val brush = foreground.brush()
                    if (brush != null) {
                        // With a brush, the foreground's alpha is used unless the foreground is
                        // unspecified, which paints at full alpha 1.0. Without a brush, the
                        // foreground colour is used, or the default colour when it is unspecified.
                        ParagraphGroup.paintWithBrush(
                            paragraphs, canvas, brush,
                            if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f,
                            shadow, decoration, drawStyle
                        )
                    } else {
                        val color = if (foreground !== UnspecifiedForeground) {
                            foreground.color()
                        } else {
                            ColorValue.DEFAULT
                        }
                        ParagraphGroup.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.restore()
                    }
                }
            }
            Unit
        }
        10 -> run {
            val firstRef = tertiary as Ref.BooleanRef
            val range = primary as AnnotatedRange<Any?>
            val style = secondary as SpanAttributes?
            val current = p1 as AnnotatedRange<Any?>
            val result: AnnotatedRange<Any?>
            // The flag records whether the previous range equalled the captured range. Only the
            // element right after such a match can be rewritten, and only when it is a
            // span-attribute range with the same start and end.
            if (firstRef.element) {
                val item = current.item
                val end = current.end
                val start = current.start
                if (item is SpanAttributes && start == range.start && end == range.end) {
                    // The replacement uses the captured style. When that is null, an empty
                    // SpanAttributes takes its place over the same bounds.
                    val attributes = style ?: SpanAttributes()
                    result = AnnotatedRange(attributes, start, end)
                } else {
                    result = current
                }
            } else {
                result = current
            }
            // The flag is updated for the next element whatever happened above. For example, a
            // sequence of the captured range over 2 to 5 followed by a span range over 2 to 5
            // rewrites the second one.
            firstRef.element = range == current
            result
        }
        11 -> run {
            val applier = primary as EditApplier
            val onValueChange = secondary as (Any?) -> Any?
            val sessionRef = tertiary as Ref.ObjectRef<*>
            val commands = p1 as List<*>
            val session = sessionRef.element as InputSession?
            val newValue = applier.apply(commands)
            // The new value is pushed to the platform input only while this session is still the
            // service's current one. A stale session receives no update.
            if (session != null && (session.service.currentSession.get() as InputSession?) == session) {
                session.platformInput.updateState(null, newValue)
            }
            // The caller is told about the new value in every case, whether or not a platform
            // session was updated.
            onValueChange(newValue)
            Unit
        }
        12 -> run {
            val command = primary as KeyCommand
            val handler = secondary as KeyInputHandler
            val consumedRef = tertiary as Ref.BooleanRef
            val prepared = p1 as PreparedSelection
            // restored is set only by the undo and redo branches below, and stays null when there
            // is nothing to step to.
            var restored: EditingValue? = null
            when (command) {
                KeyCommand.COPY -> handler.selectionController.copy(false)
                KeyCommand.PASTE -> handler.selectionController.paste()
                KeyCommand.CUT -> handler.selectionController.cut()
                // Clearing cachedX drops the remembered horizontal position used for up and down
                // moves, so it is measured again. A collapsed cursor moves one character. A range
                // collapses to its visual left edge: the start in left-to-right text and the end
                // in right-to-left text. Selection 3 to 7 in left-to-right text ends as a cursor
                // at 3.
                KeyCommand.LEFT_CHAR -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (SelectionRange.isCollapsed(prepared.selection)) {
                            prepared.moveCursorLeft()
                        } else if (prepared.isLtr()) {
                            val start = SelectionRange.minOf(prepared.selection)
                            prepared.setSelection(start, start)
                        } else {
                            val end = SelectionRange.maxOf(prepared.selection)
                            prepared.setSelection(end, end)
                        }
                    }
                }
                // This mirrors the left-character case. A range collapses to its end in
                // left-to-right text and to its start in right-to-left text.
                KeyCommand.RIGHT_CHAR -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (SelectionRange.isCollapsed(prepared.selection)) {
                            prepared.moveCursorRight()
                        } else if (prepared.isLtr()) {
                            val end = SelectionRange.maxOf(prepared.selection)
                            prepared.setSelection(end, end)
                        } else {
                            val start = SelectionRange.minOf(prepared.selection)
                            prepared.setSelection(start, start)
                        }
                    }
                }
                // Moving left by word goes to the previous word boundary in left-to-right text and
                // to the next one in right-to-left text. A null offset means no boundary exists,
                // and the cursor stays put.
                KeyCommand.LEFT_WORD -> {
                    val cache = prepared.cache
                    cache.cachedX = null
                    val text = prepared.text.text
                    if (text.length > 0) {
                        if (prepared.isLtr()) {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.previousWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        } else {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.nextWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        }
                    }
                }
                // This mirrors the left-word case, with previous and next swapped for text
                // direction.
                KeyCommand.RIGHT_WORD -> {
                    val cache = prepared.cache
                    cache.cachedX = null
                    val text = prepared.text.text
                    if (text.length > 0) {
                        if (prepared.isLtr()) {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.nextWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        } else {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.previousWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        }
                    }
                }
                KeyCommand.PREV_PARAGRAPH -> prepared.moveToPreviousParagraph()
                KeyCommand.NEXT_PARAGRAPH -> prepared.moveToNextParagraph()
                // Line moves need a layout, and without one the key does nothing. The -1 and 1
                // passed to lineOffsetBy step one line up or down.
                KeyCommand.UP -> {
                    if (prepared.text.text.length > 0) {
                        val layout = prepared.layout
                        if (layout != null) {
                            val offset = prepared.lineOffsetBy(layout, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                }
                KeyCommand.DOWN -> {
                    if (prepared.text.text.length > 0) {
                        val layout = prepared.layout
                        if (layout != null) {
                            val offset = prepared.lineOffsetBy(layout, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                }
                // Page moves use the layout proxy instead of the layout, stepping -1 or 1 page.
                KeyCommand.PAGE_UP -> {
                    if (prepared.text.text.length > 0) {
                        val proxy = prepared.layoutProxy
                        if (proxy != null) {
                            val offset = prepared.pageOffsetBy(proxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                }
                KeyCommand.PAGE_DOWN -> {
                    if (prepared.text.text.length > 0) {
                        val proxy = prepared.layoutProxy
                        if (proxy != null) {
                            val offset = prepared.pageOffsetBy(proxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                }
                KeyCommand.LINE_START -> prepared.moveToLineStart()
                KeyCommand.LINE_END -> prepared.moveToLineEnd()
                KeyCommand.LINE_LEFT -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (prepared.isLtr()) {
                            prepared.moveToLineStart()
                        } else {
                            prepared.moveToLineEnd()
                        }
                    }
                }
                KeyCommand.LINE_RIGHT -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (prepared.isLtr()) {
                            prepared.moveToLineEnd()
                        } else {
                            prepared.moveToLineStart()
                        }
                    }
                }
                // HOME and END collapse the cursor to 0 or to the text length. Empty text leaves
                // the selection as it is.
                KeyCommand.HOME -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        prepared.setSelection(0, 0)
                    }
                }
                KeyCommand.END -> {
                    prepared.cache.cachedX = null
                    val text = prepared.text
                    if (text.text.length > 0) {
                        val length = text.text.length
                        prepared.setSelection(length, length)
                    }
                }
                // Each delete key passes a different builder kind, 2 to 7, one per key. When
                // deleteWith returns null there is nothing to delete and the handler is not
                // called.
                KeyCommand.DELETE_PREV_CHAR -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(2))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                KeyCommand.DELETE_NEXT_CHAR -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(3))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                KeyCommand.DELETE_PREV_WORD -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(4))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                KeyCommand.DELETE_NEXT_WORD -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(5))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                KeyCommand.DELETE_FROM_LINE_START -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(6))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                KeyCommand.DELETE_TO_LINE_END -> {
                    val commands = prepared.deleteWith(EditCommandBuilder(7))
                    if (commands != null) {
                        handler.apply(commands)
                    }
                }
                // In multi-line fields a newline is committed. In single-line fields the key goes
                // to the IME action callback, and its Boolean result decides whether the key
                // counts as consumed.
                KeyCommand.NEW_LINE -> {
                    if (!handler.singleLine) {
                        handler.apply(listOf(CommitTextCommand("\n", 1)))
                    } else {
                        val onImeAction = handler.state.onImeAction
                        val imeAction = handler.imeAction
                        consumedRef.element = onImeAction.invoke(ImeActionValue(imeAction)) as Boolean
                    }
                }
                // In single-line fields, tab inserts nothing and marks the key as not consumed, so
                // it is left for other handlers.
                KeyCommand.TAB -> {
                    if (!handler.singleLine) {
                        handler.apply(listOf(CommitTextCommand("\t", 1)))
                    } else {
                        consumedRef.element = false
                    }
                }
                // Select-all covers offsets 0 to the text length. Empty text is left untouched.
                KeyCommand.SELECT_ALL -> {
                    prepared.cache.cachedX = null
                    val text = prepared.text
                    if (text.text.length > 0) {
                        prepared.setSelection(0, text.text.length)
                    }
                }
                // Each selecting key repeats the movement of its plain counterpart and then calls
                // selectMovement. For the character keys this is done without the cachedX reset
                // and the empty-text check the plain versions have.
                KeyCommand.SELECT_LEFT_CHAR -> {
                    prepared.moveCursorLeft()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_RIGHT_CHAR -> {
                    prepared.moveCursorRight()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_LEFT_WORD -> {
                    val cache = prepared.cache
                    cache.cachedX = null
                    val text = prepared.text.text
                    if (text.length > 0) {
                        if (prepared.isLtr()) {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.previousWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        } else {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.nextWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_RIGHT_WORD -> {
                    val cache = prepared.cache
                    cache.cachedX = null
                    val text = prepared.text.text
                    if (text.length > 0) {
                        if (prepared.isLtr()) {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.nextWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        } else {
                            cache.cachedX = null
                            if (text.length > 0) {
                                val offset = prepared.previousWordOffset()
                                if (offset != null) {
                                    prepared.setSelection(offset, offset)
                                }
                            }
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_PREV_PARAGRAPH -> {
                    prepared.moveToPreviousParagraph()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                    prepared.moveToNextParagraph()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_LINE_START -> {
                    prepared.moveToLineStart()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_LINE_END -> {
                    prepared.moveToLineEnd()
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_LINE_LEFT -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (prepared.isLtr()) {
                            prepared.moveToLineStart()
                        } else {
                            prepared.moveToLineEnd()
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_LINE_RIGHT -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        if (prepared.isLtr()) {
                            prepared.moveToLineEnd()
                        } else {
                            prepared.moveToLineStart()
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_UP -> {
                    if (prepared.text.text.length > 0) {
                        val layout = prepared.layout
                        if (layout != null) {
                            val offset = prepared.lineOffsetBy(layout, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_DOWN -> {
                    if (prepared.text.text.length > 0) {
                        val layout = prepared.layout
                        if (layout != null) {
                            val offset = prepared.lineOffsetBy(layout, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_PAGE_UP -> {
                    if (prepared.text.text.length > 0) {
                        val proxy = prepared.layoutProxy
                        if (proxy != null) {
                            val offset = prepared.pageOffsetBy(proxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_PAGE_DOWN -> {
                    if (prepared.text.text.length > 0) {
                        val proxy = prepared.layoutProxy
                        if (proxy != null) {
                            val offset = prepared.pageOffsetBy(proxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_HOME -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        prepared.setSelection(0, 0)
                    }
                    prepared.selectMovement()
                }
                KeyCommand.SELECT_END -> {
                    prepared.cache.cachedX = null
                    val text = prepared.text
                    if (text.text.length > 0) {
                        val length = text.text.length
                        prepared.setSelection(length, length)
                    }
                    prepared.selectMovement()
                }
                // The low 32 bits of the packed selection are used as the collapse point. A
                // selection packed with 2 and 9 becomes a cursor at 9.
                KeyCommand.DESELECT -> {
                    prepared.cache.cachedX = null
                    if (prepared.text.text.length > 0) {
                        val end = (prepared.selection and 0xffffffffL).toInt()
                        prepared.setSelection(end, end)
                    }
                }
                KeyCommand.UNDO -> {
                    val history = handler.undoHistory
                    if (history != null) {
                        // The current text and selection are recorded into the history before
                        // stepping back, so the state being left is on the undo stack.
                        history.record(prepared.initialValue.copy(prepared.text, prepared.selection))
                    }
                    val undoHistory = handler.undoHistory
                    if (undoHistory != null) {
                        val top = undoHistory.undoStack
                        // Undo pops only when an entry lies below the top, so the oldest entry can
                        // never be undone. The popped value moves onto the redo stack and its text
                        // length comes off storedCharacters, and the entry below it becomes the
                        // restored value.
                        if (top != null) {
                            val previous = top.next as StackNode?
                            if (previous != null) {
                                undoHistory.undoStack = previous
                                // The stored-character count drops by the popped entry's text
                                // length. Popping an entry whose text has 5 characters lowers the
                                // count by 5.
                                undoHistory.storedCharacters -= (top.value as EditingValue).annotatedText.text.length
                                val undone = top.value as EditingValue
                                val redoTop = undoHistory.redoStack
                                undoHistory.redoStack = StackNode(redoTop, undone)
                                restored = previous.value as EditingValue
                            }
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }
                // Redo is the exact reverse of undo. The top redo entry moves back onto the undo
                // stack, its text length is added to storedCharacters and it becomes the restored
                // value.
                KeyCommand.REDO -> {
                    val history = handler.undoHistory
                    if (history != null) {
                        val top = history.redoStack
                        if (top != null) {
                            history.redoStack = top.next as StackNode?
                            val redone = top.value as EditingValue
                            val undoTop = history.undoStack
                            history.undoStack = StackNode(undoTop, redone)
                            val stored = history.storedCharacters
                            history.storedCharacters = redone.annotatedText.text.length + stored
                            restored = top.value as EditingValue
                        }
                        // The caller is notified only when a step actually happened. An empty redo
                        // stack leaves restored null.
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                }
                // These two commands are accepted but do nothing here.
                KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                }
            }
            Unit
        }
        13 -> run {
            val text = primary as StyledText
            val onClick = secondary as ((Any?) -> Any?)?
            val linkOpener = tertiary as LinkOpener
            val offset = p1 as Int
            // Only URL annotations that touch the tapped offset count, and the first one found
            // wins. A tap outside any link does nothing.
            val range = text.annotationsInRange(offset, offset, "URL").firstOrNull() as AnnotatedRange<*>?
            if (range != null) {
                val item = range.item
                // A caller-supplied click handler takes precedence and receives the annotation
                // item. Without one, the item is treated as a URI string and opened.
                if (onClick != null) {
                    onClick(item)
                } else {
                    linkOpener.openUri(item as String)
                }
            }
            Unit
        }
        14 -> run {
            val menuData = primary as ContextMenuData
            val context = secondary as Context?
            val session = tertiary as ContextMenuSession
            val builder = p1 as MenuBuilderScope
            val list = menuData.components
            val size = list.size
            // Components are turned into menu entries in list order. Components of any other kind
            // are skipped.
            for (index in 0 until size) {
                val component = list[index]
                var icon: ComposableBlock? = null
                if (component is ContextMenuItem) {
                    val label = MenuLabel(component, 12)
                    // A plain item gets an icon only when its icon resource is non-zero.
                    if (component.iconRes != 0) {
                        icon = ComposableBlock(true, -1930700965, IconContent(component, 1))
                    }
                    MenuBuilderScope.addItem(builder, label, icon, MenuAction(23, component, session), 6)
                } else if (component is ClassificationMenuItem) {
                    // Classification items are added only on API 28 and above, and only when a
                    // context is available. Otherwise they are left out of the menu.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = component.actionIndex
                            val classification = component.classification
                            // A negative action index stands for the classification as a whole,
                            // shown with its own icon when it has one. Otherwise the indexed
                            // action is added: the first action always shows an icon, and the
                            // others only when shouldShowIcon says so.
                            if (actionIndex < 0) {
                                val label = MenuLabel(classification, 13)
                                val drawable = classification.icon
                                if (drawable != null) {
                                    icon = ComposableBlock(true, -1123224187, IconContent(drawable, 2))
                                }
                                MenuBuilderScope.addItem(
                                    builder, label, icon, MenuAction(24, context, classification), 6
                                )
                            } else {
                                val action = classification.actions[actionIndex]
                                val first = actionIndex == 0
                                val label = MenuLabel(action, 14)
                                if (first || action.shouldShowIcon()) {
                                    icon = ComposableBlock(true, -1261173016, IconContent(action, 3))
                                }
                                MenuBuilderScope.addItem(builder, label, icon, ActionLauncher(action, 5), 6)
                            }
                        }
                    }
                } else if (component is MenuSeparator) {
                    // Separators are appended straight to the builder's entries, not through
                    // addItem.
                    builder.entries.add(MenuEntries.SEPARATOR)
                }
            }
            Unit
        }
        15 -> run {
            val scope = primary as CoroutineScope
            val selectedItem = secondary as MutableValueState<Any?>
            val sheetState = tertiary as SheetController
            val item = p1
            // The tapped item is stored before the sheet task is launched, so the sheet sees the
            // new selection.
            selectedItem.value = item
            scope.launch(block = ProfileSheetTask(sheetState, null, 2))
            Unit
        }
        // The three captured values and p1 are passed through in that order, and the result is
        // returned as is.
        16 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(
            primary as String, secondary as String, tertiary as Array<Any?>, p1 as v4.d_2
        )
        17 -> run {
            val gestureHandler = primary as SelectionGestureHandler
            val adjuster = secondary as SelectionAdjuster
            val consumedRef = tertiary as Ref.BooleanRef
            val change = p1 as PointerChange
            val position = change.position
            val manager = gestureHandler.manager as SelectionController
            val enabled = manager.isEnabled()
            var handled = false
            // A drag updates the selection only when the controller is enabled, the text is not
            // empty, and both the state and its layout result exist.
            if (enabled && manager.currentValue().annotatedText.text.length != 0) {
                val state = manager.state
                if (state != null && state.layoutResult() != null) {
                    gestureHandler.updateSelection(manager.currentValue(), position, false, adjuster)
                    handled = true
                }
            }
            // The pointer change is consumed and the caller's flag is set only when the selection
            // was updated. Otherwise the event stays available to other handlers.
            if (handled) {
                change.consume()
                consumedRef.element = true
            }
            Unit
        }
        18 -> run {
            val menuFlagsState = primary as ValueState<*>
            val manager = secondary as SelectionController
            val menuState = tertiary as ContextMenuState
            val builder = p1 as MenuBuilderScope
            // Each menu item takes its enabled flag from one bit: 1 copy, 2 paste, 4 cut, 8 select
            // all, 16 autofill. For example, flags 5 enable cut and copy and disable the rest.
            val flags = (menuFlagsState.value as MenuFlags).flags
            androidx.lifecycle.A0_2.r(builder, menuState, MenuItemKind.Cut, (flags and 4) == 4, SelectionMenuAction(manager, 5))
            androidx.lifecycle.A0_2.r(builder, menuState, MenuItemKind.Copy, (flags and 1) == 1, SelectionMenuAction(manager, 6))
            androidx.lifecycle.A0_2.r(builder, menuState, MenuItemKind.Paste, (flags and 2) == 2, SelectionMenuAction(manager, 7))
            androidx.lifecycle.A0_2.r(builder, menuState, MenuItemKind.SelectAll, (flags and 8) == 8, SelectionMenuAction(manager, 8))
            // The autofill item is offered only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                androidx.lifecycle.A0_2.r(
                    builder, menuState, MenuItemKind.Autofill, (flags and 0x10) == 16, SelectionMenuAction(manager, 9)
                )
            }
            Unit
        }
        19 -> run {
            val manager = primary as SelectionController
            val scope = secondary as CoroutineScope
            val context = tertiary as Context
            val itemsBuilder = p1 as MenuItemsBuilder
            val items = itemsBuilder.items
            val separator = MenuSeparator
            // The same separator object is added before and after the group, framing the text
            // actions within the larger menu.
            items.add(separator)

            val cut = MenuItemKind.Cut
            val canCut = manager.canCut()
            // Each clipboard action is wrapped in a task bound to the scope. It is created even
            // when its item is not added, and the item is added only when the controller allows
            // the action.
            val cutTask = ClipboardTask(manager, null, 1)
            val cutAction = MenuAction(scope, cutTask)
            val cutResources = context.resources
            val cutClick = MenuClickHandler(cutAction, null, 0)
            if (canCut) {
                items.add(ContextMenuItem(cut.key(), cutResources.getString(cut.labelRes()), cut.iconRes(), cutClick))
            }

            val copy = MenuItemKind.Copy
            val canCopy = manager.canCopy()
            val copyTask = ClipboardTask(manager, null, 2)
            val copyAction = MenuAction(scope, copyTask)
            val copyResources = context.resources
            val copyClick = MenuClickHandler(copyAction, null, 0)
            if (canCopy) {
                items.add(ContextMenuItem(copy.key(), copyResources.getString(copy.labelRes()), copy.iconRes(), copyClick))
            }

            val paste = MenuItemKind.Paste
            val canPaste = manager.canPaste()
            val pasteTask = ClipboardTask(manager, null, 3)
            val pasteAction = MenuAction(scope, pasteTask)
            val pasteResources = context.resources
            val pasteClick = MenuClickHandler(pasteAction, null, 0)
            if (canPaste) {
                items.add(ContextMenuItem(paste.key(), pasteResources.getString(paste.labelRes()), paste.iconRes(), pasteClick))
            }

            val selectAll = MenuItemKind.SelectAll
            val canSelectAll = manager.canSelectAll()
            // Select-all carries two actions in its click handler, whereas the other items pass
            // null as the second.
            val selectAllAction = SelectionMenuAction(manager, 10)
            val selectAllFinish = SelectionMenuAction(manager, 11)
            val selectAllResources = context.resources
            val selectAllClick = MenuClickHandler(selectAllFinish, selectAllAction, 0)
            if (canSelectAll) {
                items.add(
                    ContextMenuItem(
                        selectAll.key(), selectAllResources.getString(selectAll.labelRes()), selectAll.iconRes(),
                        selectAllClick
                    )
                )
            }

            // As in the flag-based menu, autofill is considered only on API 26 and above.
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = MenuItemKind.Autofill
                val canAutofill = manager.canAutofill()
                val autofillAction = SelectionMenuAction(manager, 12)
                val autofillResources = context.resources
                val autofillClick = MenuClickHandler(autofillAction, null, 0)
                if (canAutofill) {
                    items.add(
                        ContextMenuItem(
                            autofill.key(), autofillResources.getString(autofill.labelRes()), autofill.iconRes(),
                            autofillClick
                        )
                    )
                }
            }
            items.add(separator)
            Unit
        }
        20 -> run {
            val measureScope = primary as MeasuringScope
            val node = secondary as DraggableAnchorsNode
            val placeable = tertiary as PlaceableItem
            val placementScope = p1 as PlaceableItem.PlacementScope
            val offset: Float
            // During the lookahead pass, the node is placed at the anchor position of the target
            // value, so the final layout is known in advance. In the real pass, the drag state's
            // current offset is used.
            if (measureScope.isLookingAhead()) {
                offset = node.dragState.anchors().positionOf(node.dragState.targetValue.value)
            } else {
                offset = node.dragState.requireOffset()
            }
            val orientation = node.orientation
            // The offset applies only on the node's own axis. A vertical node with offset 12.6 is
            // placed at (0, 13).
            val x = if (orientation == ScrollOrientation.Horizontal) offset else 0.0f
            val y = if (orientation != ScrollOrientation.Vertical) 0.0f else offset
            PlaceableItem.PlacementScope.place(placementScope, placeable, x.roundToInt(), y.roundToInt())
            Unit
        }
        21 -> run {
            val originState = primary as MutableValueState<*>
            val scaleState = secondary as ValueState<*>
            val alphaState = tertiary as ValueState<*>
            val layer = p1 as LayerScope
            // Both scale axes come from the same state, so the layer always scales uniformly.
            // Alpha and the transform origin are read from their own states.
            layer.setScaleX((scaleState.value as Number).toFloat())
            layer.setScaleY((scaleState.value as Number).toFloat())
            layer.setAlpha((alphaState.value as Number).toFloat())
            layer.setTransformOrigin((originState.value as OriginValue).packed)
            Unit
        }
        22 -> run {
            val viewModel = primary as CoursePurchaseViewModel
            val iapException = secondary as IapException
            val activity = tertiary as androidx.fragment.app.H_2
            val iapAction = p1 as IapAction
            when (iapAction) {
                // A price reload logs the action and a reload event, then fetches on the IO
                // dispatcher.
                IapAction.ACTION_RELOAD_PRICE -> {
                    viewModel.iapAnalytics.logIapAction(
                        iapException.requestType.request, IapAction.ACTION_RELOAD_PRICE.action
                    )
                    viewModel.iapAnalytics.logPriceReload()
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LaunchedTask(viewModel, null, 10))
                }
                // Close and OK differ only in the logged action. Both clear the purchase state.
                IapAction.ACTION_CLOSE -> {
                    viewModel.iapAnalytics.logIapAction(iapException.requestType.request, IapAction.ACTION_CLOSE.action)
                    viewModel.clearIapState()
                }
                IapAction.ACTION_OK -> {
                    viewModel.iapAnalytics.logIapAction(iapException.requestType.request, IapAction.ACTION_OK.action)
                    viewModel.clearIapState()
                }
                // A refresh shows the full-screen loader and records a new start time for the
                // purchase flow before purchases are refreshed.
                IapAction.ACTION_REFRESH -> {
                    viewModel.iapAnalytics.logIapAction(iapException.requestType.request, IapAction.ACTION_REFRESH.action)
                    val uiState = viewModel.iapUiState
                    uiState.value = IapLoadingState(LoaderType.FULL_SCREEN)
                    val purchaseFlow = viewModel.purchaseFlow
                    purchaseFlow.flowStartTime = TimeHelper.currentTime()
                    viewModel.refreshPurchases()
                }
                // Help is opened with the error message before the action is logged and the state
                // cleared.
                IapAction.ACTION_GET_HELP -> {
                    val request = iapException.requestType.request
                    val errorMessage = iapException.errorMessage()
                    viewModel.supportHelper.openHelp(activity, errorMessage)
                    viewModel.iapAnalytics.logIapAction(request, IapAction.ACTION_GET_HELP.action)
                    viewModel.clearIapState()
                }
                IapAction.ACTION_RETRY -> {
                    val analytics = viewModel.iapAnalytics
                    val purchaseFlow = viewModel.purchaseFlow
                    analytics.logIapAction(iapException.requestType.request, IapAction.ACTION_RETRY.action)
                    val requestType = iapException.requestType
                    // A failed consume is retried only while the purchase is not yet consumed. A
                    // failed order creation is relaunched. Other request types are only logged.
                    if (requestType == IapRequestType.CONSUME_CODE) {
                        if (!purchaseFlow.consumed) {
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO, block = ConsumePurchaseTask(purchaseFlow, viewModel, null)
                            )
                        }
                    } else if (requestType == IapRequestType.CREATE_ORDER_CODE) {
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO, block = OrderTask(viewModel, purchaseFlow, null, 5)
                        )
                    }
                }
                else -> {
                }
            }
            Unit
        }
        23 -> run {
            val viewModel = primary as CourseSectionViewModel
            val fragmentManager = secondary as FragmentManager
            val context = tertiary as Context
            val blocksIds = p1 as List<String>
            // The selected block ids go to the view model together with the fragment manager and
            // context it needs for any follow-up UI.
            viewModel.downloadBlocks(blocksIds, fragmentManager, context)
            Unit
        }
        24 -> run {
            val listState = primary as ItemsState
            val primaryCallback = secondary as (Any?) -> Any?
            val secondaryCallback = tertiary as (Any?) -> Any?
            val scope = p1 as ListScope
            // The captured state must already be ItemsLoaded. Its item list gives the count and
            // the content type, and each row's content gets both callbacks. The item key is null.
            val items = (listState as ItemsLoaded).items
            val typeSelector = ItemTypeSelector
            val size = items.size
            val contentType = ItemContentType(0, items, typeSelector)
            val content = ItemContent(items, listState, primaryCallback, secondaryCallback)
            scope.items(size, null, contentType, ComposableBlock(true, 802480018, content))
            Unit
        }
        25 -> run {
            val viewModel = primary as CourseVideoViewModel
            val fragmentManager = secondary as FragmentManager
            val context = tertiary as Context
            val blocksIds = p1 as List<String>
            // This has the same shape as the section download above, but for the video view model.
            viewModel.downloadBlocks(blocksIds, fragmentManager, context)
            Unit
        }
        26 -> run {
            val fragment = primary as CourseUpgradeFragment
            val iapException = secondary as IapException
            val view: View = tertiary as ComposeView
            val iapAction = p1 as IapAction
            // Reload fetches on the IO dispatcher. Help opens support with the error and then
            // clears the state. Refresh and retry both reopen the purchase dialog. Every other
            // action just clears the purchase state.
            when (iapAction) {
                IapAction.ACTION_RELOAD_PRICE -> {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO, block = Bc.k0_2(viewModel, iapException, null, 20)
                    )
                }
                IapAction.ACTION_GET_HELP -> {
                    val viewModel = fragment.viewModel
                    val context = view.context
                    val request = iapException.requestType.request
                    val errorMessage = iapException.errorMessage()
                    viewModel.supportHelper.openHelp(context, errorMessage)
                    viewModel.iapAnalytics.logIapAction(request, IapAction.ACTION_GET_HELP.action)
                    viewModel.clearIapState()
                }
                IapAction.ACTION_REFRESH, IapAction.ACTION_RETRY -> {
                    val purchaseFlow = fragment.viewModel.purchaseFlow
                    IapDialogFragment.newInstance(purchaseFlow)
                        .show(fragment.requireActivity().supportFragmentManager, "IAPDialogFragment")
                }
                else -> fragment.viewModel.clearIapState()
            }
            Unit
        }
        27 -> run {
            val owner = primary as LifecycleOwner
            val screen = secondary as LifecycleBoundScreen
            val view = tertiary as View
            val observer = androidx.lifecycle.p_2(screen, 2)
            // The observer is added to the owner's lifecycle. The returned disposer is given the
            // view and the screen.
            owner.lifecycle.a(observer)
            EffectDisposer(9, view, screen)
        }
        else -> run {
            val liveData = primary as LiveData<Any?>
            val owner = secondary as LifecycleOwner
            val valueState = tertiary as MutableValueState<Any?>
            // The observer wraps the captured value state and is tied to the owner's lifecycle.
            // The returned disposer receives the same LiveData and the same observer instance.
            val observer = androidx.lifecycle.k_2(valueState, 1)
            liveData.observe(owner, observer)
            EffectDisposer(10, liveData, observer)
        }
    }
}
