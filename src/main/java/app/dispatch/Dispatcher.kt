/*
 * Wraps one of 30 small callbacks behind a single function type, so one class can stand in for
 * many lambdas. The constructor fixes the branch number in kind and the two captured objects in
 * receiver and argument, and each call to invoke supplies input. Each branch casts these three
 * values to the types it expects, then registers or removes listeners, draws, routes input,
 * handles theme and purchase actions, reads or writes the course table, places layout children, or
 * builds span constraints. Some branches return a new IdleWatcher or disposer built from the same
 * objects, some return Unit, and the course query can return null.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.Event
import app.analytics.Param
import app.appearance.ThemeApplier
import app.args.Args
import app.back.BackHandlerCallback
import app.chat2.ChatFragment
import app.chat2.ChatViewUpdater
import app.coroutine.Axis
import app.coroutine.DragConfig
import app.coroutine.DragState
import app.coroutine.Dragger
import app.coroutine.MotionDelta
import app.coroutine.MultiCaseSuspendLambda
import app.coroutine.Owner
import app.coroutine.Slider
import app.coroutine.Subscriber
import app.course.room.CourseDao2_Impl
import app.effects.CallbackDisposer
import app.events.Action
import app.events.EventBus
import app.events.ProfileEvent
import app.focus.Focusable
import app.geometry.PackedOffset
import app.dispatch2.Allocator
import app.dispatch2.Paging
import app.dispatch2.Span
import app.handler.Handler2
import app.iap.ConsumeJob
import app.iap.IapAction
import app.iap.IapRequestType
import app.iap.Screen
import app.iap.ViewState
import app.input.key.KeyTarget
import app.input.motion.MotionTarget
import app.input.source.ScrollSource
import app.layout.Label
import app.layout.Modifier2
import app.layout.Shape2
import app.locks.Key
import app.locks.Lock2
import app.media.CourseMedia
import app.modifier.Attach
import app.modifier.OffsetLambdaNode
import app.modifier.OffsetLayoutNode
import app.modifier.PaddingLayoutNode
import app.node.NodeDrawScope
import app.placement.PlaceableItem
import app.purchase.flow.CourseFragment
import app.runnables.ResumeTask
import app.suspend.Scroll
import app.suspend.ScrollHelper
import app.video.ThemeMode
import thememode.ThemeModeFragment
import app.thememode.ThemeModeViewModel
import app.ui.MenuState
import app.ui.OpenContextMenuState
import app.unit.ConstraintsValue
import app.unit.PackedIntOffset
import app.util2.DateUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.galralix.discovery.data.model.room.CourseEntity

/**
 * Runs one of several callbacks, chosen by [kind], on [receiver] and [argument].
 */
class Dispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Any? {

    /**
     * Picks the branch from kind, so each instance always runs the same branch. Many branches
     * ignore input, and kinds 0 to 5, 10, 11, 14, 22, 26 and 28 never read it. Each `as` cast
     * throws ClassCastException when a value has another type, and a null receiver or argument
     * fails the cast except in branch 22. The result type depends on the branch: IdleWatcher,
     * NoOpDisposable, CallbackDisposer, Boolean, a CourseEntity or null, a list, or Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any kind outside 0 to 28, including a negative one, falls into the final else branch and
        // is treated as a span-constraints request.
        when (kind) {
            0 -> {
                val action = receiver as ViewModelAction
                val request2 = argument as Request2
                // Registers the request before setting active to true, so the flag is not raised
                // until the registry already holds the request.
                action.registry.register(request2)
                action.active.value = true
                // Gives the IdleWatcher the branch number 0 along with the same action and
                // request, so whoever holds the result also holds a reference to both objects.
                return IdleWatcher(0, action, request2)
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val state = argument as SessionState
                // With CoroutineStart.UNDISPATCHED, SessionJob starts running on the calling
                // thread right away, until its first suspension point, instead of waiting to be
                // dispatched.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionJob(state, null))
                // Returns a NoOpDisposable rather than a handle to the launched job, so the caller
                // gets nothing from this branch that refers to the coroutine.
                return NoOpDisposable()
            }
            2 -> {
                val parent = receiver as SessionState
                val child = argument as SessionState
                // Adds the child to the parent's children list. Unlike branch 3, this branch
                // changes state before it returns.
                parent.children.add(child)
                return IdleWatcher(1, parent, child)
            }
            3 -> {
                val state = receiver as SessionState
                val payload = argument as Payload
                // Builds an IdleWatcher from the state and payload without changing either one.
                return IdleWatcher(2, state, payload)
            }
            4 -> {
                val state = receiver as SessionState
                val listener = argument as Listener
                // Adds the listener to the state's listeners, then returns an IdleWatcher with
                // branch number 3 that holds both objects.
                state.listeners.add(listener)
                return IdleWatcher(3, state, listener)
            }
            5 -> {
                val bus = receiver as EventBus
                val event = argument as ProfileEvent
                // Removes the profile event from the bus and leaves input unused.
                bus.remove(event)
                return Unit
            }
            6 -> {
                val modifier2 = receiver as Modifier2
                val shape2 = argument as Shape2
                val scope = input as NodeDrawScope
                // Draws the content first and the shape after it, so the shape sits on top of what
                // the content drew.
                scope.drawContent()
                scope.drawShape(modifier2, shape2)
                return Unit
            }
            7 -> {
                val label = receiver as Label
                val shape2 = argument as Shape2
                val scope = input as NodeDrawScope
                scope.drawContent()
                // Works like branch 6, except that the modifier comes from the label rather than
                // being captured directly.
                scope.drawShape(label.modifier, shape2)
                return Unit
            }
            8 -> {
                val target = receiver as KeyTarget
                val handled = argument as Ref.BooleanRef
                // handleKey runs on every call, even after some earlier call has already set
                // handled.
                val result = (input as Focusable).handleKey(target)
                // OR keeps the shared flag sticky. If the first focusable returns false, handled
                // stays false and the call returns true. If a later one returns true, handled
                // becomes true and that call and every later call return false.
                val flag = handled.element || result
                handled.element = flag
                // true while nothing has handled it yet
                return !flag
            }
            9 -> {
                val target = receiver as MotionTarget
                val handled = argument as Ref.BooleanRef
                // Same accumulation as branch 8, but for motion targets. The shared BooleanRef
                // carries the result across calls.
                val result = (input as Focusable).handleMotion(target)
                val flag = handled.element || result
                handled.element = flag
                return !flag
            }
            10 -> {
                val bus = receiver as EventBus
                val action = argument as Action
                // Removes the action from the bus and returns Unit.
                bus.remove(action)
                return Unit
            }
            11 -> {
                val handler2 = receiver as Handler2
                val task = argument as ResumeTask
                // Removes the captured task from handler2.handler's pending callbacks. A task that
                // has already run is not affected.
                handler2.handler.removeCallbacks(task)
                return Unit
            }
            12 -> {
                val onOpen = receiver as () -> Unit
                val menuState = argument as MenuState
                val offset = input as PackedOffset
                // onOpen runs before the menu status changes, so it sees the state as it was
                // before the menu opened.
                onOpen.invoke()
                // Stores the raw packed position in the new OpenContextMenuState without unpacking
                // it.
                menuState.status.value = OpenContextMenuState(offset.packed)
                return Unit
            }
            13 -> {
                val fragment = receiver as ThemeModeFragment
                val context = argument as Context
                val mode = input as ThemeMode
                // Reading viewModelLazy.value creates the view model on first access. The cast to
                // ThemeModeViewModel throws if it holds another type.
                val viewModel = fragment.viewModelLazy.value as ThemeModeViewModel
                val themeMode = viewModel.themeMode
                // Reads the old mode before it is overwritten, so the analytics event can report
                // both the old and the new value.
                val previous = themeMode.value
                // Selecting the mode that is already active does nothing: the theme is not applied
                // again, nothing is persisted and nothing is logged.
                if (previous != mode) {
                    ThemeApplier.applyTheme(context, mode)
                    // Persists the enum name under the app_theme_mode key, while the analytics
                    // parameters use mode.value.
                    viewModel.preferences.putString("app_theme_mode", mode.name)
                    themeMode.value = mode
                    val event = Event.APP_THEME_CHANGED
                    val params = mapOf(
                        Pair(Param.NAME.key, event.biValue),
                        Pair(Param.CATEGORY.key, Param.PROFILE.key),
                        Pair(Param.PREVIOUS_MODE.key, previous.value),
                        Pair(Param.NEW_MODE.key, mode.value)
                    )
                    // Logs only after the theme, the preference and the state have all been
                    // updated.
                    viewModel.analytics.logEvent(event.eventName, params)
                }
                return Unit
            }
            14 -> {
                val owner = receiver as Owner
                val subscriber = argument as Subscriber
                // Removes the subscriber from the owner's observer collection.
                owner.observers.remove(subscriber)
                return Unit
            }
            15 -> {
                val scroll = receiver as Scroll
                val config = argument as DragConfig
                val packed = (input as MotionDelta).packed
                // When config.reversed is set, the packed delta goes to scale with -1.0f, and
                // otherwise with 1.0f.
                val oriented = if (config.reversed) {
                    PackedOffset.scale(-1.0f, packed)
                } else {
                    PackedOffset.scale(1.0f, packed)
                }
                // vertical reads the low 32 bits, horizontal the high 32 bits
                val delta = Float.fromBits(
                    (if (config.axis == Axis.Vertical) oriented and 0xffffffffL else oriented shr 32).toInt()
                )
                // model.adjust receives the single-axis float, and ScrollHelper.send forwards its
                // result to model.events.
                val model = scroll.model
                ScrollHelper.send(model.events, model.adjust(delta))
                return Unit
            }
            16 -> {
                val dragger = receiver as Dragger
                val dragState = argument as DragState
                val motion = input as MotionDelta
                // motion.inverted chooses the sign, and dragState.axis chooses the copy argument:
                // 1 for Horizontal, 2 for any other axis.
                val sign = if (motion.inverted) -1.0f else 1.0f
                val packed = motion.packed
                val scaled = PackedOffset.scale(
                    sign,
                    if (dragState.axis == Axis.Horizontal) {
                        PackedOffset.copy(packed, 0.0f, 1)
                    } else {
                        PackedOffset.copy(packed, 0.0f, 2)
                    }
                )
                // Sends the scaled offset to the dragger, tagged with ScrollSource.DRAG.
                dragger.dispatch(ScrollSource.DRAG, scaled)
                return Unit
            }
            17 -> {
                val slider = receiver as Slider
                val onDelta = argument as (Float) -> Unit
                val pending = slider.pendingDelta
                // Clears the pending delta before calling the callback, so each accumulated amount
                // goes out only once. For example, a pending 3.5 calls onDelta(3.5) and leaves
                // 0.0. Anything the callback adds to pendingDelta during the call is kept.
                slider.pendingDelta = 0.0f
                onDelta.invoke(pending)
                return Unit
            }
            18 -> {
                val fragment = receiver as CourseFragment
                val args = argument as Args
                // Every handled action except ACTION_GET_HELP is tracked through trackAction
                // first, before the branch does anything else.
                when (input as IapAction) {
                    IapAction.ACTION_RELOAD_PRICE -> {
                        // Tracks the reload, then launches a MultiCaseSuspendLambda on
                        // Dispatchers.IO with case 3 in the view model's scope, so the work runs
                        // off the main thread.
                        fragment.viewModel.trackAction(args.requestType.request, IapAction.ACTION_RELOAD_PRICE.action)
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = MultiCaseSuspendLambda(viewModel, null, 3))
                    }
                    IapAction.ACTION_CLOSE -> {
                        fragment.viewModel.trackAction(args.requestType.request, IapAction.ACTION_CLOSE.action)
                        // ACTION_CLOSE and ACTION_OK take the same steps, apart from the action
                        // value they record.
                        fragment.close()
                    }
                    IapAction.ACTION_OK -> {
                        fragment.viewModel.trackAction(args.requestType.request, IapAction.ACTION_OK.action)
                        fragment.close()
                    }
                    IapAction.ACTION_REFRESH -> {
                        fragment.viewModel.trackAction(args.requestType.request, IapAction.ACTION_REFRESH.action)
                        val viewModel = fragment.viewModel
                        // Shows the full-screen loader and resets flowStartTime to the current
                        // time before calling refresh.
                        viewModel.loaderState.value = ViewState(Screen.FULL_SCREEN)
                        viewModel.purchaseData.flowStartTime = DateUtil.now()
                        viewModel.refresh()
                    }
                    IapAction.ACTION_GET_HELP -> {
                        val viewModel = fragment.viewModel
                        val activity = fragment.requireActivity()
                        val request = args.requestType.request
                        val message = args.errorMessage()
                        // Opens help with the error message from the arguments, then records the
                        // action with trackGetHelp rather than trackAction, and closes the
                        // fragment last.
                        viewModel.supportHelper.openHelp(activity, message)
                        viewModel.iapAnalytics.trackGetHelp(request, IapAction.ACTION_GET_HELP.action)
                        fragment.close()
                    }
                    IapAction.ACTION_RETRY -> {
                        fragment.viewModel.trackAction(args.requestType.request, IapAction.ACTION_RETRY.action)
                        val requestType = args.requestType
                        // Only CONSUME_CODE and CREATE_ORDER_CODE do more than tracking. Any other
                        // request type only records the retry.
                        if (requestType == IapRequestType.CONSUME_CODE) {
                            val viewModel = fragment.viewModel
                            viewModel.loaderState.value = ViewState(Screen.FULL_SCREEN)
                            val purchaseData = viewModel.purchaseData
                            // Starts ConsumeJob on Dispatchers.IO only while purchaseData is not
                            // yet marked consumed. The full-screen loader is shown in both cases.
                            if (!purchaseData.consumed) {
                                viewModel.viewModelScope.launch(
                                    Dispatchers.IO,
                                    block = ConsumeJob(purchaseData, viewModel, null)
                                )
                            }
                        } else if (requestType == IapRequestType.CREATE_ORDER_CODE) {
                            val viewModel = fragment.viewModel
                            viewModel.loaderState.value = ViewState(Screen.FULL_SCREEN)
                            // Unlike the consume path, the order is created directly on the
                            // calling thread, with the same purchaseData object.
                            viewModel.createOrder(viewModel.purchaseData)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            19 -> {
                val dao = receiver as CourseDao2_Impl
                val entities = argument as Array<CourseEntity>
                val connection = input as SQLiteConnection
                // Passes the whole array to the insert adapter in one call, on the connection
                // given as input.
                dao.courseInsertAdapter.insert(connection, entities)
                return Unit
            }
            20 -> {
                val dao = receiver as CourseDao2_Impl
                val entity = argument as CourseEntity
                val connection = input as SQLiteConnection
                // Hands a single entity and the connection to courseChangeAdapter.
                dao.courseChangeAdapter.handle(connection, entity)
                return Unit
            }
            21 -> {
                val id = receiver as String
                val converters = (argument as CourseDao2_Impl).converters
                val connection = input as SQLiteConnection
                // Looks up at most one row by id. Only the first row found is read.
                val _stmt = connection.prepare("SELECT * FROM course_discovery_table WHERE id=?")
                // The finally block closes the statement whether the row is mapped, no row is
                // found, or a lookup throws.
                try {
                    _stmt.bindText(1, id)
                    // getColumnIndexOrThrow throws when the result has no column with this name,
                    // so a schema that lacks any of these columns fails before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBlocksUrl = getColumnIndexOrThrow(_stmt, "blocksUrl")
                    val _columnIndexOfCourseId = getColumnIndexOrThrow(_stmt, "courseId")
                    val _columnIndexOfEffort = getColumnIndexOrThrow(_stmt, "effort")
                    val _columnIndexOfEnrollmentStart = getColumnIndexOrThrow(_stmt, "enrollmentStart")
                    val _columnIndexOfEnrollmentEnd = getColumnIndexOrThrow(_stmt, "enrollmentEnd")
                    val _columnIndexOfHidden = getColumnIndexOrThrow(_stmt, "hidden")
                    val _columnIndexOfInvitationOnly = getColumnIndexOrThrow(_stmt, "invitationOnly")
                    val _columnIndexOfMobileAvailable = getColumnIndexOrThrow(_stmt, "mobileAvailable")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfNumber = getColumnIndexOrThrow(_stmt, "number")
                    val _columnIndexOfOrg = getColumnIndexOrThrow(_stmt, "org")
                    val _columnIndexOfPacing = getColumnIndexOrThrow(_stmt, "pacing")
                    val _columnIndexOfShortDescription = getColumnIndexOrThrow(_stmt, "shortDescription")
                    val _columnIndexOfStart = getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfEnd = getColumnIndexOrThrow(_stmt, "end")
                    val _columnIndexOfStartDisplay = getColumnIndexOrThrow(_stmt, "startDisplay")
                    val _columnIndexOfStartType = getColumnIndexOrThrow(_stmt, "startType")
                    val _columnIndexOfOverview = getColumnIndexOrThrow(_stmt, "overview")
                    val _columnIndexOfIsEnrolled = getColumnIndexOrThrow(_stmt, "isEnrolled")
                    val _columnIndexOfBannerImage = getColumnIndexOrThrow(_stmt, "bannerImage")
                    val _columnIndexOfCourseImage = getColumnIndexOrThrow(_stmt, "courseImage")
                    val _columnIndexOfCourseVideo = getColumnIndexOrThrow(_stmt, "courseVideo")
                    val _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
                    if (_stmt.step()) {
                        val _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpBlocksUrl = _stmt.getText(_columnIndexOfBlocksUrl)
                        val _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                        val _tmpEffort = _stmt.getText(_columnIndexOfEffort)
                        val _tmpEnrollmentStart = _stmt.getText(_columnIndexOfEnrollmentStart)
                        val _tmpEnrollmentEnd = _stmt.getText(_columnIndexOfEnrollmentEnd)
                        // Integer columns become booleans by comparing with zero, so 0 becomes
                        // false and any other value, such as 1 or -1, becomes true.
                        val _tmpHidden = _stmt.getLong(_columnIndexOfHidden).toInt() != 0
                        val _tmpInvitationOnly = _stmt.getLong(_columnIndexOfInvitationOnly).toInt() != 0
                        val _tmpMobileAvailable = _stmt.getLong(_columnIndexOfMobileAvailable).toInt() != 0
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpNumber = _stmt.getText(_columnIndexOfNumber)
                        val _tmpOrg = _stmt.getText(_columnIndexOfOrg)
                        val _tmpPacing = _stmt.getText(_columnIndexOfPacing)
                        val _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
                        val _tmpStart = _stmt.getText(_columnIndexOfStart)
                        val _tmpEnd = _stmt.getText(_columnIndexOfEnd)
                        val _tmpStartDisplay = _stmt.getText(_columnIndexOfStartDisplay)
                        val _tmpStartType = _stmt.getText(_columnIndexOfStartType)
                        val _tmpOverview = _stmt.getText(_columnIndexOfOverview)
                        val _tmpIsEnrolled = _stmt.getLong(_columnIndexOfIsEnrolled).toInt() != 0
                        // The four media columns may be NULL. A NULL column stays null and never
                        // reaches its converter, and the four results are grouped into one
                        // CourseMedia.
                        val _tmpBannerImage = if (_stmt.isNull(_columnIndexOfBannerImage)) null else _stmt.getText(_columnIndexOfBannerImage)
                        val _tmpBannerImage_1 = if (_tmpBannerImage == null) null else converters.toBannerImage(_tmpBannerImage)
                        val _tmpCourseImage = if (_stmt.isNull(_columnIndexOfCourseImage)) null else _stmt.getText(_columnIndexOfCourseImage)
                        val _tmpCourseImage_1 = if (_tmpCourseImage == null) null else converters.toCourseImage(_tmpCourseImage)
                        val _tmpCourseVideo = if (_stmt.isNull(_columnIndexOfCourseVideo)) null else _stmt.getText(_columnIndexOfCourseVideo)
                        val _tmpCourseVideo_1 = if (_tmpCourseVideo == null) null else converters.toCourseVideo(_tmpCourseVideo)
                        val _tmpImage = if (_stmt.isNull(_columnIndexOfImage)) null else _stmt.getText(_columnIndexOfImage)
                        val _tmpImage_1 = if (_tmpImage == null) null else converters.toImage(_tmpImage)
                        val _tmpCourseMedia = CourseMedia(_tmpBannerImage_1, _tmpCourseImage_1, _tmpCourseVideo_1, _tmpImage_1)
                        return CourseEntity(
                            _tmpId, _tmpBlocksUrl, _tmpCourseId, _tmpEffort, _tmpEnrollmentStart,
                            _tmpEnrollmentEnd, _tmpHidden, _tmpInvitationOnly, _tmpCourseMedia, _tmpMobileAvailable,
                            _tmpName, _tmpNumber, _tmpOrg, _tmpPacing, _tmpShortDescription, _tmpStart, _tmpEnd,
                            _tmpStartDisplay, _tmpStartType, _tmpOverview, _tmpIsEnrolled
                        )
                    } else {
                        // Returns null when no row matches the id.
                        return null
                    }
                } finally {
                    _stmt.close()
                }
            }
            22 -> {
                // The dispatcher may be null, and this is the only branch whose receiver cast
                // accepts null.
                val dispatcher = receiver as OnBackPressedDispatcher?
                val callback = argument as BackHandlerCallback
                if (dispatcher != null) {
                    // The callback is registered only when a dispatcher exists.
                    dispatcher.addCallback(callback)
                }
                // Returns a CallbackDisposer built from the callback and 2 even when no dispatcher
                // was present, so callers always get a handle.
                return CallbackDisposer(callback, 2)
            }
            23 -> {
                val node = receiver as OffsetLayoutNode
                val placeable = argument as PlaceableItem
                val scope = input as PlaceableItem.Scope
                // rtlAware chooses placeRelative. Otherwise place is used with an extra 0.0f
                // argument. Both convert node.x and node.y to whole pixels with scope.roundToPx.
                if (node.rtlAware) {
                    scope.placeRelative(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            24 -> {
                val node = receiver as OffsetLambdaNode
                val placeable = argument as PlaceableItem
                val scope = input as PlaceableItem.Scope
                // Runs the offset lambda on every placement, so the position can change without
                // rebuilding the node.
                val offset = (node.offset.invoke(scope) as PackedIntOffset).packed
                // x is in the high 32 bits, y in the low 32 bits
                if (node.rtlAware) {
                    // For example, packed 0x0000000A00000014 places at x 10, y 20. Converting the
                    // low half with toInt keeps its sign, so 0xFFFFFFFF becomes y -1.
                    scope.placeRelativeWithLayer(placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    scope.placeWithLayer(placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                }
                return Unit
            }
            25 -> {
                val node = receiver as PaddingLayoutNode
                val placeable = argument as PlaceableItem
                val scope = input as PlaceableItem.Scope
                // Works like branch 23, but the position comes from the start and top padding,
                // converted with roundToPx.
                if (node.rtlAware) {
                    scope.placeRelative(placeable, scope.roundToPx(node.start), scope.roundToPx(node.top))
                } else {
                    scope.place(placeable, scope.roundToPx(node.start), scope.roundToPx(node.top), 0.0f)
                }
                return Unit
            }
            26 -> {
                val attach = receiver as Attach
                val view = argument as View
                // Calls attach on the view first, then returns an IdleWatcher with branch number 4
                // that holds both the Attach and the view.
                attach.attach(view)
                return IdleWatcher(4, attach, view)
            }
            27 -> {
                val fragment = receiver as ChatFragment
                val view = argument as View
                val visible = input as Boolean
                // View.post queues ChatViewUpdater on the view's UI thread, so the update runs
                // later, not during this call. The visibility flag comes from input.
                view.post(ChatViewUpdater(fragment, view, visible))
                return Unit
            }
            28 -> {
                val lock2 = receiver as Lock2
                val key = argument as Key
                // Unlocks with the key's owner rather than with the key itself.
                lock2.unlock(key.owner)
                return Unit
            }
            else -> {
                val paging = receiver as Paging
                val allocator = argument as Allocator
                // input is used as the line number for paging.lineAt.
                val page = paging.lineAt(input as Int)
                // Item indices start at the page's firstIndex and go up by one for each span.
                var index = page.firstIndex
                val spans = page.spans
                val list = ArrayList<Pair<Int, ConstraintsValue>>(spans.size)
                var offset = 0
                // offset is the sum of all earlier spans. For example, with firstIndex 4 and spans
                // [2, 1], the result is (4, constraintsFor(0, 2)) and then (5, constraintsFor(2,
                // 1)).
                for (i in 0 until spans.size) {
                    // Each span's packedValue is converted to Int before it is used as a width.
                    val span = (spans[i] as Span).packedValue.toInt()
                    list.add(Pair(index, ConstraintsValue(allocator.constraintsFor(offset, span))))
                    index++
                    offset += span
                }
                // A page with no spans gives an empty list.
                return list
            }
        }
    }
}
