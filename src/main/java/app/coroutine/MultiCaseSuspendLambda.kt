/*
 * Packs thirteen suspend lambda bodies into one class, with caseId choosing the body and label
 * recording where it last suspended. invoke calls create, which copies the captured holders into a
 * fresh instance and stores the receiver in a holder field. It then calls invokeSuspend with a
 * Unit success. Before each suspending call, a body saves its live locals into the holder fields
 * and sets label, then calls suspendCall with itself as the continuation. On resume, invokeSuspend
 * is entered again and rebuilds the locals from those fields. The bodies cover price loading,
 * deep-link routing, drag scrolling, lifecycle-bound collection, text and input sessions, a
 * recomposer run and a change-watching flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.blocks.ChannelAwaitLambda
import app.blocks.TextFieldCollector
import course.model.Course
import app.courseinfo.CourseInfoSection
import app.dashboard.CourseViewModel
import app.deeplink.CourseRepository
import app.deeplink.DeepLinkType
import app.deeplink.ErrorReporter
import app.deeplink.OpenCommentLambda
import app.deeplink.OpenThreadLambda
import app.discussion.DiscussionSettings
import app.errors.ErrorInfo
import app.iap.LoaderType
import app.iap.LoadingState
import app.iap.Marker
import app.iap.Model
import app.iap.PriceLoadedState
import app.lambdas.OpenTopicLambda
import app.lambdas.RecomposerLambda
import app.lifecycle.LifecycleCollectLambda
import app.navigation.RouterDefaults
import app.navigation.SnapshotReadLambda
import app.purchase.PurchaseFlowData
import app.recompose.RecompositionBlock
import app.stylus.InputMethodLambda
import app.structure.CourseStructure
import app.units.UnitMode
import app.util2.CrashLogger
import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies in one class: [caseId] selects the body, the holder fields
 * carry captured values and the state kept across suspensions.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Its meaning depends on caseId: case 4 keeps the ErrorReporter here, case 11 the Recomposer,
     * and cases 3 and 10 park the owner here while a price load is suspended. A body casts it to
     * the type it expects, so a caller storing anything else gets a ClassCastException on first
     * use.
     */
    @JvmField
    var holderA: Any? = null
    /**
     * Holds the captured scroll logic in case 1, the component id in case 5 and the FlowCollector
     * in case 12. The price cases use it for the target PurchaseFlowData across a suspension.
     */
    @JvmField
    var holderB: Any? = null
    /**
     * Holds the course id in cases 4 and 5, the lifecycle in case 2 and the input session in case
     * 8. Cases 1 and 11 use it for state that must survive a suspension: the event ref and the
     * observer handle.
     */
    @JvmField
    var holderC: Any? = null
    /**
     * For cases 0 to 4, 8, 10 and 11, create stores the receiver passed to invoke here, usually a
     * CoroutineScope. For cases 5, 6, 7 and 9 it is copied from the constructor and the receiver
     * is ignored. Several bodies also overwrite it with saved state before suspending.
     */
    @JvmField
    var holderD: Any? = null
    /**
     * Resume point: it is 0 on the first run, a body sets it just before each suspending call, and
     * a re-entered body branches on it. Any value the body does not expect throws
     * IllegalStateException, as does a resume before invoke.
     */
    @JvmField
    var label: Int = 0
    /**
     * Fixed for each instance and passed on by create, so the copy runs the same body. create maps
     * any id outside 0 to 11 to 12, which invokeSuspend handles in its final else branch.
     */
    @JvmField
    val caseId: Int
    /**
     * The value captured at construction. Its type depends on caseId: an activity in cases 4 and
     * 5, a view model or model in cases 10 and 3, and the value-producing block in case 12.
     */
    @JvmField
    val argument: Any?

    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        // The arity 2 given to SuspendLambda matches invoke's two parameters, the receiver and the
        // continuation; holders not passed stay null.
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * create uses this form for cases 1, 4 and 11. For each of them it then sets holderD to the
     * receiver.
     */
    constructor(holderA: Any?, holderB: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.holderA = holderA
        this.holderB = holderB
        this.argument = argument
    }

    /**
     * create uses this form for cases 0, 2 and 8, again followed by storing the receiver in
     * holderD.
     */
    constructor(holderC: Any?, holderA: Any?, holderB: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.holderC = holderC
        this.holderA = holderA
        this.holderB = holderB
        this.argument = argument
    }

    /**
     * create uses this form for cases 5, 6, 7 and 9, which keep holderD as captured. Case 4 also
     * uses it to launch case 5 with the repository, course id, reporter, component id and
     * activity.
     */
    constructor(holderD: Any?, holderC: Any?, holderA: Any?, holderB: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.holderD = holderD
        this.holderC = holderC
        this.holderA = holderA
        this.holderB = holderB
        this.argument = argument
    }

    /**
     * result carries the value or exception the last suspending call resumed with. Calling
     * getOrThrow on entry to each label makes a failure delivered at resume surface inside the
     * body, where a surrounding try can react to it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            10 -> {
                // Case 10 loads the store price for the view model's purchase flow data. It writes
                // the formatted price, amount and currency into that data and reports success or
                // failure through uiState and emitError.
                val viewModel = argument as CourseViewModel
                val purchaseFlowData = viewModel.purchaseFlowData
                val coroutineScope = holderD as CoroutineScope
                run priceLoad@{
                    var data: PurchaseFlowData?
                    var target: PurchaseFlowData
                    var owner: CourseViewModel
                    var loaded: Any? = null
                    var error: Throwable? = null
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // Both courseId and productInfo must be set. Otherwise data stays
                            // null, the run block is left early, and the PRICE_CODE error after it
                            // is emitted.
                            data = if (purchaseFlowData.courseId != null && purchaseFlowData.productInfo != null) purchaseFlowData else null
                            if (data == null) return@priceLoad
                            // The loading state is shown before the request, so a failure still
                            // leaves the UI moved past it only by the error emission.
                            viewModel.uiState.value = LoadingState(LoaderType.PRICE)
                            try {
                                val interactor = viewModel.interactor
                                // A null storeSku throws NullPointerException here. The catch
                                // below turns it into a failure result instead of letting it
                                // escape the coroutine.
                                val sku = purchaseFlowData.productInfo?.storeSku!!
                                // Saved before suspending so the label 1 branch can rebuild data,
                                // target and owner after resume, since locals do not survive.
                                holderD = coroutineScope
                                holderC = data
                                holderA = viewModel
                                holderB = data
                                label = 1
                                loaded = suspendCall { interactor.loadPrice(sku) }
                            } catch (e: Throwable) {
                                error = e
                            }
                            // Reached with COROUTINE_SUSPENDED when the load suspended;
                            // invokeSuspend is then called again with label 1. A synchronous value
                            // or exception falls through to build the result here.
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            target = data
                            owner = viewModel
                        }
                        1 -> {
                            // After resume the three locals come only from the holders saved
                            // before the suspension.
                            target = holderB as PurchaseFlowData
                            owner = holderA as CourseViewModel
                            data = holderC as PurchaseFlowData
                            try {
                                // A failure of the load delivered on resume is rethrown by
                                // getOrThrow and caught into error, so both label paths meet the
                                // same result handling.
                                loaded = result.getOrThrow()
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On success the loaded value is cast to OneTimePurchaseOfferDetails. A value
                    // of another type would throw ClassCastException here, outside any catch.
                    val priceResult = if (error == null) {
                        Result.success(loaded as ProductDetails.OneTimePurchaseOfferDetails)
                    } else {
                        Result.failure(error)
                    }
                    priceResult.onSuccess { offer ->
                        target.formattedPrice = offer.formattedPrice
                        // priceAmountMicros counts millionths of the currency unit, so 4990000
                        // becomes 4.99.
                        target.price = offer.priceAmountMicros.toDouble() / 1000000
                        target.currencyCode = offer.priceCurrencyCode
                        owner.uiState.value = PriceLoadedState(offer.formattedPrice)
                    }
                    // A failure is logged through the owner's logger first and then emitted as an
                    // error to the view model.
                    val failure = priceResult.exceptionOrNull()
                    if (failure != null) {
                        CrashLogger.log(owner.logger, failure)
                        CourseViewModel.emitError(owner, failure)
                    }
                    // data is non-null on both label paths, so every run that reaches this line
                    // returns. Only the early exit at the null check gets past the run block.
                    if (data != null) return Unit
                }
                // Runs only when courseId or productInfo was missing. The marker's hashCode
                // doubles as the error code.
                val marker = Marker.PRICE_CODE
                CourseViewModel.emitError(viewModel, ErrorInfo(marker, marker.hashCode(), ""))
                return Unit
            }
            8 -> {
                // Case 8 keeps a request in viewState.c for as long as the inputSession.a call
                // runs. It is set before the call and cleared on normal exit and on each failure
                // path.
                val viewState = this.holderB as a0.b_2
                val inputSession = this.holderC as f1.c0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val coroutineScope = holderD as CoroutineScope
                        val inputMethodManager = a0.q_2(inputSession.b)
                        val request = a0.y_2(inputSession.b, a0.a_2(argument as a0.s_2), inputMethodManager)
                        // When Z.d_2.a is true, InputMethodLambda is launched in the receiver
                        // scope with the view state and the value from a0.q_2. It runs alongside
                        // the suspended call below.
                        if (Z.d_2.a) {
                            coroutineScope.launch(block = InputMethodLambda(viewState, inputMethodManager, null, 2))
                        }
                        (holderA as ((Any?) -> Any?)?)?.invoke(request)
                        // The optional callback in holderA has already seen the request. Storing
                        // it here before the call makes it visible while inputSession.a is
                        // suspended.
                        viewState.c = request
                        try {
                            label = 1
                            if (suspendCall { inputSession.a(request) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // If the call fails before suspending, the stored request is cleared
                            // before the failure propagates.
                            viewState.c = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // Failure or cancellation delivered on resume also clears the stored
                            // request before rethrowing.
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            viewState.c = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The awaited call is typed to never return. If it does return, the request is
                // cleared and KotlinNothingValueException is thrown, so this body never completes
                // normally.
                viewState.c = null
                throw KotlinNothingValueException()
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Case 9 builds one k3.q_2 from the four captured holders and the request,
                        // then returns whatever chain.c yields for that request.
                        val request = holderD as q5.h_2
                        val interceptors = (holderC as f5.p_2).g
                        val size = holderA as r5.h_2
                        val listener = holderB as f5.g_2
                        // Only whether argument is null reaches the chain; the argument value
                        // itself is not passed on.
                        val hasBitmap = argument != null
                        val chain = k3.q_2(request, interceptors, 0, request, size, listener, hasBitmap)
                        label = 1
                        // Returns the call's value directly, or COROUTINE_SUSPENDED. On resume,
                        // label 1 returns the delivered value unchanged, so this lambda's result
                        // is the chain's result.
                        return suspendCall { chain.c(request) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                // Case 4 routes a deep link. It loads the course and stops with a dismissal if
                // there is no course id, no course or no enrollment. It then opens the screen for
                // the link type and loads discussion settings to handle the discussion link types.
                val errorReporter = this.holderA as ErrorReporter
                val type = errorReporter.type
                val threadId = errorReporter.threadId
                val topicId = errorReporter.topicId
                val courseId = errorReporter.courseId
                val activity = this.argument as androidx.fragment.app.c0_2
                val courseRepository = this.holderB as CourseRepository
                val coroutineScope = this.holderD as CoroutineScope
                val settings: Any?
                if (label == 2) {
                    settings = result.getOrThrow()
                } else {
                    val savedCourseId: String
                    val loaded: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        // Without a course id nothing can be loaded, so the dismissal runs and the
                        // coroutine ends with Unit.
                        if (courseId == null) {
                            CourseRepository.dismiss(courseRepository, activity)
                            return Unit
                        }
                        // The course id goes into holderC because only fields survive the
                        // suspension; label 1 reads it back as savedCourseId.
                        holderD = coroutineScope
                        holderC = courseId
                        label = 1
                        loaded = suspendCall { CourseRepository.loadCourse(courseRepository, courseId) }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        savedCourseId = courseId
                    } else if (label == 1) {
                        savedCourseId = holderC as String
                        loaded = result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null course and a course the user is not enrolled in both end with only
                    // the dismissal. No navigation and no settings load happen.
                    val course = loaded as Course?
                    if (course == null) {
                        CourseRepository.dismiss(courseRepository, activity)
                        return Unit
                    }
                    val title = course.title
                    if (!course.isEnrolled) {
                        CourseRepository.dismiss(courseRepository, activity)
                        return Unit
                    }
                    // Each listed type calls dismiss before navigating. Types not listed fall to
                    // the empty else and reach the settings load with no navigation here.
                    when (type) {
                        DeepLinkType.COURSE_DASHBOARD, DeepLinkType.ENROLL, DeepLinkType.ADD_BETA_TESTER -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            if (courseId != null) {
                                courseRepository.router.navigateToCourseOutline(activity, courseId, title, false)
                            }
                        }
                        DeepLinkType.UNENROLL, DeepLinkType.REMOVE_BETA_TESTER -> {
                            CourseRepository.dismiss(courseRepository, activity)
                        }
                        DeepLinkType.COURSE_VIDEOS -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            if (courseId != null) {
                                // COURSE_VIDEOS, COURSE_DATES, COURSE_HANDOUT and
                                // COURSE_ANNOUNCEMENT all open a course tab by its name. The
                                // handout and announcement types then open the matching course
                                // info section on top of the MORE tab.
                                RouterDefaults.openCourseTab(courseRepository.router, activity, courseId, "", "VIDEOS", 16)
                            }
                        }
                        DeepLinkType.COURSE_DATES -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            if (courseId != null) {
                                RouterDefaults.openCourseTab(courseRepository.router, activity, courseId, "", "DATES", 16)
                            }
                        }
                        DeepLinkType.COURSE_DISCUSSION -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                        }
                        DeepLinkType.COURSE_HANDOUT -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            val router = courseRepository.router
                            if (courseId != null) {
                                RouterDefaults.openCourseTab(router, activity, courseId, "", "MORE", 16)
                            }
                            if (courseId != null) {
                                router.navigateToCourseInfo(activity, courseId, CourseInfoSection.Handouts)
                            }
                        }
                        DeepLinkType.COURSE_ANNOUNCEMENT -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            val router = courseRepository.router
                            if (courseId != null) {
                                RouterDefaults.openCourseTab(router, activity, courseId, "", "MORE", 16)
                            }
                            if (courseId != null) {
                                router.navigateToCourseInfo(activity, courseId, CourseInfoSection.Announcements)
                            }
                        }
                        // COURSE_COMPONENT opens the outline. When the reporter also has a
                        // component id, it launches case 5 in the repository's scope to find and
                        // open the block containing that component.
                        DeepLinkType.COURSE_COMPONENT -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            if (courseId != null) {
                                courseRepository.router.navigateToCourseOutline(activity, courseId, title, false)
                            }
                            if (courseId != null) {
                                val componentId = errorReporter.componentId
                                if (componentId != null) {
                                    courseRepository.launch(
                                        block = MultiCaseSuspendLambda(courseRepository, courseId, errorReporter, componentId, activity, null, 5)
                                            as suspend CoroutineScope.() -> Unit
                                    )
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    // holderC is cleared because the course id is no longer needed. The settings
                    // load is the last suspension in this body and resumes at label 2.
                    holderD = coroutineScope
                    holderC = null
                    label = 2
                    settings = suspendCall { CourseRepository.loadDiscussionSettings(courseRepository, savedCourseId) }
                    if (settings === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // With settings present, each discussion link type opens discussions. When all of
                // its ids are present, it launches a further lambda for the topic, thread, comment
                // or response. The enabled flag from the settings is passed to the thread and
                // comment lambdas.
                val discussionSettings = settings as DiscussionSettings?
                if (discussionSettings != null) {
                    val enabled = discussionSettings.enabled
                    when (type) {
                        DeepLinkType.DISCUSSION_TOPIC -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                            if (courseId != null && topicId != null) {
                                courseRepository.launch(block = OpenTopicLambda(courseRepository, courseId, errorReporter, topicId, activity, null, 3))
                            }
                        }
                        DeepLinkType.DISCUSSION_POST -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                            if (courseId != null && topicId != null && threadId != null) {
                                courseRepository.launch(
                                    block = OpenThreadLambda(courseRepository, courseId, threadId, topicId, errorReporter, activity, enabled, null)
                                )
                            }
                        }
                        // Comment links pass 0 as the last argument to OpenCommentLambda. Response
                        // links pass 1, with the response id in the comment id's place.
                        DeepLinkType.DISCUSSION_COMMENT, DeepLinkType.FORUM_COMMENT -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                            val commentId = errorReporter.commentId
                            if (courseId != null && topicId != null && threadId != null && commentId != null) {
                                courseRepository.launch(
                                    block = OpenCommentLambda(courseRepository, courseId, threadId, topicId, commentId, errorReporter, activity, enabled, null, 0)
                                )
                            }
                        }
                        DeepLinkType.FORUM_RESPONSE -> {
                            CourseRepository.dismiss(courseRepository, activity)
                            CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                            val responseId = errorReporter.responseId
                            if (courseId != null && topicId != null && threadId != null && responseId != null) {
                                courseRepository.launch(
                                    block = OpenCommentLambda(courseRepository, courseId, threadId, topicId, responseId, errorReporter, activity, enabled, null, 1)
                                )
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    // Without settings, any link type ends with a dismissal and the discussions
                    // screen, including types already routed by the course stage above.
                    CourseRepository.dismiss(courseRepository, activity)
                    CourseRepository.openDiscussions(courseRepository, activity, errorReporter)
                }
                return Unit
            }
            3 -> {
                // Case 3 follows case 10's price-load steps for a Model and its session. On
                // failure it calls owner.onError with PRICE_CODE, and the missing-data error it
                // emits carries a message.
                val model = this.argument as Model
                val session = model.session
                val coroutineScope = this.holderD as CoroutineScope
                run priceLoad@{
                    var data: PurchaseFlowData?
                    var target: PurchaseFlowData
                    var owner: Model
                    var loaded: Any? = null
                    var error: Throwable? = null
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            // data is the session itself when both courseId and productInfo are
                            // set, and null otherwise. Null skips the request and emits the error
                            // after the run block.
                            data = if (session.courseId != null && session.productInfo != null) session else null
                            if (data == null) return@priceLoad
                            model.uiState.value = LoadingState(LoaderType.PRICE)
                            try {
                                val interactor = model.interactor
                                val sku = session.productInfo?.storeSku!!
                                // Saved before suspending; the label 1 branch reads them back,
                                // since locals are lost across the suspension.
                                holderD = coroutineScope
                                holderC = data
                                holderA = model
                                holderB = data
                                label = 1
                                loaded = suspendCall { interactor.loadPrice(sku) }
                            } catch (e: Throwable) {
                                error = e
                            }
                            // A synchronous result or a caught exception continues to the shared
                            // result handling below with target and owner taken from the current
                            // locals.
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            target = data
                            owner = model
                        }
                        1 -> {
                            target = holderB as PurchaseFlowData
                            owner = holderA as Model
                            data = holderC as PurchaseFlowData
                            try {
                                loaded = result.getOrThrow()
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val priceResult = if (error == null) {
                        // Same cast as case 10: any other value type throws ClassCastException
                        // outside the try.
                        Result.success(loaded as ProductDetails.OneTimePurchaseOfferDetails)
                    } else {
                        Result.failure(error)
                    }
                    priceResult.onSuccess { offer ->
                        target.formattedPrice = offer.formattedPrice
                        target.price = offer.priceAmountMicros.toDouble() / 1000000
                        target.currencyCode = offer.priceCurrencyCode
                        owner.uiState.value = PriceLoadedState(offer.formattedPrice)
                    }
                    val failure = priceResult.exceptionOrNull()
                    if (failure != null) {
                        CrashLogger.log(owner.logger, failure)
                        // Unlike case 10, the failure goes through the model's own onError
                        // together with the PRICE_CODE marker.
                        owner.onError(failure, Marker.PRICE_CODE)
                    }
                    // Always true on both label paths, so the error below is reached only through
                    // the early exit for missing data.
                    if (data != null) return Unit
                }
                val error = ErrorInfo(Marker.PRICE_CODE, Marker.PRICE_CODE.hashCode(), "Product SKU is not provided in the request.")
                Model.emitError(model, error)
                return Unit
            }
            5 -> {
                // The holders match the launch in case 4: holderD is the repository, holderC the
                // course id, holderB the component id, holderA the reporter, and argument the
                // activity.
                val courseRepository = this.holderD as CourseRepository
                var failure: Exception? = null
                var structure: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any Exception from starting the structure load is kept in failure and
                        // reported below instead of propagating.
                        try {
                            val flow = courseRepository.flow
                            val courseId = this.holderC as String
                            label = 1
                            structure = suspendCall { flow.repository.getCourseStructure(courseId, false) }
                            if (structure === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resume is handled the same way as one thrown
                            // at start.
                            structure = result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        val componentId = holderB as String
                        // Picks the first block whose descendants contain the component id. With
                        // no match, no navigation happens and no error is reported.
                        val block = (structure as CourseStructure).blocks.firstOrNull { it.descendants.contains(componentId) }
                        if (block != null) {
                            // Navigation gets the course id, the containing block's id and the
                            // component id itself, in full unit mode.
                            courseRepository.router.navigateToComponent(
                                argument as androidx.fragment.app.c0_2,
                                holderC as String,
                                block.id,
                                holderB as String,
                                UnitMode.FULL
                            )
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Failures from the load and from navigation both reach the error handler,
                // together with the reporter's description.
                if (failure != null) {
                    courseRepository.errorHandler.handle(failure, (this.holderA as ErrorReporter).describe())
                }
                return Unit
            }
            // Case 11 has its own method because its cleanup must run on every exit path.
            11 -> return runRecomposer(result)
            // Case 0 hands a ThemeEffect, built from the receiver scope and three captured
            // holders, to CoroutineLauncher.start. It returns Unit once that call completes, and a
            // resume at label 1 only rethrows a delivered failure.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = this.holderD as CoroutineScope
                    val owner = this.holderC as Y0.G_2
                    val screenView = this.holderA as R.G0_2
                    val host = this.holderB as Host
                    val flow = this.argument as ScreenFlow
                    this.label = 1
                    if (suspendCall { CoroutineLauncher.start(owner, ThemeEffect(coroutineScope, screenView, host, flow, null)) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 7 computes a rectangle for an offset derived from value.b and passes it to
            // requester.a, finishing once that call returns.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requester = holderD as O.c_2
                        val value = holderC as app.util3.M_2
                        val textDelegate = (holderA as R.l0_2).a
                        val layoutResult = (holderB as R.Q0_2).a
                        val offsetMapping = argument as app.util3.C_2
                        // label is set before the rectangle is computed, so a suspension inside
                        // requester.a resumes at label 1 and only returns Unit.
                        label = 1
                        val offset = offsetMapping.k(app.convert.X_2.e(value.b))
                        // Inside the text, the offset's own rect is used. At or past the end, the
                        // previous position's rect is used, so a text of length 5 with offset 5
                        // uses position 4. Only offset 0 on an empty text reaches the fallback.
                        val rect = if (offset < layoutResult.a.a.c.length) {
                            layoutResult.b(offset)
                        } else if (offset != 0) {
                            layoutResult.b(offset - 1)
                        } else {
                            // The low 32 bits of the packed size are used as the height.
                            val height = (0xffffffffL and R.B0_2.b(textDelegate.b, textDelegate.g, textDelegate.h)).toInt().toFloat()
                            // The fallback is built from 0, 0, 1 and the measured height.
                            K0.g_2(0.0f, 0.0f, 1.0f, height)
                        }
                        if (suspendCall { requester.a(rect) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // Case 1 applies drag events to a scroll. It scrolls by the current event, and
                // until an event marked last arrives, it awaits the next one from handler.events.
                // For each, it records velocity, merges one queued event and scrolls by the merged
                // delta.
                val scrollLogic = holderB as ScrollLogic
                val eventRef = argument as Ref.ObjectRef<Any?>
                val handler = holderA as ScrollDragHandler
                val scrollScope: ScrollByScope
                var savedRef: Ref.ObjectRef<Any?>
                var next: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scrollScope = holderD as ScrollByScope
                        // The delta goes through reverseIfNeeded and toAxisValue, then back to an
                        // offset for scrollBy. consume receives the axis value of what scrollBy
                        // reports.
                        val delta = scrollLogic.reverseIfNeeded(scrollLogic.toAxisValue((eventRef.element as DragEvent).delta))
                        val logic = handler.scrollLogic
                        val offset = logic.reverseOffsetIfNeeded(logic.toOffset(delta))
                        logic.consume(logic.toAxisValue(scrollScope.scrollBy(X0.l_2.b, offset)))
                        // A first event that is already last ends the lambda without touching the
                        // velocity trackers.
                        if ((eventRef.element as DragEvent).isLast) {
                            return Unit
                        }
                        val events = handler.events
                        // The scroll scope and event ref are saved so the label 1 branch can
                        // rebuild them after the await.
                        holderD = scrollScope
                        holderC = eventRef
                        label = 1
                        // ChannelAwaitLambda runs in a child coroutineScope, and its result is the
                        // next event. The loop below stores that event into the ref.
                        next = suspendCall { coroutineScope(ChannelAwaitLambda(events, null, 5)) }
                        if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        savedRef = eventRef
                    }
                    1 -> {
                        savedRef = holderC as Ref.ObjectRef<Any?>
                        scrollScope = holderD as ScrollByScope
                        next = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // savedRef is the same ObjectRef as eventRef, so this makes the awaited event
                    // the current one.
                    savedRef.element = next
                    val event = eventRef.element as DragEvent
                    val trackers = handler.velocityTrackers
                    // x and y are packed into the high and low 32 bits of the delta.
                    trackers.x.addPoint(Float.fromBits((event.delta shr 32).toInt()), event.uptimeMillis)
                    trackers.y.addPoint(Float.fromBits((event.delta and 0xffffffffL).toInt()), event.uptimeMillis)
                    // At most one queued event is taken per round. Its point goes to the trackers
                    // separately before merging, so both samples count for velocity while only one
                    // scroll runs.
                    val pending = ScrollDragHandler.pollEvent(handler.events)
                    if (pending != null) {
                        val pendingTrackers = handler.velocityTrackers
                        pendingTrackers.x.addPoint(Float.fromBits((pending.delta shr 32).toInt()), pending.uptimeMillis)
                        pendingTrackers.y.addPoint(Float.fromBits((pending.delta and 0xffffffffL).toInt()), pending.uptimeMillis)
                        eventRef.element = (eventRef.element as DragEvent).merge(pending)
                    }
                    val delta = scrollLogic.reverseIfNeeded(scrollLogic.toAxisValue((eventRef.element as DragEvent).delta))
                    val logic = handler.scrollLogic
                    val offset = logic.reverseOffsetIfNeeded(logic.toOffset(delta))
                    logic.consume(logic.toAxisValue(scrollScope.scrollBy(X0.l_2.b, offset)))
                    // The merged event decides termination, so a queued last event ends the loop
                    // in the same round.
                    if ((eventRef.element as DragEvent).isLast) {
                        break
                    }
                    val events = handler.events
                    holderD = scrollScope
                    holderC = eventRef
                    label = 1
                    next = suspendCall { coroutineScope(ChannelAwaitLambda(events, null, 5)) }
                    if (next === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    savedRef = eventRef
                }
                return Unit
            }
            2 -> {
                // Case 2 runs LifecycleCollectLambda under repeatOnLifecycle. That starts it
                // whenever the lifecycle reaches minActiveState, cancels it when the lifecycle
                // falls below, and returns only once the lifecycle is destroyed.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lifecycle = holderC as Lifecycle
                        val minActiveState = holderA as Lifecycle.State
                        val block = LifecycleCollectLambda(holderB, argument, holderD, null, 14)
                        label = 1
                        if (suspendCall { lifecycle.repeatOnLifecycle(minActiveState, block) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                // Case 6 collects a snapshotFlow over SnapshotReadLambda with TextFieldCollector.
                // R.N_2.e runs on textFieldState on every way out: normal end, failure while
                // starting, and failure delivered on resume.
                val textFieldState = holderD as R.l0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val changes = snapshotFlow(SnapshotReadLambda(holderC, 13))
                            val collector = TextFieldCollector(textFieldState, holderA, holderB, argument, 3)
                            label = 1
                            // Collection usually suspends until the flow ends or the coroutine is
                            // cancelled; the resume then lands at label 1.
                            if (suspendCall { changes.collect(collector) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            R.N_2.e(textFieldState)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            R.N_2.e(textFieldState)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                R.N_2.e(textFieldState)
                return Unit
            }
            else -> {
                // Case 12 emits values for block to the collector in holderB. The first is emitted
                // at once; after each item received from the channel, a fresh value is emitted
                // only if it differs from the last emitted one.
                val block = argument as () -> Any?
                val collector: FlowCollector<Any?>
                val manager: n0.l1_2
                val channel: Channel<Any?>
                var lastValue: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        collector = holderB as FlowCollector<Any?>
                        manager = n0.l1_2()
                        // The channel has a buffer of one element and is handed to the manager
                        // together with the block on every read.
                        channel = Channel(1)
                        lastValue = null
                    }
                    // Labels 1 to 3 restore the loop state saved before each suspension. lastValue
                    // comes from holderD, which holds the value last emitted or being emitted.
                    1, 2, 3 -> {
                        lastValue = holderD
                        channel = holderA as Channel<Any?>
                        manager = holderC as n0.l1_2
                        collector = holderB as FlowCollector<Any?>
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Only the first run reads and emits unconditionally. A resumed run instead
                    // rethrows any failure delivered from emit or receive.
                    if (label == 0) {
                        val first = manager.a(channel, block)
                        lastValue = first
                        holderB = collector
                        holderC = manager
                        holderA = channel
                        holderD = first
                        label = 1
                        if (suspendCall { collector.emit(first) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // After an emit, wait for the next change before reading again.
                    if (label != 2) {
                        // Reached after the first emit and after a resume from either emit, labels
                        // 1 and 3. A resume at label 2 has already received its item and skips
                        // straight into the loop.
                        holderB = collector
                        holderC = manager
                        holderA = channel
                        holderD = lastValue
                        label = 2
                        if (suspendCall { channel.receive() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    while (true) {
                        val newValue = manager.a(channel, block)
                        // Comparison uses equals, so an equal but distinct value is not emitted.
                        // Reading 3 again after emitting 3 only waits for the next item.
                        if (newValue != lastValue) {
                            holderB = collector
                            holderC = manager
                            holderA = channel
                            holderD = newValue
                            label = 3
                            if (suspendCall { collector.emit(newValue) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // On a suspended emit this assignment is skipped, but holderD already
                            // holds newValue, so the label 3 resume restores it as lastValue.
                            lastValue = newValue
                        }
                        holderB = collector
                        holderC = manager
                        holderA = channel
                        holderD = lastValue
                        label = 2
                        if (suspendCall { channel.receive() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure or cancellation, including one from emit or receive, runs this
                    // cleanup on manager.a and then sets it to null before rethrowing.
                    manager.a?.e(channel)
                    val handle = manager.a
                    if (handle == null) {
                        n0.J0_2.b("Called dispose on a manager that has been disposed of")
                    }
                    handle!!.c()
                    manager.a = null
                    throw e
                }
            }
        }
    }

    /**
     * Builds a fresh instance for one call. It copies the captured holders and stores value as the
     * receiver: in holderD for cases 0 to 4, 8, 10 and 11, in holderB for case 12, and nowhere for
     * cases 5, 6, 7 and 9. label starts at 0 on the copy.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val lambda: MultiCaseSuspendLambda
        when (caseId) {
            0 -> {
                lambda = MultiCaseSuspendLambda(holderC, holderA, holderB, argument, next, 0)
                lambda.holderD = value
            }
            1 -> {
                lambda = MultiCaseSuspendLambda(holderA, holderB, argument, next, 1)
                lambda.holderD = value
            }
            2 -> {
                lambda = MultiCaseSuspendLambda(holderC, holderA, holderB, argument, next, 2)
                lambda.holderD = value
            }
            3 -> {
                lambda = MultiCaseSuspendLambda(argument, next, 3)
                lambda.holderD = value
            }
            4 -> {
                lambda = MultiCaseSuspendLambda(holderA, holderB, argument, next, 4)
                lambda.holderD = value
            }
            5 -> lambda = MultiCaseSuspendLambda(holderD, holderC, holderA, holderB, argument, next, 5)
            6 -> lambda = MultiCaseSuspendLambda(holderD, holderC, holderA, holderB, argument, next, 6)
            7 -> lambda = MultiCaseSuspendLambda(holderD, holderC, holderA, holderB, argument, next, 7)
            8 -> {
                lambda = MultiCaseSuspendLambda(holderC, holderA, holderB, argument, next, 8)
                lambda.holderD = value
            }
            9 -> lambda = MultiCaseSuspendLambda(holderD, holderC, holderA, holderB, argument, next, 9)
            10 -> {
                lambda = MultiCaseSuspendLambda(argument, next, 10)
                lambda.holderD = value
            }
            11 -> {
                lambda = MultiCaseSuspendLambda(holderA, holderB, argument, next, 11)
                lambda.holderD = value
            }
            else -> {
                // Any caseId outside 0 to 11 becomes 12 here.
                lambda = MultiCaseSuspendLambda(argument, next, 12)
                lambda.holderB = value
            }
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the new instance with a Unit success, so the label 0 getOrThrow passes. Returns
        // COROUTINE_SUSPENDED or the body's own result.
        return (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /** Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED if it suspended. */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Case 11 registers the Recomposer in holderA as run by the calling job, adds its info to the
     * running set, calls c on each recompose scope slot of the known compositions, and then runs
     * RecompositionBlock in a child scope. On any exit it undoes the registration and rethrows a
     * failure.
     */
    private fun runRecomposer(result: Result<Any?>): Any? {
        val callingJob: Job
        val unregisterApplyObserver: ObserverHandle
        var failure: Throwable? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = this.holderD as CoroutineScope
                callingJob = scope.coroutineContext.job
                val recomposer = this.holderA as Recomposer
                // Checks made under stateLock: a stored closeCause is rethrown, a state ordered at
                // or before ShuttingDown throws, and an existing runnerJob throws. So at most one
                // job runs a given recomposer.
                synchronized(recomposer.stateLock) {
                    recomposer.closeCause?.let { throw it }
                    if (recomposer._state.value.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = callingJob
                    if (recomposer.deriveStateLocked() != null) {
                        n0.o_2.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // Registered before the try, so the shared exit below always disposes it, whether
                // the block succeeds, fails or resumes later.
                unregisterApplyObserver = Snapshot.registerApplyObserver(RecomposerLambda(this.holderA, 24))
                // Adds this recomposer's info to the running set, retrying until the update sticks.
                val recomposerInfo = recomposer.recomposerInfo
                while (true) {
                    val running = Recomposer._runningRecomposers
                    val current = running.value
                    var updated = current as v0.c_2
                    val links = updated.e
                    // If the info is already present, updated stays identical to current and the
                    // loop ends without a write.
                    if (!links.containsKey(recomposerInfo)) {
                        // An empty set gets a value with the info as both c and d. Otherwise the
                        // entry for the former last item d is rewritten with recomposerInfo as its
                        // second argument, and recomposerInfo is added with d first, becoming the
                        // new d.
                        if (updated.isEmpty()) {
                            updated = v0.c_2(recomposerInfo, recomposerInfo, links.h(recomposerInfo, v0.a_2()))
                        } else {
                            val last = updated.d
                            val lastLinks = links.get(last)!! as v0.a_2
                            updated = v0.c_2(
                                updated.c,
                                recomposerInfo,
                                links.h(last, v0.a_2(lastLinks.a, recomposerInfo)).h(recomposerInfo, v0.a_2(last, w0.b_2.a))
                            )
                        }
                    }
                    // compareAndSet fails if another thread replaced the set since it was read;
                    // the loop then rereads and rebuilds from the newer value.
                    if (current === updated || running.compareAndSet(current, updated)) {
                        break
                    }
                }
                try {
                    // The list reference is taken under stateLock but iterated outside it.
                    val compositions = synchronized(recomposer.stateLock) {
                        recomposer.knownCompositions
                    }
                    for (i in 0 until compositions.size) {
                        for (slot in (compositions[i] as n0.s_2).g.d) {
                            val recomposeScope = slot as? n0.N0_2
                            if (recomposeScope != null) {
                                (recomposeScope as n0.P0_2).c()
                            }
                        }
                    }
                    val block = RecompositionBlock(this.holderB, this.argument, null, 11)
                    // The job and observer handle are saved so the exit path can undo the
                    // registration after a resume at label 1.
                    this.holderD = callingJob
                    this.holderC = unregisterApplyObserver
                    this.label = 1
                    if (suspendCall { coroutineScope(block) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                unregisterApplyObserver = this.holderC as ObserverHandle
                callingJob = this.holderD as Job
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Shared exit for completion, resume and failure; the observer is removed before the
        // runner state is touched.
        unregisterApplyObserver.dispose()
        val recomposer = this.holderA as Recomposer
        synchronized(recomposer.stateLock) {
            // runnerJob is cleared only if it still names this job, so a different runner set in
            // the meantime is left in place.
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                n0.o_2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        Recomposer.removeRunning(recomposer.recomposerInfo)
        // The failure is rethrown only after the recomposer has left the running set, so cleanup
        // never depends on the outcome.
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
