/*
 * Packs many unrelated suspend lambdas into one class: an integer case picks which body runs, and
 * up to two captured objects feed it. Callers invoke it with a receiver and a continuation. invoke
 * builds a fresh copy through create, which decides per case whether the receiver replaces the
 * captured scope, and then calls invokeSuspend with a Unit result. Cases 0 through 28 go through
 * runOnce, which uses label as a two-step state: the body starts on the first call, and its value
 * is returned when the body resumes this continuation. The final branch runs straight through
 * without suspending and uses label as a page number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import account.Account2
import account.Visibility
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.webkit.CookieManager
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import course.CourseViewModel
import app.search.CourseSearchViewModel
import app.search.CoursesState
import editprofile.EditProfileState
import editprofile.EditProfileViewModel
import errors.NetworkErrors
import events.QueryEvent
import events.ReloadEvent
import events.UpdateEvent
import home.HomeViewModel
import home.NotificationHandler
import joincourse.CourseJoinError
import joincourse.CourseJoinState
import joincourse.JoinCourseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.CrashLogger
import app.ui5.SnackbarData
import pagedlist.PagerOwner
import pagedlist.PagerResult
import pageresult.PagerHolder
import app.screen2.OtherProfileViewModel
import profile.ProfileLoaded
import profileevents.ProfileUpdated
import push.PushMessage
import search.SearchController
import session.SessionStore
import sessionstate.SessionState
import settings.SettingsBackgroundWork
import app.course.effects.SettingsViewModel

/**
 * Suspend lambda whose body is selected by [caseIndex].
 */
class SuspendStateMachine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invokeSuspend and the copy rule in create; any value outside 0 to 28
     * falls to the paging branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Second captured input, read by every case; its runtime type depends on caseIndex, and each
     * branch casts it unchecked.
     */
    @JvmField
    val capturedArg: Any?

    // Resume state; for case 29 it holds the page that was just loaded instead.
    @JvmField
    var label: Int = 0

    /**
     * First captured input; for cases 3, 5, 9, 10, 11, 12, 14, 17 and 28 and the paging branch,
     * create overwrites it with the receiver passed to invoke.
     */
    @JvmField
    var capturedScope: Any? = null

    /**
     * Paging constructor: it fixes the case to 29 and stores the page in label, so this instance
     * must never pass through runOnce.
     */
    constructor(page: Int, owner: PagerOwner, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 29
        capturedArg = owner
        label = page
    }

    /**
     * The arity 2 given to super matches the receiver-plus-continuation shape used by invoke.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    constructor(capturedScope: Any?, capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedScope = capturedScope
        this.capturedArg = capturedArg
    }

    /**
     * Builds the instance that actually runs, so each invocation gets its own label and captured
     * values. Example: case 5 invoked with a scope S yields a copy whose capturedScope is S. Case
     * 13 yields a copy of the original two captures, and the receiver is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            3, 5, 9, 10, 11, 12, 14, 17, 28 -> {
                val lambda = SuspendStateMachine(capturedArg, continuation, caseIndex)
                lambda.capturedScope = value
                lambda
            }
            // Case 20 reads only capturedArg, so neither the receiver nor capturedScope is carried
            // over.
            20 -> SuspendStateMachine(capturedArg, continuation, 20)
            0, 1, 2, 4, 6, 7, 8, 13, 15, 16, 18, 19, 21, 22, 23, 24, 25, 26, 27 ->
                SuspendStateMachine(capturedScope, capturedArg, continuation, caseIndex)
            else -> {
                // label is still the page number here, because create runs on the template
                // instance before any state changes.
                val lambda = SuspendStateMachine(label, capturedArg as PagerOwner, continuation)
                lambda.capturedScope = value
                lambda
            }
        }
        // Every branch returns a SuspendStateMachine, so the unchecked cast only narrows the
        // declared type.
        return created as Continuation<Unit>
    }

    /**
     * p1 is the receiver and p2 the caller's continuation. The initial Result.success(Unit) lets
     * runOnce pass its getOrThrow check on the first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendStateMachine).invokeSuspend(Result.success(Unit))

    /**
     * Starts [body] on the first call; once [body] resumes this continuation, hands back its result.
     */
    private fun runOnce(result: Result<Any?>, body: suspend () -> Any?): Any? {
        // First step: any failure passed in is rethrown before the body starts. label becomes 1
        // before starting, so a resume coming back through invokeSuspend takes the second path.
        if (label == 0) {
            result.getOrThrow()
            label = 1
            // Returns either the body's value at once or the suspension marker. In the latter
            // case, completion later arrives as a new invokeSuspend call with the body's result.
            return body.startCoroutineUninterceptedOrReturn(this)
        }
        // Any label other than 0 or 1 means resume arrived out of order.
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Second step: hands back the body's value, or rethrows its exception to this lambda's
        // completion.
        return result.getOrThrow()
    }

    /**
     * Values read before runOnce in cases 2, 3, 16, 18, 20, 23 and 25 are read again on the resume
     * call, but there they feed nothing, since only the result is returned.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> runOnce(result) {
                (capturedScope as G.i_2).a(capturedArg as G.f_2)
                Unit
            }
            1 -> runOnce(result) {
                (capturedScope as G.i_2).a(capturedArg as G.g_2)
                Unit
            }
            // Fetches another user's profile by id. Any exception is reported and turned into one
            // of two snackbar messages, chosen by whether it counts as a network error.
            2 -> {
                val viewModel = capturedScope as OtherProfileViewModel
                val resources = viewModel.profileSource
                val snackbarEvent = viewModel.uiState
                runOnce(result) {
                    try {
                        val userId = capturedArg as String
                        val profile = viewModel.accountSource.services.fetchProfile(userId)
                        viewModel.errorState.value = ProfileLoaded(profile)
                    } catch (e: Exception) {
                        CrashLogger.report(viewModel.logger, e)
                        if (NetworkErrors.isNetworkError(e)) {
                            snackbarEvent.value = SnackbarData(resources.getString(2131951911))
                        } else {
                            snackbarEvent.value = SnackbarData(resources.getString(2131951913))
                        }
                    }
                    Unit
                }
            }
            // Loops until the scope is cancelled, each pass taking an event and two values and
            // handing them to the controller's static handler.
            3 -> {
                val controller = capturedArg as E.o0_2
                runOnce(result) {
                    val scope = capturedScope as CoroutineScope
                    try {
                        while (scope.coroutineContext.isActive) {
                            val event = controller.g.g() as E.j0_2
                            val first = controller.c.e0(E.p0_2.a)
                            val second = controller.c.e0(E.p0_2.b)
                            E.o0_2.c(controller, controller.a, event, first, second)
                        }
                    } finally {
                        // Runs on normal exit, cancellation or error, so the controller's h is
                        // always cleared when the loop stops.
                        controller.h = null
                    }
                    Unit
                }
            }
            4 -> runOnce(result) {
                val scrollable = (capturedScope as E.r0_2).a
                scrollable.f(C.y0.UserInput, capturedArg as suspend (Any?) -> Unit)
                Unit
            }
            // The launched child job lives only while the call on capturedArg runs, because the
            // finally cancels it whether that call returns or throws.
            5 -> runOnce(result) {
                val job = (capturedScope as CoroutineScope).launch(
                    block = C.O_2(2, null) as suspend CoroutineScope.() -> Unit,
                )
                try {
                    (capturedArg as Dc.l_2).g()
                } finally {
                    job.cancel(null)
                }
            }
            // The sign is flipped when event.b is true. For example, with b true the value passed
            // on is built from -1.0f and event.a.
            6 -> runOnce(result) {
                val event = capturedScope as E.z_2
                val sign = if (event.b) -1.0f else 1.0f
                val target = (capturedArg as E.R0_2).O
                target.b(B1.A_2.f(sign, event.a), false)
                Unit
            }
            // join suspends until the captured job completes, so d() runs only afterwards.
            7 -> runOnce(result) {
                (capturedScope as Job).join()
                (capturedArg as E.w0_2).d()
                Unit
            }
            8 -> runOnce(result) {
                h7.o_2.j(capturedScope as E1.I_2, Bd.a_2(capturedArg as K0.g_2, 6))
                Unit
            }
            9 -> runOnce(result) {
                val producer = capturedScope as Dc.x_2
                (capturedArg as Flow<Any?>).collect(Ae.g_2(producer, 2))
                Unit
            }
            // Polls while the scope is active. In each pass, the on-screen position is re-read
            // into view.D and compared with the previous one.
            10 -> runOnce(result) {
                val scope = capturedScope as CoroutineScope
                val view = capturedArg as F1.U_2
                while (scope.isActive) {
                    // A context element under that key makes this body fail at once with
                    // ClassCastException instead of looping.
                    if (coroutineContext[f1.q1_2.s0] != null) {
                        throw ClassCastException()
                    }
                    n0.P_2.n(coroutineContext).k(F1.o_2.h)
                    // The array is reused in place, so after each read it holds the position
                    // compared on the next pass; while detached it keeps the old values.
                    val location = view.D
                    if (view.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        view.n_2.getLocationOnScreen(location)
                        // For example, a stored (10, 20) read again as (10, 25) triggers view.p();
                        // an unchanged position does not.
                        if (x != location[0] || y != location[1]) {
                            view.p()
                        }
                    }
                }
                Unit
            }
            11 -> runOnce(result) {
                (capturedArg as Fc.e_2).b(capturedScope as Dc.x_2)
                Unit
            }
            12 -> runOnce(result) {
                (capturedArg as Fc.f_2).f(capturedScope as FlowCollector<Any?>)
                Unit
            }
            13 -> runOnce(result) {
                (capturedScope as Flow<Any?>).collect(capturedArg as Fc.x_2)
                Unit
            }
            14 -> runOnce(result) {
                (capturedArg as FlowCollector<Any?>).emit(capturedScope)
                Unit
            }
            // Each run collects into a new empty list, so interactions are never shared between
            // runs.
            15 -> runOnce(result) {
                val interactions = ArrayList<Any?>()
                val source = (capturedScope as G.i_2).a
                source.collect(Ec.A_2(2, interactions, capturedArg as n0.m0_2))
                Unit
            }
            // Shows the message only when it carries a notification, then updates the badge if a
            // count is present. An exception in show also skips the badge update, and it is
            // reported rather than rethrown.
            16 -> {
                val message = capturedScope as PushMessage
                val handler = capturedArg as NotificationHandler
                val presenter = handler.presenter
                runOnce(result) {
                    try {
                        if (message.notification != null) {
                            presenter.show(message.buildNotification())
                        }
                        val badgeCount = message.badgeCount
                        if (badgeCount != null) {
                            presenter.updateBadge(badgeCount.toInt())
                        }
                    } catch (e: Exception) {
                        CrashLogger.report(handler.logger, e)
                    }
                    Unit
                }
            }
            // Only a ReloadEvent receiver triggers a refresh; any other value finishes without
            // emitting.
            17 -> runOnce(result) {
                if (capturedScope is ReloadEvent) {
                    (capturedArg as HomeViewModel).refreshRequests.emit(true)
                }
                Unit
            }
            // Saves the edited profile, first uploading the pending item when the flag is true.
            // The !! on username throws if there is no current user, and that exception lands in
            // the catch below.
            18 -> {
                val viewModel = capturedScope as EditProfileViewModel
                val strings = viewModel.strings
                val messages = viewModel.messages
                val state = viewModel.state
                val accountSource = viewModel.accountSource
                val hasPendingUpload = viewModel.hasPendingUpload
                runOnce(result) {
                    try {
                        if (hasPendingUpload.value == true) {
                            val services = accountSource.services
                            val uploader = services.uploader
                            val user = (services.session as SessionStore).currentUser()
                            val username = user?.username
                            uploader.upload(username!!)
                        }
                        // capturedArg is the map of edited fields sent to the server; the returned
                        // profile replaces the stored one.
                        val profile = accountSource.services.updateProfile(capturedArg as Map<*, *>)
                        viewModel.profile = profile
                        viewModel.setPrivate(profile.visibility == Visibility.PRIVATE)
                        state.value = EditProfileState(profile, false, viewModel.settings)
                        viewModel.events.flow.emit(ProfileUpdated())
                        // The pending flags are cleared last, so a failure at any earlier step
                        // leaves the upload pending for the next save.
                        hasPendingUpload.value = false
                        viewModel.pendingUpload.value = null
                    } catch (e: Exception) {
                        CrashLogger.report(viewModel.logger, e)
                        // On failure, the state is rebuilt from a copy of the last stored profile,
                        // so the screen leaves the busy state while showing the unsaved data.
                        state.value = EditProfileState(Account2.copyOf(viewModel.profile), false, viewModel.settings)
                        if (NetworkErrors.isNetworkError(e)) {
                            messages.value = SnackbarData(strings.getString(2131951911))
                        } else {
                            messages.value = SnackbarData(strings.getString(2131951913))
                        }
                    }
                    Unit
                }
            }
            19 -> runOnce(result) {
                val emitterOwner = capturedScope as SearchController
                emitterOwner.events.flow.emit(QueryEvent(capturedArg as String))
                Unit
            }
            // Logs out. The inner try covers the server logout, the background work and analytics;
            // failures there are reported and shown as a message. The outer finally always clears
            // the local session.
            20 -> {
                val viewModel = capturedArg as SettingsViewModel
                val strings = viewModel.strings
                val messages = viewModel.messages
                val finished = viewModel.finished
                val sessionNotifier = viewModel.sessionNotifier
                val webSession = viewModel.webSession
                runOnce(result) {
                    try {
                        try {
                            viewModel.authService.logout()
                            withContext(
                                Ic.f_2.c,
                                SettingsBackgroundWork(viewModel, null, 3) as suspend CoroutineScope.() -> Any?,
                            )
                            // Analytics runs only if logout and the background work both
                            // succeeded.
                            viewModel.trackEvent(
                                AnalyticsEvent.LOGGED_OUT,
                                buildMap { put(AnalyticsParam.FORCE.key, AnalyticsParam.FALSE.key) },
                            )
                        } catch (e: Exception) {
                            CrashLogger.report(viewModel.logger, e)
                            if (NetworkErrors.isNetworkError(e)) {
                                messages.emit(SnackbarData(strings.getString(2131951911)))
                            } else {
                                messages.emit(SnackbarData(strings.getString(2131951913)))
                            }
                        }
                    } finally {
                        // These steps run even when logout threw, so local cookies and the session
                        // state are reset in every case. finished is emitted last.
                        CookieManager.getInstance().removeAllCookies(null)
                        webSession.sessionTimestamp = -1L
                        sessionNotifier.publish(SessionState(false))
                        finished.emit(true)
                    }
                    Unit
                }
            }
            // Unlike most cases, this returns the fetched course instead of Unit.
            21 -> runOnce(result) {
                val courseViewModel = capturedScope as CourseViewModel
                courseViewModel.courseRepository.api.fetchCourse(capturedArg as String)
            }
            22 -> runOnce(result) {
                E.n1_2.e(capturedScope as Y0.G_2, Bc.w0_2(capturedArg as N.K_2, null, 1))
                Unit
            }
            // Joins a course and emits a success state before sending the update event. On error,
            // it reports with the course id and emits either an error with a snackbar (network
            // errors) or a failed join state.
            23 -> {
                val courseId = capturedArg as String
                val viewModel = capturedScope as JoinCourseViewModel
                val state = viewModel.state
                runOnce(result) {
                    try {
                        viewModel.courseRepository.joinCourse(courseId)
                        state.emit(CourseJoinState(courseId, true))
                        viewModel.events.send(UpdateEvent())
                    } catch (e: Exception) {
                        viewModel.errorReporter.report(e, mapOf("courseId" to courseId))
                        if (NetworkErrors.isNetworkError(e)) {
                            state.emit(CourseJoinError(SnackbarData(viewModel.strings.getString(2131951911))))
                        } else {
                            state.emit(CourseJoinState(courseId, false))
                        }
                    }
                    Unit
                }
            }
            24 -> runOnce(result) {
                h7.o_2.j(capturedScope as O.h_2, capturedArg as E.h_2)
                Unit
            }
            // Whitespace-only input resets the search. For example, "  " clears the results and
            // sets the page back to 1, while " math " emits "math".
            25 -> {
                val query = capturedScope as String
                val courseSearchViewModel = capturedArg as CourseSearchViewModel
                runOnce(result) {
                    if (query.trim().length > 0) {
                        courseSearchViewModel.searchQueries.emit(query.trim())
                    } else {
                        courseSearchViewModel.currentQuery = null
                        courseSearchViewModel.nextPage = 1
                        courseSearchViewModel.results.clear()
                        courseSearchViewModel.uiState.value = CoursesState(emptyList(), 0)
                    }
                    Unit
                }
            }
            // Passes a 10_000 ms timeout and returns the token as this lambda's result. A failed
            // execute yields an empty string instead of an exception.
            26 -> runOnce(result) {
                val client = capturedScope as RecaptchaClient
                val action = capturedArg as RecaptchaAction
                client.execute(action, 10_000L).getOrDefault("")
            }
            27 -> runOnce(result) {
                E.m1_2.d(capturedScope as Y0.G_2, R.H_2(capturedArg as c0.d0_2, 1))
                Unit
            }
            // Registers a listener under the tracker's lock. The first listener to join triggers
            // the initial read of e, a log line, and tracker.c(). Every newly added listener is
            // then given the current e. A listener already in the set is ignored.
            28 -> runOnce(result) {
                val producer = capturedScope as Dc.x_2
                val controller = capturedArg as W4.c_2
                val listener = W4.b_2(controller, producer)
                val tracker = controller.a
                synchronized(tracker.c) {
                    if (tracker.d.add(listener)) {
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            Q4.t_2.d().a(X4.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                            tracker.c()
                        }
                        listener.a(tracker.e)
                    }
                }
                // Called outside the lock with the producer and a callback holding the controller
                // and listener.
                qb.B_2.r(producer, Bf.g_2(18, controller, listener))
                Unit
            }
            else -> {
                val page = label
                val pagerHolder = capturedScope as PagerHolder
                result.getOrThrow()
                val pagerOwner = capturedArg as PagerOwner
                val out = pagerOwner.items
                val isAppending = pagerOwner.hasMore
                pagerOwner.requestInFlight = true
                val backing = pagerHolder.pageInfo
                // More pages exist only when a cursor is present and page is below totalPages. For
                // example, page 2 of 5 sets nextPage to 3, while page 5 of 5 sets it to null.
                if (backing.nextCursor.length > 0 && page < backing.totalPages) {
                    isAppending.value = true
                    pagerOwner.nextPage = page + 1
                } else {
                    isAppending.value = false
                    pagerOwner.nextPage = null
                }
                out.addAll(pagerHolder.items)
                // The state receives the owner's own accumulated list together with the server's
                // total count.
                pagerOwner.state.value = PagerResult(out, backing.total)
                pagerOwner.requestInFlight = false
                pagerOwner.isLoading.value = false
                Unit
            }
        }
    }
}
