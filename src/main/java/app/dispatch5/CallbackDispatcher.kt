/*
 * Packs many unrelated callbacks into one function object: the integer kind, fixed at
 * construction, picks a branch of invoke, and captured holds the object that branch works on. Each
 * call casts captured and the argument to the types its branch expects, then either returns a
 * computed value (a formatted string, a Boolean, a view, a match group, a list of database
 * entities) or performs side effects and returns Unit. The branches cover map-entry formatting,
 * link styling, cast player setup and switching, bitmap blurring, navigation with analytics,
 * recomposer shutdown, snapshot watch tracking, unit header visibility, edit-command descriptions,
 * font lookups, reading the enrolled-course table and regex group extraction. An instance holds no
 * mutable state of its own, so every call on it runs the same branch against the same captured
 * object.
 */
package app.dispatch5

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.CourseInfoEvent
import app.analytics.Key
import app.blocks.ContentState
import app.blocks.CourseContentFragment
import app.cards.CardType
import app.cast.CastController
import app.coroutines.DispatchingSuspendLambda
import app.course.db.JsonConverter
import app.course.entity.CourseAssignments
import app.course.entity.CourseCertificate
import app.course.entity.CourseDetails
import app.course.entity.CourseProgress
import app.course.entity.CourseSharingUtmParameters
import app.course.entity.CourseStatus2
import app.course.entity.CoursewareAccess
import app.course.media.CourseBannerImage
import app.course.media.CourseImage
import app.course.media.CourseMedia
import app.course.media.CourseVideoDto
import app.course.media.SelectedImage
import app.datafile.DatafileEntry
import app.dispatch3.ListenerDispatcher
import app.dispatch7.CallbackDispatcher as DispatchCallback
import app.entries.DatafileListFragment
import app.image.ImageViewModel
import app.inbox.InboxActionLambda
import app.inbox.MenuType
import app.inbox.NotificationsInboxFragment
import app.inbox.analytics.NotificationKey
import app.inbox.analytics.NotificationsEvent
import app.learn.LearnFragment
import app.learn.model.LearnType
import app.permission2.ViewProvider
import app.player.PlaybackTimeUpdate
import app.ui.EnrolledCourseHolder
import app.unit.CourseUnitFragment
import app.video.BlockList2
import app.video.EnrolledCourseViewHolderOwner
import app.videos.CourseDataState
import app.videos.CourseVideoViewModel
import app.youtube.PlaybackController
import app.youtube.VideoFullScreenFragment
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.galralix.core.data.model.room.discovery.EnrolledCourseEntity
import org.galralix.core.presentation.global.InsetHolder

/**
 * Implementing (Any?) -> Any? lets one class stand in for many different lambdas. The price is
 * that the casts inside invoke throw ClassCastException when captured or the argument does not
 * match what the kind expects.
 */
class CallbackDispatcher : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 through 26 have their own branches, and any other value
     * falls through to the regex group branch.
     */
    val kind: Int
    /**
     * The receiver of the chosen branch; its required runtime type is set by kind, and invoke
     * casts it again on every call.
     */
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        // The caller must pair kind with a matching captured object, for example 11 with a
        // CourseContentFragment or 26 with an EnrolledCourseHolder. A mismatch fails only when
        // invoke runs.
        this.kind = kind
        this.captured = captured
    }

    /**
     * Always builds a kind 23 formatter whose captured command is the one that gets the " > "
     * marker; the source parameter is not stored.
     */
    constructor(command: EditCommand, source: u1.l_2) {
        kind = 23
        captured = command
    }

    /**
     * Branches with nothing to compute return Unit, so every call returns a value of type Any?.
     */
    @Override
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The captured object here is the map being printed. A key or value that is the
                // map itself is written as "(this Map)" instead of calling its toString, which
                // would otherwise print the map again without end.
                val map = captured
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // Example: entry "a" to 1 gives "a=1"; a null key or value is printed as "null" by
                // Kotlin's Any?.toString.
                return StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=').append(
                    entry.value.let {
                        if (it !== map) it.toString() else "(this Map)"
                    }
                ).toString()
            }
            1 -> {
                val holder = captured as d0.n0_2
                arg as Float
                return holder.a().e0(d0.l0_2.a)
            }
            2 -> {
                val density = captured as B1.d_2
                arg as Float
                return density.e0(app.suspend.V0_2.a)
            }
            3 -> {
                val state = captured as app.suspend.I1_2
                // Compares with ==, so the result uses equals on the captured state and the
                // argument's field, not identity.
                return (arg as d0.w0_2).a == state
            }
            4 -> {
                // Fills the captured link styles into link annotations that carry none, and leaves
                // annotations that already have styles unchanged.
                val linkStyles = captured as app.convert.U_2
                var range = arg as p1.g_2
                val item = range.a as p1.b_2
                // Link annotations without their own styles get the captured styles
                if (item is p1.p_2 && item.b == null) {
                    val url = item.a
                    // The first annotation type returns its rebuilt range at once. The second
                    // reassigns range and reaches the shared return below, so both end up
                    // returning the rebuilt value.
                    return p1.g_2.a(range, p1.p_2(url, linkStyles), 0, 14)
                }
                if (item is p1.o_2 && item.b == null) {
                    val url = item.a
                    range = p1.g_2.a(range, p1.o_2(url, linkStyles), 0, 14)
                }
                // Any other annotation type, or a link that already has styles, returns the same
                // range object unchanged.
                return range
            }
            5 -> {
                // Builds a cast player from the CastContext and stores it on the controller before
                // attaching a ListenerDispatcher of kind 17. That listener holds the controller,
                // which already refers to the new player by the time it is attached.
                val castController = captured as CastController
                val context = arg as CastContext
                val castPlayer = S2.c_2(context)
                castController.castPlayer = castPlayer
                castPlayer.c.m = ListenerDispatcher(castController, 17)
                return Unit
            }
            6 -> {
                val animator = captured as Ref.FloatRef
                // toInt keeps only the low 32 bits of the field, and Float.fromBits reads those
                // bits as an IEEE float instead of converting the number.
                animator.element = Float.fromBits((arg as Y0.z_2).c.toInt())
                return Unit
            }
            7 -> {
                val viewModel = captured as ImageViewModel
                // The double cast throws ClassCastException unless the drawable is a
                // BitmapDrawable.
                var bitmap = (arg as Drawable as BitmapDrawable).bitmap
                // From API 31 on, the bitmap skips this block and is passed on unblurred.
                if (Build.VERSION.SDK_INT < 31) {
                    // RenderScript blur, only applied below API 31
                    val rs = viewModel.imageProcessor.let { RenderScript.create(it.context) }
                    // The allocation holds a copy of the source bitmap's pixels, so the original
                    // bitmap is only read.
                    val tmpIn = Allocation.createFromBitmap(rs, bitmap)
                    val theIntrinsic = ScriptIntrinsicBlur.create(rs, tmpIn.element)
                    theIntrinsic.setRadius(10f)
                    theIntrinsic.setInput(tmpIn)
                    // Runs three passes with radius 10. The same allocation is both input and
                    // output, so each pass works on the result of the one before.
                    for (i in 0..2) theIntrinsic.forEach(tmpIn)
                    // Copies the result into a new ARGB_8888 bitmap of the same width and height,
                    // leaving the decoded bitmap untouched.
                    bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also { tmpIn.copyTo(it) }
                    // Destroys the RenderScript context only after the copy, because the
                    // allocation belongs to it.
                    rs.destroy()
                }
                // Hands the view model and the final bitmap (blurred below API 31, original
                // otherwise) to a DispatchingSuspendLambda of kind 19 running in viewModelScope.
                // The coroutine is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = DispatchingSuspendLambda(viewModel, bitmap, null, 19))
                return Unit
            }
            8 -> {
                val fragment = captured as LearnFragment
                // The selected LearnType goes to the fragment's view model, and the coroutine
                // lives in that view model's scope, not the fragment's.
                val learnType = arg as LearnType
                val learnViewModel = fragment.viewModel
                learnViewModel.viewModelScope.launch(block = Bc.k0_2(learnType, learnViewModel, null, 17))
                return Unit
            }
            9 -> {
                val state = captured as l0.j_2
                val layerScope = arg as L0.A0_2
                // The low 32 bits of field o are read as a float, as in kind 6, and subtracted
                // from the value read from the captured state.
                layerScope.n(state.e.h() - Float.fromBits((layerScope.o and 0xffffffffL).toInt()))
                return Unit
            }
            10 -> {
                val listener = captured as jb.a_2
                val player = arg as ib.e_2
                (player as mb.g_2).a(listener)
                return Unit
            }
            11 -> {
                val fragment = captured as CourseContentFragment
                // A block without children is ignored entirely: no analytics event and no
                // navigation.
                val block = arg as BlockList2
                if (block.children.isNotEmpty()) {
                    val viewModel = fragment.viewModel
                    val blockId = block.blockId
                    // The analytics event is logged only while the content is Loaded, but
                    // navigation happens either way.
                    if (viewModel.uiState.value is ContentState.Loaded) {
                        val event = CourseInfoEvent.UNIT_DETAIL
                        viewModel.analytics.logEvent(
                            event.eventName,
                            buildMap {
                                put(Key.NAME.key, event.biValue)
                                put(Key.COURSE_ID.key, viewModel.courseId)
                                // Analytics reports block.blockId while navigation below passes
                                // block.id; these are two different fields of the block.
                                put(Key.BLOCK_ID.key, blockId)
                                put(Key.CATEGORY.key, Key.NAVIGATION.key)
                            },
                        )
                    }
                    // Opens the unit screen through the activity's fragment manager, with the
                    // course id and mode read from the view model when the click happens.
                    fragment.router.navigateToUnit(
                        fragment.requireActivity().supportFragmentManager,
                        fragment.viewModel.courseId,
                        block.id,
                        fragment.viewModel.mode,
                    )
                }
                return Unit
            }
            12 -> {
                val composition = captured as n0.s_2
                composition.y(arg)
                return Unit
            }
            13 -> {
                val recomposer = captured as n0.W0_2
                // The argument is the Throwable the effect job finished with, or null if it
                // completed normally.
                val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // Holding the lock on c makes the check of d and the following state change one
                // atomic step against other threads using the same lock.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        // With a job still present, the state moves to ShuttingDown first. The
                        // final step is left to the completion handler (app.dispatch7 kind 7)
                        // registered after cancel, which receives the recomposer and the cause.
                        recomposer.u.h(n0.T0_2.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.r = null
                        job.invokeOnCompletion(DispatchCallback(7, recomposer, cause))
                    } else {
                        // With no job, the cancellation is stored and the state goes straight to
                        // ShutDown.
                        recomposer.e = cancellation
                        recomposer.u.h(n0.T0_2.ShutDown)
                    }
                }
                return Unit
            }
            14 -> {
                val manager = captured as n0.j1_2
                // Throws NullPointerException if no subscription is set, so this callback may only
                // run while f is non-null.
                val subscription = manager.f!!
                if (manager.f != subscription) {
                    n0.J0_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.e
                val soleWatched = manager.c
                // A single watched object is kept as is; a second one moves both into a set
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.c = arg
                    } else {
                        val set = x.X_2.a<Any?>()
                        set.d(soleWatched)
                        set.d(arg)
                        manager.e = set
                        manager.c = null
                    }
                } else {
                    if (soleWatched != null) {
                        // The two fields are meant to be exclusive: once the set exists, the sole
                        // slot has to stay null.
                        n0.J0_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.d(arg)
                }
                return Unit
            }
            15 -> {
                // Toggles whether a block is expanded in the video outline state; nothing happens
                // unless the current state is CourseDataState.
                val animator = captured as CourseVideoViewModel
                val block = arg as BlockList2
                val blockId = block.id
                val uiState = animator.uiStateFlow
                if (uiState.value is CourseDataState) {
                    val value = uiState.value as CourseDataState
                    val expanded = value.expandedBlocks
                    val map = expanded.toMutableMap()
                    val current = expanded[blockId]
                    // A missing entry counts as collapsed, so the first toggle stores true.
                    // Example: absent becomes true, true becomes false, false becomes true.
                    map.put(blockId, !(current == true))
                    // The map is copied and the state is replaced through copy, so observers of
                    // the flow get a new value; the old map is never mutated.
                    uiState.value = value.copy(expandedBlocks = map)
                }
                return Unit
            }
            16 -> {
                val fragment = captured as CourseUnitFragment
                val isShown = arg as Boolean
                // Every binding!! throws if the view binding is already gone, so this callback
                // must run only while the fragment's view exists.
                fragment.binding!!.headerView.visibility = if (isShown) View.VISIBLE else View.GONE
                fragment.binding!!.headerDivider?.visibility = if (isShown) View.VISIBLE else View.GONE
                fragment.binding!!.titleView.visibility = if (isShown) View.VISIBLE else View.GONE
                fragment.binding!!.progressView.visibility = if (isShown) View.VISIBLE else View.GONE
                fragment.binding!!.closeButton.visibility = if (isShown) View.VISIBLE else View.GONE
                val deviceInfo = fragment.deviceInfo
                // The 24 dp top margin is applied only when the header is shown on a tablet. Every
                // other case resets the margin to 0, so switching back removes it.
                if (isShown && deviceInfo != null && deviceInfo.isTablet()) {
                    (fragment.binding!!.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = fragment.dpToPixel(24)
                        // Assigning layoutParams again is what makes the view pick up the changed
                        // margin; changing the object's field alone does not request a new layout.
                        fragment.binding!!.contentContainer.layoutParams = it
                    }
                } else {
                    (fragment.binding!!.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = 0
                        fragment.binding!!.contentContainer.layoutParams = it
                    }
                }
                val isLandscape = fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // Navigation layout and controls are refreshed before the hidden case below. That
                // lets the forced GONE on next and prev override whatever refreshControls set.
                fragment.updateNavigationLayout(isShown, isLandscape)
                fragment.refreshControls()
                if (!isShown) {
                    fragment.binding!!.nextButton.visibility = View.GONE
                    fragment.binding!!.prevButton.visibility = View.GONE
                }
                // This cast throws ClassCastException unless the content container sits directly
                // in a ConstraintLayout.
                val layoutParams = fragment.binding!!.contentContainer.layoutParams as ConstraintLayout.LayoutParams
                val bottomMargin = if (isShown) {
                    (fragment.requireActivity() as InsetHolder).bottomInset
                } else {
                    0
                }
                layoutParams.bottomMargin = bottomMargin
                fragment.binding!!.contentContainer.layoutParams = layoutParams
                return Unit
            }
            17 -> {
                val fragment = captured as NotificationsInboxFragment
                // The when covers both menu types with no else branch.
                when (arg as MenuType) {
                    MenuType.MARK_ALL_READ -> {
                        val inboxViewModel = fragment.viewModel
                        inboxViewModel.logEvent(
                            NotificationsEvent.INBOX_MARK_ALL_READ_CLICKED,
                            buildMap { put(NotificationKey.NOTIFICATION_DOMAIN.key, NotificationKey.DISCUSSION.key) },
                        )
                        // Mark-all-read logs the click with the discussion notification domain and
                        // then runs the inbox action (InboxActionLambda kind 1) in the view
                        // model's scope.
                        inboxViewModel.viewModelScope.launch(block = InboxActionLambda(inboxViewModel, null, 1))
                    }
                    MenuType.SETTINGS -> {
                        val inboxViewModel = fragment.viewModel
                        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                        inboxViewModel.logEvent(NotificationsEvent.INBOX_PUSH_NOTIFICATIONS_SETTINGS_CLICKED, mapOf())
                        val router = inboxViewModel.router
                        // Settings logs the click with empty parameters and shows a new
                        // ViewProvider through the activity's fragment manager.
                        router.showFragment(supportFragmentManager, ViewProvider())
                    }
                }
                return Unit
            }
            18 -> {
                val controller = captured as PlaybackController
                val castController = controller.castController
                val state = arg as Int
                // State 2 takes the disconnect path and 4 the connect path; any other value does
                // nothing.
                when (state) {
                    2 -> {
                        controller.logEvent(CourseInfoEvent.CAST_DISCONNECTED)
                        val player = controller.exoPlayer
                        // Before the cast player stops, the value read from it is handed to the
                        // local player. If no cast player exists, 0L is used.
                        player?.X0(5, castController.castPlayer?.let { (it.a as T2.m0_2).T0() } ?: 0L)
                        castController.castPlayer?.stop()
                        val localPlayer = controller.exoPlayer
                        localPlayer?.d0(true)
                        // The local player gets d0(true) after the cast player is stopped, and
                        // cast is then recorded as off.
                        controller.updateCastState(false)
                    }
                    4 -> {
                        controller.logEvent(CourseInfoEvent.CAST_CONNECTED)
                        val player = controller.exoPlayer
                        // The local player gets d0(false) before the cast player is set up, so the
                        // two are not driven together.
                        player?.d0(false)
                        val mediaItem = controller.mediaItem()
                        // The media item and position are read from the local side before any cast
                        // call, so the cast device starts from where local playback was.
                        val position = controller.currentPosition()
                        val castItem = castController.castPlayer?.let { (it.a as T2.m0_2).y() }
                        // Resume the same item on the cast device, otherwise load the local one
                        if (castItem != null && androidx.lifecycle.A0_2.H(mediaItem, castItem)) {
                            // When the cast device already holds the same item, only the position
                            // is passed and playback is started; the item is not loaded again.
                            castController.castPlayer?.h(position)
                            castController.castPlayer?.d0(true)
                        } else {
                            // Otherwise the local item is loaded on the cast player at the
                            // captured position and then started.
                            castController.castPlayer?.T(mediaItem, position)
                            castController.castPlayer?.d0(true)
                        }
                        controller.updateCastState(true)
                    }
                }
                return Unit
            }
            19 -> {
                val playerView = captured as PlayerView
                val context = arg as Context
                // Returns the same captured PlayerView on every call, whatever context is passed
                // in.
                return playerView
            }
            20 -> {
                val fragment = captured as VideoFullScreenFragment
                val update = arg as PlaybackTimeUpdate
                val player = fragment.youtubePlayer
                if (player != null) {
                    // The playback time arrives in milliseconds and the web player takes seconds.
                    // Example: 1500 ms becomes 1.5f.
                    val time = update.time.milliseconds
                    val millis = time.toFloat()
                    val seconds = millis / 1000.0f
                    val webPlayer = player as mb.g_2
                    webPlayer.g(seconds)
                    // If the fullscreen fragment has no player yet, the update is dropped.
                    webPlayer.f()
                }
                return Unit
            }
            21 -> {
                val resolver = captured as t1.q_2
                val request = arg as t1.T_2
                val fontWeight = request.b
                val fontStyle = request.c
                val fontSynthesis = request.d
                val resourceLoaderCacheKey = request.e
                // Resolves a copy of the request with its first field set to null. Weight, style,
                // synthesis and the resource loader cache key are kept, and the result's value is
                // returned.
                return resolver.a(t1.T_2(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value
            }
            22 -> {
                val fragment = captured as ViewProvider
                val booleanValue = arg as Boolean
                // Forwards the toggle state from the settings screen straight to its view model.
                fragment.viewModel.setNotificationsEnabled(booleanValue)
                return Unit
            }
            23 -> {
                val current = captured as EditCommand
                // Formats one command out of a list. The instance's own command is marked with " >
                // " and every other command gets three spaces, so the names line up.
                val command = arg as EditCommand
                // The captured command gets the " > " marker, the others plain padding
                val prefix = if (current === command) " > " else "   "

                val commandDescription = when (command) {
                    is CommitTextCommand -> {
                        // Only the text length is written, not the text itself. Example:
                        // CommitTextCommand("abc", 1) as the marked command gives " >
                        // CommitTextCommand(text.length=3, newCursorPosition=1)".
                        buildString {
                            append("CommitTextCommand(text.length=")
                            append(command.text.length)
                            append(", newCursorPosition=")
                            append(command.newCursorPosition)
                            append(")")
                        }
                    }

                    is SetComposingTextCommand -> {
                        buildString {
                            append("SetComposingTextCommand(text.length=")
                            append(command.text.length)
                            append(", newCursorPosition=")
                            append(command.newCursorPosition)
                            append(")")
                        }
                    }

                    is app.util3.I_2 -> command.toString()
                    is u1.i_2 -> command.toString()

                    is u1.j_2 -> command.toString()

                    is app.util3.K_2 -> command.toString()

                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"

                    is BackspaceCommand -> "BackspaceCommand()"

                    is DeleteAllCommand -> "DeleteAllCommand()"

                    else -> {
                        // An anonymous subclass has no simpleName, so it is reported as "Unknown
                        // EditCommand: {anonymous EditCommand}".
                        val id = command::class.simpleName ?: "{anonymous EditCommand}"
                        "Unknown EditCommand: $id"
                    }
                }

                return buildString {
                    append(prefix)
                    append(commandDescription)
                }
            }
            24 -> {
                val fragment = captured as DatafileListFragment
                val entry = arg as DatafileEntry
                // Only the entry id goes to the view model; the rest of the entry is not passed.
                fragment.viewModel.onEntryClick(entry.id)
                return Unit
            }
            25 -> {
                val content = captured as (EnrolledCourseViewHolderOwner, CardType, Boolean) -> Any?
                val course = arg as EnrolledCourseViewHolderOwner
                // Calls the captured content function with CardType.CARD and false for each
                // course; its result is discarded and Unit is returned.
                content.invoke(course, CardType.CARD, false)
                return Unit
            }
            26 -> {
                return loadEnrolledCourses(arg)
            }
            else -> {
                // Builds a match group for an index: the captured object wraps a
                // java.util.regex.Matcher, and the range is made from the group's start and
                // exclusive end.
                val groups = captured as cc.i_2
                val index = arg as Int
                val matcher = (groups.c as La.d_2).a as Matcher
                val range = matcher.start(index) until matcher.end(index)
                // Matcher.start returns -1 for a group that took no part in the match, and that
                // case returns null. Example: pattern (a)|(b) on "b" gives null for index 1.
                if (range.first < 0) return null
                // An index above the pattern's group count makes Matcher.start throw
                // IndexOutOfBoundsException before this line is reached.
                val value = matcher.group(index)
                return MatchGroup(value, range)
            }
        }
    }

    /**
     * Reads every row of course_enrolled_table into EnrolledCourseEntity objects through the given
     * connection. The holder's two converters turn stored strings back into media objects and
     * string lists.
     */
    private fun loadEnrolledCourses(arg: Any?): Any? {
        val holder = captured as EnrolledCourseHolder
        val converter = holder.jsonConverter
        val converters = holder.converters
        val connection = arg as SQLiteConnection
        // Selects all columns, so every index is looked up by name below instead of relying on
        // column order.
        val statement = connection.prepare("SELECT * FROM course_enrolled_table")
        try {
            // getColumnIndexOrThrow fails at once if a named column is missing, before any row is
            // read.
            val _columnIndexOfCourseId = getColumnIndexOrThrow(statement, "courseId")
            val _columnIndexOfAuditAccessExpires = getColumnIndexOrThrow(statement, "auditAccessExpires")
            val _columnIndexOfCreated = getColumnIndexOrThrow(statement, "created")
            val _columnIndexOfMode = getColumnIndexOrThrow(statement, "mode")
            val _columnIndexOfIsActive = getColumnIndexOrThrow(statement, "isActive")
            val _columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
            val _columnIndexOfNumber = getColumnIndexOrThrow(statement, "number")
            val _columnIndexOfOrg = getColumnIndexOrThrow(statement, "org")
            val _columnIndexOfOrgLogo = getColumnIndexOrThrow(statement, "orgLogo")
            val _columnIndexOfStart = getColumnIndexOrThrow(statement, "start")
            val _columnIndexOfStartDisplay = getColumnIndexOrThrow(statement, "startDisplay")
            val _columnIndexOfStartType = getColumnIndexOrThrow(statement, "startType")
            val _columnIndexOfEnd = getColumnIndexOrThrow(statement, "end")
            val _columnIndexOfUpgradeDeadline = getColumnIndexOrThrow(statement, "upgradeDeadline")
            val _columnIndexOfSubscriptionId = getColumnIndexOrThrow(statement, "subscriptionId")
            val _columnIndexOfCourseImageLink = getColumnIndexOrThrow(statement, "course_image_link")
            val _columnIndexOfCourseAbout = getColumnIndexOrThrow(statement, "courseAbout")
            val _columnIndexOfCourseUpdates = getColumnIndexOrThrow(statement, "courseUpdates")
            val _columnIndexOfCourseHandouts = getColumnIndexOrThrow(statement, "courseHandouts")
            val _columnIndexOfDiscussionUrl = getColumnIndexOrThrow(statement, "discussionUrl")
            val _columnIndexOfVideoOutline = getColumnIndexOrThrow(statement, "videoOutline")
            val _columnIndexOfIsSelfPaced = getColumnIndexOrThrow(statement, "isSelfPaced")
            val _columnIndexOfHasAccess = getColumnIndexOrThrow(statement, "hasAccess")
            val _columnIndexOfErrorCode = getColumnIndexOrThrow(statement, "errorCode")
            val _columnIndexOfDeveloperMessage = getColumnIndexOrThrow(statement, "developerMessage")
            val _columnIndexOfUserMessage = getColumnIndexOrThrow(statement, "userMessage")
            val _columnIndexOfAdditionalContextUserMessage =
                getColumnIndexOrThrow(statement, "additionalContextUserMessage")
            val _columnIndexOfUserFragment = getColumnIndexOrThrow(statement, "userFragment")
            val _columnIndexOfBannerImage = getColumnIndexOrThrow(statement, "bannerImage")
            val _columnIndexOfCourseImage = getColumnIndexOrThrow(statement, "courseImage")
            val _columnIndexOfCourseVideo = getColumnIndexOrThrow(statement, "courseVideo")
            val _columnIndexOfImage = getColumnIndexOrThrow(statement, "image")
            val _columnIndexOfFacebook = getColumnIndexOrThrow(statement, "facebook")
            val _columnIndexOfTwitter = getColumnIndexOrThrow(statement, "twitter")
            val _columnIndexOfCertificateUrl = getColumnIndexOrThrow(statement, "certificateURL")
            val _columnIndexOfAssignmentsCompleted = getColumnIndexOrThrow(statement, "assignments_completed")
            val _columnIndexOfTotalAssignmentsCount = getColumnIndexOrThrow(statement, "total_assignments_count")
            val _columnIndexOfLastVisitedModuleId = getColumnIndexOrThrow(statement, "lastVisitedModuleId")
            val _columnIndexOfLastVisitedModulePath = getColumnIndexOrThrow(statement, "lastVisitedModulePath")
            val _columnIndexOfLastVisitedBlockId = getColumnIndexOrThrow(statement, "lastVisitedBlockId")
            val _columnIndexOfLastVisitedUnitDisplayName =
                getColumnIndexOrThrow(statement, "lastVisitedUnitDisplayName")
            val _columnIndexOfFutureAssignments = getColumnIndexOrThrow(statement, "futureAssignments")
            val _columnIndexOfPastAssignments = getColumnIndexOrThrow(statement, "pastAssignments")
            // An empty table gives an empty list, not null.
            val list = ArrayList<EnrolledCourseEntity>()
            // step returns false once the rows run out, which ends the loop.
            while (statement.step()) {
                val _tmpCourseId = statement.getText(_columnIndexOfCourseId)
                val _tmpAuditAccessExpires = statement.getText(_columnIndexOfAuditAccessExpires)
                val _tmpCreated = statement.getText(_columnIndexOfCreated)
                val _tmpMode = statement.getText(_columnIndexOfMode)
                // Booleans are stored as integers; any value other than 0 reads as true.
                val _tmp = statement.getLong(_columnIndexOfIsActive).toInt()
                val _tmpIsActive = _tmp != 0
                val _tmpId = statement.getText(_columnIndexOfId)
                val _tmpName = statement.getText(_columnIndexOfName)
                val _tmpNumber = statement.getText(_columnIndexOfNumber)
                val _tmpOrg = statement.getText(_columnIndexOfOrg)
                val _tmpOrgLogo: String?
                if (statement.isNull(_columnIndexOfOrgLogo)) {
                    _tmpOrgLogo = null
                } else {
                    _tmpOrgLogo = statement.getText(_columnIndexOfOrgLogo)
                }
                val _tmpStart = statement.getText(_columnIndexOfStart)
                val _tmpStartDisplay = statement.getText(_columnIndexOfStartDisplay)
                val _tmpStartType = statement.getText(_columnIndexOfStartType)
                val _tmpEnd = statement.getText(_columnIndexOfEnd)
                val _tmpUpgradeDeadline = statement.getText(_columnIndexOfUpgradeDeadline)
                val _tmpSubscriptionId = statement.getText(_columnIndexOfSubscriptionId)
                val _tmpCourseImageLink = statement.getText(_columnIndexOfCourseImageLink)
                val _tmpCourseAbout = statement.getText(_columnIndexOfCourseAbout)
                val _tmpCourseUpdates = statement.getText(_columnIndexOfCourseUpdates)
                val _tmpCourseHandouts = statement.getText(_columnIndexOfCourseHandouts)
                val _tmpDiscussionUrl = statement.getText(_columnIndexOfDiscussionUrl)
                val _tmpVideoOutline = statement.getText(_columnIndexOfVideoOutline)
                val _tmp_1 = statement.getLong(_columnIndexOfIsSelfPaced).toInt()
                val _tmpIsSelfPaced = _tmp_1 != 0
                // The embedded access object is null only when all six of its columns are null. If
                // any one holds a value, it is built from all six columns.
                val _tmpCourseAccesses: CoursewareAccess?
                if (statement.isNull(_columnIndexOfHasAccess) && statement.isNull(_columnIndexOfErrorCode)
                    && statement.isNull(_columnIndexOfDeveloperMessage) && statement.isNull(_columnIndexOfUserMessage)
                    && statement.isNull(_columnIndexOfAdditionalContextUserMessage)
                    && statement.isNull(_columnIndexOfUserFragment)
                ) {
                    _tmpCourseAccesses = null
                } else {
                    val _tmp_2 = statement.getLong(_columnIndexOfHasAccess).toInt()
                    val _tmpHasAccess = _tmp_2 != 0
                    val _tmpErrorCode = statement.getText(_columnIndexOfErrorCode)
                    val _tmpDeveloperMessage = statement.getText(_columnIndexOfDeveloperMessage)
                    val _tmpUserMessage = statement.getText(_columnIndexOfUserMessage)
                    val _tmpAdditionalContextUserMessage = statement.getText(_columnIndexOfAdditionalContextUserMessage)
                    val _tmpUserFragment = statement.getText(_columnIndexOfUserFragment)
                    _tmpCourseAccesses = CoursewareAccess(
                        _tmpHasAccess,
                        _tmpErrorCode,
                        _tmpDeveloperMessage,
                        _tmpUserMessage,
                        _tmpAdditionalContextUserMessage,
                        _tmpUserFragment,
                    )
                }
                // Course media is likewise null only when all four media columns are null. Each
                // part is then read and converted separately, so one part can be null while
                // another is set.
                val _tmpCourseImages: CourseMedia?
                if (statement.isNull(_columnIndexOfBannerImage) && statement.isNull(_columnIndexOfCourseImage)
                    && statement.isNull(_columnIndexOfCourseVideo) && statement.isNull(_columnIndexOfImage)
                ) {
                    _tmpCourseImages = null
                } else {
                    val _tmpCourseImagesBannerImage: String?
                    if (statement.isNull(_columnIndexOfBannerImage)) {
                        _tmpCourseImagesBannerImage = null
                    } else {
                        _tmpCourseImagesBannerImage = statement.getText(_columnIndexOfBannerImage)
                    }
                    val _tmpCourseImagesBannerImage_1: CourseBannerImage?
                    _tmpCourseImagesBannerImage_1 = if (_tmpCourseImagesBannerImage == null) {
                        null
                    } else {
                        // Stored strings are parsed by the holder's converters; a null column
                        // skips the converter and leaves the part null.
                        converters.toBannerImage(_tmpCourseImagesBannerImage)
                    }
                    val _tmpCourseImagesCourseImage: String?
                    if (statement.isNull(_columnIndexOfCourseImage)) {
                        _tmpCourseImagesCourseImage = null
                    } else {
                        _tmpCourseImagesCourseImage = statement.getText(_columnIndexOfCourseImage)
                    }
                    val _tmpCourseImagesCourseImage_1: CourseImage?
                    _tmpCourseImagesCourseImage_1 = if (_tmpCourseImagesCourseImage == null) {
                        null
                    } else {
                        converters.toCourseImage(_tmpCourseImagesCourseImage)
                    }
                    val _tmpCourseImagesCourseVideo: String?
                    if (statement.isNull(_columnIndexOfCourseVideo)) {
                        _tmpCourseImagesCourseVideo = null
                    } else {
                        _tmpCourseImagesCourseVideo = statement.getText(_columnIndexOfCourseVideo)
                    }
                    val _tmpCourseImagesCourseVideo_1: CourseVideoDto?
                    _tmpCourseImagesCourseVideo_1 = if (_tmpCourseImagesCourseVideo == null) {
                        null
                    } else {
                        converters.toCourseVideo(_tmpCourseImagesCourseVideo)
                    }
                    val _tmpCourseImagesImage: String?
                    if (statement.isNull(_columnIndexOfImage)) {
                        _tmpCourseImagesImage = null
                    } else {
                        _tmpCourseImagesImage = statement.getText(_columnIndexOfImage)
                    }
                    val _tmpCourseImagesImage_1: SelectedImage?
                    _tmpCourseImagesImage_1 = if (_tmpCourseImagesImage == null) {
                        null
                    } else {
                        converters.toImage(_tmpCourseImagesImage)
                    }
                    _tmpCourseImages = CourseMedia(
                        _tmpCourseImagesBannerImage_1,
                        _tmpCourseImagesCourseImage_1,
                        _tmpCourseImagesCourseVideo_1,
                        _tmpCourseImagesImage_1,
                    )
                }
                val _tmpCourseShareFacebook = statement.getText(_columnIndexOfFacebook)
                val _tmpCourseShareTwitter = statement.getText(_columnIndexOfTwitter)
                // The sharing parameters are not nullable, so they are built for every row from
                // the facebook and twitter columns.
                val _tmpCourseShare: CourseSharingUtmParameters =
                    CourseSharingUtmParameters(
                        _tmpCourseShareFacebook,
                        _tmpCourseShareTwitter,
                    )
                // The course details combine the plain columns with the nested access, media and
                // sharing objects built above, in constructor order.
                val _tmpCourse: CourseDetails =
                    CourseDetails(
                        _tmpId,
                        _tmpName,
                        _tmpNumber,
                        _tmpOrg,
                        _tmpOrgLogo,
                        _tmpStart,
                        _tmpStartDisplay,
                        _tmpStartType,
                        _tmpEnd,
                        _tmpUpgradeDeadline,
                        _tmpSubscriptionId,
                        _tmpCourseAccesses,
                        _tmpCourseImages,
                        _tmpCourseImageLink,
                        _tmpCourseAbout,
                        _tmpCourseShare,
                        _tmpCourseUpdates,
                        _tmpCourseHandouts,
                        _tmpDiscussionUrl,
                        _tmpVideoOutline,
                        _tmpIsSelfPaced,
                    )
                // A certificate exists only when certificateURL is non-null; otherwise the course
                // status is null.
                val _tmpCourseStatus: CourseCertificate?
                if (!statement.isNull(_columnIndexOfCertificateUrl)) {
                    val _tmpCourseStatusCertificateUrl: String?
                    if (statement.isNull(_columnIndexOfCertificateUrl)) {
                        _tmpCourseStatusCertificateUrl = null
                    } else {
                        _tmpCourseStatusCertificateUrl = statement.getText(_columnIndexOfCertificateUrl)
                    }
                    _tmpCourseStatus = CourseCertificate(_tmpCourseStatusCertificateUrl)
                } else {
                    _tmpCourseStatus = null
                }
                // Progress is always built; stored integers are read as longs and narrowed with
                // toInt.
                val _tmpAssignmentsCompleted = statement.getLong(_columnIndexOfAssignmentsCompleted).toInt()
                val _tmpTotalAssignmentsCount = statement.getLong(_columnIndexOfTotalAssignmentsCount).toInt()
                val _tmpCourseProgress: CourseProgress =
                    CourseProgress(
                        _tmpAssignmentsCompleted,
                        _tmpTotalAssignmentsCount,
                    )
                // The last-visited status is null only when all four of its columns are null.
                val _tmpStatus: CourseStatus2?
                if (statement.isNull(_columnIndexOfLastVisitedModuleId)
                    && statement.isNull(_columnIndexOfLastVisitedModulePath)
                    && statement.isNull(_columnIndexOfLastVisitedBlockId)
                    && statement.isNull(_columnIndexOfLastVisitedUnitDisplayName)
                ) {
                    _tmpStatus = null
                } else {
                    val _tmpStatusLastVisitedModuleId = statement.getText(_columnIndexOfLastVisitedModuleId)
                    val _string = statement.getText(_columnIndexOfLastVisitedModulePath)
                    val _listType: Type = JsonConverter.ListType().type
                    // The module path is parsed with a new Gson using JsonConverter.ListType, not
                    // through the holder's converter as the assignment lists are.
                    val _tmpStatusLastVisitedModulePath: List<String> = Gson().fromJson(_string, _listType)
                    val _tmpStatusLastVisitedBlockId = statement.getText(_columnIndexOfLastVisitedBlockId)
                    val _tmpStatusLastVisitedUnitDisplayName =
                        statement.getText(_columnIndexOfLastVisitedUnitDisplayName)
                    _tmpStatus = CourseStatus2(
                        _tmpStatusLastVisitedModuleId,
                        _tmpStatusLastVisitedModulePath,
                        _tmpStatusLastVisitedBlockId,
                        _tmpStatusLastVisitedUnitDisplayName,
                    )
                }
                // Assignments are null only when both list columns are null. Each list is parsed
                // separately, so one may be null while the other is set.
                val _tmpCourseAssignments: CourseAssignments?
                if (statement.isNull(_columnIndexOfFutureAssignments) && statement.isNull(_columnIndexOfPastAssignments)) {
                    _tmpCourseAssignments = null
                } else {
                    val _string_1: String?
                    if (statement.isNull(_columnIndexOfFutureAssignments)) {
                        _string_1 = null
                    } else {
                        _string_1 = statement.getText(_columnIndexOfFutureAssignments)
                    }
                    val _tmpCourseAssignmentsFuture: List<String>?
                    if (_string_1 == null) {
                        _tmpCourseAssignmentsFuture = null
                    } else {
                        _tmpCourseAssignmentsFuture = converter.toStringList(_string_1)
                    }
                    val _string_2: String?
                    if (statement.isNull(_columnIndexOfPastAssignments)) {
                        _string_2 = null
                    } else {
                        _string_2 = statement.getText(_columnIndexOfPastAssignments)
                    }
                    val _tmpCourseAssignmentsPast: List<String>?
                    if (_string_2 == null) {
                        _tmpCourseAssignmentsPast = null
                    } else {
                        _tmpCourseAssignmentsPast = converter.toStringList(_string_2)
                    }
                    _tmpCourseAssignments = CourseAssignments(
                        _tmpCourseAssignmentsFuture,
                        _tmpCourseAssignmentsPast,
                    )
                }
                // Each row becomes one entity combining the top-level columns with the nested
                // objects, in the order the constructor expects.
                val _item: EnrolledCourseEntity =
                    EnrolledCourseEntity(
                        _tmpCourseId,
                        _tmpAuditAccessExpires,
                        _tmpCreated,
                        _tmpMode,
                        _tmpIsActive,
                        _tmpCourse,
                        _tmpCourseStatus,
                        _tmpCourseProgress,
                        _tmpStatus,
                        _tmpCourseAssignments,
                    )
                list.add(_item)
            }
            // Rows are returned in the order the query produced them.
            return list
        } finally {
            // The statement is closed in finally, so it is released even when a column lookup, a
            // converter or Gson throws.
            statement.close()
        }
    }

}
