/*
 * Runs many small coroutine bodies through one suspend-lambda class, and the integer kind picks
 * the body. The bodies post discussion comments and replies, load course details, sign in, create
 * payment orders, drive scroll, drag, press and bring-into-view work, collect flows and watch work
 * constraints. A caller builds a template with one of the constructors, which fill the untyped
 * slots first, second and third. invoke then calls create to build a fresh instance of the same
 * kind bound to the completion, copying those slots, and starts it through invokeSuspend with
 * Unit. Each body is a resumable state machine: before a suspending call it stores the next step
 * in label and parks any value it still needs in a slot, returns the suspended marker if the
 * callee suspends, and on resume reads label to continue after that call. Nested labeled run
 * blocks stand in for jumps between steps and for try, catch and finally paths, so a step that
 * throws reaches the same cleanup as one that finishes.
 */
package app.download.flow

import android.view.View
import androidx.fragment.app.H_2
import androidx.lifecycle.A0_2
import androidx.work.CoroutineWorker
import androidx.work.impl.model.WorkSpec
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsKey
import app.auth.AuthManager
import app.common.AuthException
import app.common.BaseViewModel
import app.common.ErrorUtils
import app.common.Logs
import app.common.RecaptchaActions
import app.common.UiMessage
import app.course.CourseData
import app.course.CourseDetailsViewModel
import app.course.CourseLoaded
import app.detail.DetailFragment
import app.discussion.CommentAddedEvent
import app.discussion.DiscussionBaseViewModel
import app.discussion.DiscussionComment
import app.discussion.DiscussionNotifier
import app.discussion.DiscussionThread
import app.discussion.ResponseAddedEvent
import app.discussion.ResponsesUiState
import app.discussion.ResponsesViewModel
import app.discussion.ThreadUiState
import app.discussion.ThreadViewModel
import app.events.ItemsAction
import app.events.ItemsLoadedEvent
import app.events.LoadFailedEvent
import app.events.RefreshAction
import app.events.SelectionAction
import app.events.SignedInEvent
import app.items.FetchResult
import app.items.ItemFilter
import app.items.ItemsRepository
import app.items.ItemsViewModel
import app.payment.ErrorStep
import app.payment.PaymentViewModel
import app.payment.ProductInfo
import app.signin.AuthMethod
import app.signin.SignInUiState
import app.signin.SignInViewModel
import collections.CollectionUtils
import collections.EmptyList
import collections.Iterables
import collections.MapBuilder
import collections.Maps
import com.google.android.recaptcha.RecaptchaAction
import compose.foundation.BringIntoViewRequest
import compose.foundation.ContentInViewNode
import compose.foundation.DefaultScrollableState
import compose.foundation.DragBlock
import compose.foundation.DragStopped
import compose.foundation.DraggableNode
import compose.foundation.MutatePriority
import compose.foundation.MutateWithReceiverBlock
import app.coroutine.Orientation
import compose.foundation.ScrollDragScope
import compose.foundation.ScrollDraggableState
import compose.foundation.ScrollScope
import compose.geometry.Offset
import compose.geometry.Rect
import compose.geometry.Velocities
import compose.gestures.CancelledException
import compose.gestures.DragEventScope
import compose.gestures.PointerInputChange
import compose.gestures.PressGestureScope
import compose.gestures.PressHandler
import compose.interaction.CancelInteraction
import compose.interaction.InteractionSource
import compose.interaction.ReleaseInteraction
import compose.layout.LayoutCoordinates
import compose.relocation.BoundsProvider
import compose.relocation.BringIntoViewResponderNode
import compose.relocation.LocalRectProvider
import compose.runtime.CollectIntoStateBlock
import compose.runtime.ObservedState
import compose.runtime.ProduceStateScope
import compose.runtime.SnapshotFlows
import compose.runtime.SnapshotLists
import compose.runtime.StateCollector
import compose.runtime.StateReader
import compose.runtime.ValueProducer
import compose.runtime.ValueProducers
import compose.runtime.ValueState
import coroutines.CancellableContinuationImpl
import app.coroutines.CoroutineScope
import coroutines.Coroutines
import coroutines.DisposableHandle
import coroutines.Job
import coroutines.channels.BufferOverflow
import coroutines.flow.CallbackCollector
import coroutines.flow.CallbackFlowBuilder
import coroutines.flow.Flow
import coroutines.flow.FlowBlock
import coroutines.flow.FlowCollector
import coroutines.flow.Flows
import coroutines.flow.ForwardingCollector
import coroutines.flow.internal.ChannelFlow
import coroutines.flow.internal.CombinedFlow
import java.util.concurrent.CancellationException
import lambdas.CallbackLambda
import lambdas.SuspendBlock
import lambdas.ValueCallback
import ranges.Ranges
import runtime.Continuation
import runtime.ContinuationIntrinsics
import runtime.CoroutineContext
import runtime.CoroutineSingletons
import runtime.EmptyCoroutineContext
import runtime.Func0
import runtime.Func2
import runtime.NothingValueException
import runtime.Pair
import runtime.Result
import runtime.ResultFailure
import runtime.SuspendLambda
import runtime.Unit
import session.RunSession
import session.SessionBlock
import work.ConstraintController
import work.ConstraintsListener
import work.ConstraintsTracker
import work.JobListenableFuture

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 */
class TaskCoroutine : SuspendLambda, Func2 {
    /**
     * Step the state machine has reached. 0 means the body has not run yet, and each suspending
     * call first stores the step to resume at. Any value that a body never assigns makes that body
     * throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Selects the body in create, invoke and invokeSuspend. It is set once by a constructor and
     * passed on to every instance that create builds, so a template and its running copies always
     * agree.
     */
    val kind: Int
    /**
     * first, second and third are untyped slots whose meaning depends on kind; each body casts
     * them to the types it expects and fails with ClassCastException on a mismatch. Bodies also
     * reuse first and second to carry a value across a suspension, and clear them when that value
     * is no longer needed.
     */
    var second: Any? = null
    /**
     * Fixed at construction. For kinds 24 and 25 it holds the discussion view model, for kind 11
     * the block to run after the job, and for kinds 1 and 16 the view model.
     */
    val third: Any?
    var first: Any? = null

    /**
     * Builds the kind 11 body, which waits for job and then runs block. The cast to SuspendLambda
     * fails at once if block is a Func2 of another class.
     */
    constructor(job: Job, block: Func2, completion: Continuation?) : super(2, completion) {
        kind = 11
        second = job
        third = block as SuspendLambda
    }

    // Posts a new top-level comment of a thread.
    private fun postComment(result: Any?): Any? {
        // The view model, its loading state, its comment list and its interactor are read again
        // from third on every entry. Apart from label, only the created comment, kept in first,
        // has to survive a suspension.
        val viewModel = third as ThreadViewModel
        val loading = viewModel.isLoading
        val comments = viewModel.comments
        val interactor = viewModel.interactor
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Steps are 0 at start, 1 after the reCAPTCHA token, 2 after the comment is created, 3
        // after the refresh signal and 4 after the added event. Each resumed step returns out of
        // the innermost block that still holds its code, which skips straight to the code that
        // follows that call.
        val step = label
        // Leaving finished means success: the loading state is cleared and Unit is returned.
        // Leaving failed carries a Throwable that is rethrown after the same clearing. Leaving
        // caught carries an Exception, which first goes to handleError.
        run finished@{
            lateinit var failure: Throwable
            run failed@{
                lateinit var error: Exception
                run caught@{
                    lateinit var comment: DiscussionComment
                    run published@{
                        var created: Any? = null
                        run received@{
                            var token: Any? = null
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step != 4) {
                                                // Reached only when the instance is resumed at a
                                                // step this body never sets.
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            try {
                                                // Step 4 resumes after the final event emit, so it
                                                // passes the result to A0_2.O and then goes straight
                                                // to success. Anything thrown there is routed like a
                                                // failure of the emit.
                                                A0_2.O(result)
                                                return@finished
                                            } catch (e: Exception) {
                                                error = e
                                                return@caught
                                            } catch (e: Throwable) {
                                                failure = e
                                                return@failed
                                            }
                                        }
                                        // Step 3 restores the created comment kept in first across
                                        // the refresh emit, because the logging step still needs
                                        // its id and author.
                                        comment = first as DiscussionComment
                                        try {
                                            A0_2.O(result)
                                            return@published
                                        } catch (e: Exception) {
                                            error = e
                                            return@caught
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    // Step 2 takes the created comment from the resumed result and
                                    // continues to the bookkeeping after creation.
                                    try {
                                        A0_2.O(result)
                                        created = result
                                        return@received
                                    } catch (e: Exception) {
                                        error = e
                                        return@caught
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                // Step 1 takes the token from the resumed result and falls through
                                // to the create call.
                                try {
                                    A0_2.O(result)
                                    token = result
                                } catch (e: Exception) {
                                    error = e
                                    return@caught
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            } else {
                                A0_2.O(result)
                                try {
                                    // A reCAPTCHA token is fetched for the comment action before
                                    // posting. label is set first, so a suspended fetch resumes at
                                    // step 1.
                                    val siteKey = viewModel.recaptchaKey
                                    val action: RecaptchaAction = RecaptchaActions.commentAction
                                    label = 1
                                    token = interactor.repository.getRecaptchaToken(siteKey, action, this)
                                    if (token === suspended) {
                                        return suspended
                                    }
                                } catch (e: Exception) {
                                    error = e
                                    return@caught
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                // The token is passed on even when it is null. The cast fails only
                                // if the repository produced something other than a String.
                                val recaptchaToken = token as String?
                                val threadId = viewModel.thread.id
                                val text = second as String?
                                label = 2
                                // A null parent id creates a top-level comment on the thread.
                                // postResponse passes the parent comment's id in the same place.
                                created = interactor.repository.createComment(threadId, text, null, recaptchaToken, this)
                                if (created === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                error = e
                                return@caught
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        try {
                            // From here the comment is known to exist on the server, so a failure
                            // below goes to handleError even though the post went through.
                            comment = created as DiscussionComment
                            val author = comment.author
                            val user = (viewModel.authManager as AuthManager).getCurrentUser()
                            // isOwn is true when the author equals the current user's username.
                            // With no user signed in, the author is compared with null.
                            comment.isOwn = author == (if (user != null) user.getUsername() else null)
                            val thread = viewModel.thread
                            // The thread copy carries commentCount + 1, so 4 becomes 5. The
                            // remaining arguments reach copyWith exactly as written.
                            viewModel.thread = DiscussionThread.copyWith(thread, false, false, 0, false, thread.commentCount + 1, 0, false, false, -16777217,
                                1)
                            // Runs after the thread field already holds the new count.
                            ThreadViewModel.notifyThreadUpdated(viewModel)
                            // The list is newest first, so the comment goes to index 0. addedCount
                            // counts the comments added here since the state was built.
                            comments.add(0, comment)
                            viewModel.addedCount++
                            val uiState = viewModel.uiState
                            val updatedThread = viewModel.thread
                            // The new UI state takes the list from the snapshot list's current
                            // record, together with the updated thread and the count.
                            val items = SnapshotLists.readRecord(comments).list
                            val count = viewModel.addedCount
                            uiState.setValue(ThreadUiState(updatedThread, items, count))
                            val refreshes = DiscussionNotifier.refreshes
                            val unit = Unit.INSTANCE
                            // The comment is parked in first because the emit may suspend and step
                            // 3 needs it back.
                            first = comment
                            label = 3
                            // A shared refresh signal with no payload, emitted after the local
                            // state is already updated.
                            if (refreshes.emit(unit, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            error = e
                            return@caught
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                    }
                    try {
                        // Logged only after the refresh emit has finished.
                        viewModel.logCommentAdded(comment.id, comment.author)
                        val events = viewModel.events
                        val event = CommentAddedEvent()
                        // first is cleared before the last suspension, since nothing after the
                        // event needs the comment.
                        first = null
                        label = 4
                        val emitted = events.flow.emit(event, this)
                        // A non-suspended result is mapped to Unit and ends the body as a success.
                        // Only the suspended marker falls through to the return below, which hands
                        // it to the caller.
                        if ((if (emitted !== suspended) Unit.INSTANCE else emitted) !== suspended) {
                            return@finished
                        }
                    } catch (e: Exception) {
                        error = e
                        return@caught
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                    return suspended
                }
                try {
                    // An Exception from any step is given to handleError, after which the body
                    // ends as a success and clears the loading state. Only a non-Exception
                    // Throwable, or one thrown by handleError, takes the rethrow path.
                    ThreadViewModel.handleError(viewModel, error)
                    return@finished
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // The rethrow path clears the loading state just as the success path does, so the
            // state is reset whether the body ends normally or by throwing.
            loading.updateState(null, false)
            throw failure
        }
        loading.updateState(null, false)
        return Unit.INSTANCE
    }

    // Posts a reply to the parent comment.
    private fun postResponse(result: Any?): Any? {
        // Uses the same exit layout as postComment with one more step: 0 at start, 1 after the
        // token, 2 after the reply is created, 3 after syncComment, 4 after the refresh emit and 5
        // after the added event.
        val viewModel = third as ResponsesViewModel
        val loading = viewModel.isLoading
        val responses = viewModel.responses
        val interactor = viewModel.interactor
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        run finished@{
            lateinit var failure: Throwable
            run failed@{
                lateinit var error: Exception
                run caught@{
                    lateinit var reply: DiscussionComment
                    run added@{
                        run synced@{
                            var created: Any? = null
                            run received@{
                                var token: Any? = null
                                if (step != 0) {
                                    if (step != 1) {
                                        if (step != 2) {
                                            if (step != 3) {
                                                if (step != 4) {
                                                    if (step != 5) {
                                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                    }
                                                    try {
                                                        A0_2.O(result)
                                                        return@finished
                                                    } catch (e: Exception) {
                                                        error = e
                                                        return@caught
                                                    } catch (e: Throwable) {
                                                        failure = e
                                                        return@failed
                                                    }
                                                }
                                                // Step 4 restores the reply kept in first across the
                                                // refresh emit, for the logging step.
                                                reply = first as DiscussionComment
                                                try {
                                                    A0_2.O(result)
                                                    return@added
                                                } catch (e: Exception) {
                                                    error = e
                                                    return@caught
                                                } catch (e: Throwable) {
                                                    failure = e
                                                    return@failed
                                                }
                                            }
                                            // Step 3 restores the reply kept in first across
                                            // syncComment, because it still has to be inserted
                                            // into the list.
                                            reply = first as DiscussionComment
                                            try {
                                                A0_2.O(result)
                                                return@synced
                                            } catch (e: Exception) {
                                                error = e
                                                return@caught
                                            } catch (e: Throwable) {
                                                failure = e
                                                return@failed
                                            }
                                        }
                                        try {
                                            A0_2.O(result)
                                            created = result
                                            return@received
                                        } catch (e: Exception) {
                                            error = e
                                            return@caught
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    try {
                                        A0_2.O(result)
                                        token = result
                                    } catch (e: Exception) {
                                        error = e
                                        return@caught
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                } else {
                                    A0_2.O(result)
                                    try {
                                        val siteKey = viewModel.recaptchaKey
                                        val action: RecaptchaAction = RecaptchaActions.commentAction
                                        label = 1
                                        token = interactor.repository.getRecaptchaToken(siteKey, action, this)
                                        if (token === suspended) {
                                            return suspended
                                        }
                                    } catch (e: Exception) {
                                        error = e
                                        return@caught
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                try {
                                    val recaptchaToken = token as String?
                                    val parent = viewModel.parentComment
                                    val threadId = parent.threadId
                                    val text = second as String?
                                    val parentId = parent.id
                                    label = 2
                                    // The parent comment's thread id and id are passed, so the
                                    // reply is attached under that comment rather than at the top
                                    // of the thread.
                                    created = interactor.repository.createComment(threadId, text, parentId, recaptchaToken, this)
                                    if (created === suspended) {
                                        return suspended
                                    }
                                } catch (e: Exception) {
                                    error = e
                                    return@caught
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                reply = created as DiscussionComment
                                val author = reply.author
                                val user = (viewModel.authManager as AuthManager).getCurrentUser()
                                // Ownership uses the same username rule as a top-level comment.
                                reply.isOwn = author == (if (user != null) user.getUsername() else null)
                                val parent = viewModel.parentComment
                                // The parent copy carries childCount + 1, so 2 replies become 3.
                                // It is stored before syncComment is called.
                                viewModel.parentComment = DiscussionComment.copyWith(parent, false, false, 0, parent.childCount + 1, false, 16252927)
                                first = reply
                                label = 3
                                // The reply is parked in first first, because this call may
                                // suspend before the reply reaches the list.
                                if (ResponsesViewModel.syncComment(viewModel, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                error = e
                                return@caught
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        try {
                            // The reply goes to index 0 only after syncComment has returned. The
                            // UI state is rebuilt from the updated parent and the list passed
                            // through CollectionUtils.toList.
                            responses.add(0, reply)
                            viewModel.uiState.setValue(ResponsesUiState(viewModel.parentComment, CollectionUtils.toList(responses)))
                            val refreshes = DiscussionNotifier.refreshes
                            val unit = Unit.INSTANCE
                            first = reply
                            label = 4
                            if (refreshes.emit(unit, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            error = e
                            return@caught
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                    }
                    try {
                        // The log records the parent's id next to the reply's own id and author.
                        viewModel.logResponseAdded(reply.id, viewModel.parentComment.id, reply.author)
                        val events = viewModel.events
                        val event = ResponseAddedEvent()
                        first = null
                        label = 5
                        val emitted = events.flow.emit(event, this)
                        // Mirrors the end of postComment: any result other than the suspended
                        // marker ends the body as a success.
                        if ((if (emitted !== suspended) Unit.INSTANCE else emitted) !== suspended) {
                            return@finished
                        }
                    } catch (e: Exception) {
                        error = e
                        return@caught
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                    return suspended
                }
                try {
                    // As in postComment, the error goes to handleError and the body then finishes
                    // as a success.
                    ResponsesViewModel.handleError(viewModel, error)
                    return@finished
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // The loading state is cleared before the Throwable is rethrown.
            loading.updateState(null, false)
            throw failure
        }
        loading.updateState(null, false)
        return Unit.INSTANCE
    }

    // Runs the block with its argument, then cancels the scope.
    private fun invokeThenCancel(result: Any?): Any? {
        // If block.invoke throws, the cancel step is not reached and the exception propagates to
        // the caller.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            A0_2.O(result)
        } else {
            A0_2.O(result)
            val block = first as Func2
            val argument = second
            label = 1
            // label is set to 1 before the call, so a suspended block resumes straight to the
            // cancel.
            if (block.invoke(argument, this) === suspended) {
                return suspended
            }
        }
        // The scope is cancelled with a new CancelledException only after the block has completed.
        Coroutines.cancel(third as CoroutineScope, CancelledException())
        return Unit.INSTANCE
    }

    /**
     * Builds a fresh instance of the same kind bound to completion, copying the template's slots.
     * value is the receiver passed to invoke. Most kinds that read it store it in first, kinds 1
     * and 16 store it in second, and the remaining kinds drop it because their bodies never read
     * it.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        when (kind) {
            // Kind 0 copies the view model, block id and course id and ignores the scope it is
            // given.
            0 -> return TaskCoroutine(first as CourseDownloadViewModel, second as String?, third as String?, completion, 0)
            1 -> {
                // Kind 1 keeps the view model in third and puts the incoming action in second. The
                // view-model constructor leaves first and second empty.
                val coroutine = TaskCoroutine(third as ItemsViewModel, completion, 1)
                coroutine.second = value
                return coroutine
            }
            2 -> return TaskCoroutine(first as InteractionSource, second as ReleaseInteraction, third as DisposableHandle?, completion, 2)
            3 -> return TaskCoroutine(first as InteractionSource, second as CancelInteraction, third as DisposableHandle?, completion, 3)
            4 -> {
                // Kind 4 is built with the state in second and the block in third, the same layout
                // kind 5 uses when it builds this body directly.
                val coroutine = TaskCoroutine(second as DefaultScrollableState, third as Func2, completion, 4)
                coroutine.first = value
                return coroutine
            }
            5 -> return TaskCoroutine(first as DefaultScrollableState, second as MutatePriority, third as Func2, completion, 5)
            6 -> {
                val coroutine = TaskCoroutine(second as DragBlock, third as DraggableNode, completion, 6)
                coroutine.first = value
                return coroutine
            }
            7 -> {
                val coroutine = TaskCoroutine(second as DraggableNode, third as DragStopped, completion, 7)
                coroutine.first = value
                return coroutine
            }
            8 -> {
                val coroutine = TaskCoroutine(second as DragBlock, third as ScrollDraggableState, completion, 8)
                coroutine.first = value
                return coroutine
            }
            9 -> {
                val coroutine = TaskCoroutine(second as ScrollDraggableState, third as Func2, completion, 9)
                coroutine.first = value
                return coroutine
            }
            // Kind 10 copies the handler, press scope and pointer change, so the pointer position
            // is read when the body runs.
            10 -> return TaskCoroutine(first as PressHandler, second as PressGestureScope, third as PointerInputChange, completion, 10)
            11 -> {
                // Kind 11 reuses the job constructor, which always sets kind to 11.
                val coroutine = TaskCoroutine(second as Job, third as Func2, completion)
                coroutine.first = value
                return coroutine
            }
            12 -> {
                val coroutine = TaskCoroutine(second as FlowCollector, third as ChannelFlow, completion, 12)
                coroutine.first = value
                return coroutine
            }
            13 -> {
                val coroutine = TaskCoroutine(second as FlowBlock, third as FlowCollector, completion, 13)
                coroutine.first = value
                return coroutine
            }
            14 -> return TaskCoroutine(first as CoroutineContext, second as Flow, third as ProduceStateScope, completion, 14)
            15 -> return TaskCoroutine(first as DetailFragment, second as View, third as View, completion, 15)
            16 -> {
                // Kind 16 takes the scope as second, and the body later reads it from there.
                val coroutine = TaskCoroutine(third as CourseDetailsViewModel, completion, 16)
                coroutine.second = value
                return coroutine
            }
            17 -> {
                val coroutine = TaskCoroutine(second as PaymentViewModel, third as ProductInfo, completion, 17)
                coroutine.first = value
                return coroutine
            }
            18 -> {
                val coroutine = TaskCoroutine(second as PaymentViewModel, third as H_2, completion, 18)
                coroutine.first = value
                return coroutine
            }
            19 -> return TaskCoroutine(first as BringIntoViewResponderNode, second as LayoutCoordinates, third as BoundsProvider, completion, 19)
            20 -> return TaskCoroutine(second as JobListenableFuture, third as CoroutineWorker, completion, 20)
            21 -> return TaskCoroutine(second as ValueState, third as ValueProducer, completion, 21)
            22 -> return TaskCoroutine(first as ConstraintsTracker, second as WorkSpec, third as ConstraintsListener, completion, 22)
            23 -> return TaskCoroutine(second as RunSession, third as SessionBlock, completion, 23)
            // Kinds 24 and 25 go back through the view-model constructor, which puts the view
            // model in third and the text in second, where postComment and postResponse read them.
            24 -> return TaskCoroutine(third as ThreadViewModel, second as String?, completion, 24)
            25 -> return TaskCoroutine(third as ResponsesViewModel, second as String?, completion, 25)
            26 -> return TaskCoroutine(first as SignInViewModel, second as String?, third as String?, completion, 26)
            27 -> {
                val coroutine = TaskCoroutine(second as ObservedState, third as ValueCallback, completion, 27)
                coroutine.first = value
                return coroutine
            }
            // Kind 28 copies the block, its argument and the scope to cancel. The receiver scope
            // passed to invoke is not used.
            28 -> return TaskCoroutine(first as Func2, second, third as CoroutineScope, completion, 28)
            else -> {
                // Any kind outside 0 to 28 is rebuilt as kind 29, so every later call on the copy
                // takes the else branch.
                val coroutine = TaskCoroutine(second as Func0, third as Func2, completion, 29)
                coroutine.first = value
                return coroutine
            }
        }
    }

    /**
     * Entry point when the object is used as a two-argument function: value is the receiver and
     * completion the continuation. Every branch makes a fresh copy through create and starts it
     * with Unit, so the object invoke is called on keeps label at 0 and can be invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            // The branches differ only in the cast of value. Kind 1 expects an ItemsAction, kinds
            // 4 and 9 a ScrollScope, kind 6 a DragEventScope, kind 8 a ScrollDragScope and the
            // rest a CoroutineScope, and a wrong type fails with ClassCastException.
            0 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            1 -> return (create(value as ItemsAction, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            2 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            3 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            4 -> return (create(value as ScrollScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            5 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            6 -> return (create(value as DragEventScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            7 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            8 -> return (create(value as ScrollDragScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            9 -> return (create(value as ScrollScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            10 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            11 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            12 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            13 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            14 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            15 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            16 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            17 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            18 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            19 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            20 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            21 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            22 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            23 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            24 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            25 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            26 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            27 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            28 -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
            else -> return (create(value as CoroutineScope, completion as Continuation) as TaskCoroutine).invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * Runs the body for kind from the step in label. result is Unit on the first run and
     * afterwards the value or failure the last suspending call resumed with.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0 logs how many videos a block holds, then downloads them for the course.
            0 -> {
                val blockId = second as String?
                val viewModel = first as CourseDownloadViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    // A block with no entry in blockVideos is treated as empty. The event then
                    // logs 0 videos and downloadVideos receives an empty list.
                    var videos = viewModel.blockVideos.get(blockId) as List<*>?
                    if (videos == null) {
                        videos = EmptyList.INSTANCE
                    }
                    val size = videos.size
                    val event = AnalyticsEvent.VIDEO_DOWNLOAD_SUBSECTION
                    // The event parameters hold the block id and the video count, keyed by the
                    // analytics key names.
                    val params = MapBuilder()
                    params.put(AnalyticsKey.BLOCK_ID.key, blockId)
                    params.put(AnalyticsKey.NUMBER_OF_VIDEOS.key, size)
                    viewModel.logEvent(event, params.build())
                    val courseId = third as String?
                    label = 1
                    // The list just counted is the same one passed to the download, and the body
                    // has nothing left to do once it returns.
                    if (CourseDownloadViewModel.downloadVideos(viewModel, courseId, videos, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 1 handles one items action. Steps are 1 after the fetch, 2 after
            // ItemsLoadedEvent and 3 after LoadFailedEvent.
            1 -> {
                var outcome: Any? = result
                val viewModel = third as ItemsViewModel
                val events = viewModel.events
                val action = second as ItemsAction
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                var loaded: Any? = null
                run emitted@{
                    run fetched@{
                        lateinit var failure: Throwable
                        run failed@{
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        A0_2.O(result)
                                        return Unit.INSTANCE
                                    }
                                    // Step 2 restores the loaded list kept in first across the
                                    // emit, then goes on to the failure check, where nothing more
                                    // is emitted for a list.
                                    loaded = first
                                    A0_2.O(result)
                                    return@emitted
                                }
                                try {
                                    A0_2.O(result)
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            } else {
                                A0_2.O(result)
                                // The selection is stored before the refresh test, so an action
                                // that is also a RefreshAction is handled both ways.
                                if (action is SelectionAction) {
                                    viewModel.selection.setValue(action)
                                }
                                // Every action that is not a refresh ends here without touching
                                // the repository.
                                if (action !is RefreshAction) {
                                    return Unit.INSTANCE
                                }
                                try {
                                    val repository = viewModel.repository
                                    val filter = ItemFilter.ALL
                                    // The action is no longer needed, so both slots are cleared
                                    // before the fetch suspends.
                                    second = null
                                    first = null
                                    label = 1
                                    outcome = ItemsRepository.fetch(repository, filter, this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                // The fetch result's value becomes loaded. A throw during the
                                // fetch or the unpacking goes to failed, where the Throwable is
                                // passed to A0_2.s and its result becomes loaded.
                                loaded = (outcome as FetchResult).value
                                return@fetched
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        loaded = A0_2.s(failure)
                    }
                    // A loaded value that is not a ResultFailure is treated as the item list and
                    // emitted. A failure value skips this emit and goes to the exception check.
                    if (loaded !is ResultFailure) {
                        val items = loaded as List<*>
                        val event = ItemsLoadedEvent(items)
                        second = null
                        // loaded is parked in first so step 2 can restore it after the emit.
                        first = loaded
                        label = 2
                        val emitResult = events.flow.emit(event, this)
                        // Only the suspended marker returns early. Any other emit result counts as
                        // done.
                        if ((if (emitResult !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit.INSTANCE else emitResult) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after a successful emit as well. LoadFailedEvent is emitted only when
                // Result.exceptionOrNull finds an exception in loaded.
                if (Result.exceptionOrNull(loaded) != null) {
                    val event = LoadFailedEvent.INSTANCE
                    second = null
                    first = loaded
                    label = 3
                    val emitResult = events.flow.emit(event, this)
                    if ((if (emitResult !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit.INSTANCE else emitResult) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 2 emits a release interaction to the source and then disposes the handle if
            // there is one. If the emit throws, the handle is not disposed.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val source = first as InteractionSource
                    val interaction = second as ReleaseInteraction
                    label = 1
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val handle = third as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit.INSTANCE
            }
            // Kind 3 does the same as kind 2 with a cancel interaction: it emits first and
            // disposes the optional handle afterwards.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val source = first as InteractionSource
                    val interaction = second as CancelInteraction
                    label = 1
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val handle = third as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit.INSTANCE
            }
            // Kind 4 is the scroll body that kind 5 hands to the mutex. It marks the state as
            // scrolling, runs the caller's block in the scroll scope, and clears the mark whether
            // the block returns or throws.
            4 -> {
                val scrollingState = (second as DefaultScrollableState).isScrollingState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                run scrolled@{
                    lateinit var failure: Throwable
                    if (step != 0) {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            A0_2.O(result)
                            return@scrolled
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        A0_2.O(result)
                        val scope = first as ScrollScope
                        // The mark is set before the try, so every path that clears it runs after
                        // it was set.
                        scrollingState.setValue(true)
                        try {
                            val block = third as Func2
                            label = 1
                            // Step 1 resumes after the block and takes the success exit, which
                            // clears the mark.
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                            return@scrolled
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Failure path: the mark is cleared, then the block's Throwable is rethrown
                    // unchanged.
                    scrollingState.setValue(false)
                    throw failure
                }
                scrollingState.setValue(false)
                return Unit.INSTANCE
            }
            // Kind 5 runs the caller's block under the state's scroll mutex at the given priority.
            // The block is wrapped in a kind 4 instance so the scrolling mark covers exactly the
            // block's run.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scrollableState = first as DefaultScrollableState
                    val mutex = scrollableState.scrollMutex
                    val scrollScope = scrollableState.scrollScope
                    val priority = second as MutatePriority
                    // The wrapper is built without a completion. MutateWithReceiverBlock receives
                    // the priority, the mutex, the wrapper and the scroll scope, and runs inside
                    // coroutineScope.
                    val scrollBlock = TaskCoroutine(scrollableState, third as Func2, null, 4)
                    label = 1
                    if (Coroutines.coroutineScope(MutateWithReceiverBlock(priority, mutex, scrollBlock, scrollScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 6 invokes the drag block with a CallbackLambda built from the drag event scope
            // and the node.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val dragScope = first as DragEventScope
                    val block = second as DragBlock
                    val node = third as DraggableNode
                    val callback = CallbackLambda(15, dragScope, node)
                    label = 1
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 7 reports the end of a drag to the node's onDragStopped as one speed value
            // along the node's orientation.
            7 -> {
                val node = second as DraggableNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as CoroutineScope
                    val onDragStopped = node.onDragStopped
                    val velocity = (third as DragStopped).velocity
                    // The velocity is negated when reverseDirection is set, and then one axis is
                    // taken. For example, velocity (3, -5) with reverse on becomes (-3, 5), so a
                    // vertical node passes 5 and a horizontal one passes -3.
                    val adjusted = Velocities.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = node.orientation
                    val speed = if (orientation == Orientation.Vertical) Velocities.getY(adjusted) else Velocities.getX(adjusted)
                    label = 1
                    if (onDragStopped.invoke(scope, speed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 8 invokes the drag block with a CallbackLambda built from the scroll drag scope
            // and the draggable state.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val dragScope = first as ScrollDragScope
                    val block = second as DragBlock
                    val dragState = third as ScrollDraggableState
                    val callback = CallbackLambda(16, dragScope, dragState)
                    label = 1
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 9 records the current scroll scope on the drag state and then runs the block
            // with the state's dragScope.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as ScrollScope
                    val dragState = second as ScrollDraggableState
                    // Stored before the block runs and not reset afterwards, so it keeps the last
                    // scope this body was given.
                    dragState.latestScrollScope = scope
                    val block = third as Func2
                    val dragScope = dragState.dragScope
                    label = 1
                    if (block.invoke(dragScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 10 calls the press handler in the press gesture scope with the pointer change's
            // position wrapped in an Offset.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val onPress = first as PressHandler
                    val pressScope = second as PressGestureScope
                    val position = (third as PointerInputChange).position
                    val offset = Offset(position)
                    label = 1
                    if (onPress.invoke(pressScope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 11 waits for the job to finish and then runs the block in the same scope. Steps
            // are 1 after join and 2 after the block.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val scope: CoroutineScope
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        A0_2.O(result)
                        return Unit.INSTANCE
                    }
                    // Step 1 restores the scope parked in first across join.
                    scope = first as CoroutineScope
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    scope = first as CoroutineScope
                    val job = second as Job
                    // The scope is parked in first so it can still be passed to the block after
                    // join suspends.
                    first = scope
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = third as SuspendLambda
                // first is cleared before the final call, since nothing after the block reads it.
                first = null
                label = 2
                if ((block as Func2).invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit.INSTANCE
            }
            // Kind 12 makes the ChannelFlow produce a channel in this scope and emits everything
            // from that channel into the collector.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as CoroutineScope
                    val collector = second as FlowCollector
                    val channel = (third as ChannelFlow).produceImpl(scope)
                    label = 1
                    val emitted = Flows.emitAllImpl(collector, channel, true, this)
                    // A non-suspended result of emitAllImpl is mapped to Unit, so only a real
                    // suspension returns the marker.
                    if ((if (emitted !== suspended) Unit.INSTANCE else emitted) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 13 runs the flow block with the scope and the collector, and finishes when the
            // block does.
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as CoroutineScope
                    val block = second as FlowBlock
                    val collector = third as FlowCollector
                    label = 1
                    if (block.invoke(scope, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 14 collects the flow into the produce-state scope. With the empty context it
            // collects directly at step 1; with any other context it collects inside withContext
            // at step 2. Both steps resume to the same end.
            14 -> {
                val state = third as ProduceStateScope
                val flow = second as Flow
                val context = first as CoroutineContext
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    // Comparing with EmptyCoroutineContext.INSTANCE avoids a context switch when
                    // the caller asked for no extra context.
                    if (context == EmptyCoroutineContext.INSTANCE) {
                        val collector = StateCollector(state, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = CollectIntoStateBlock(flow, state, null, 0)
                        label = 2
                        if (Coroutines.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 15 collects the fragment view model's event flow with a ForwardingCollector
            // built from the two views and the fragment.
            15 -> {
                val fragment = first as DetailFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val events = fragment.getViewModel().events
                    val collector = ForwardingCollector(second as View, fragment, third as View, 2)
                    label = 1
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reaching this point after collect throws NothingValueException, so this body has
                // no normal return.
                throw NothingValueException()
            }
            // Kind 16 loads course details. Online it fetches from the API at step 1; offline it
            // reads the cached course at step 2. A non-null course sets the loaded state, while a
            // null course or an Exception posts a message.
            16 -> {
                var outcome: Any? = result
                val viewModel = third as CourseDetailsViewModel
                val repository = viewModel.repository
                val strings = viewModel.strings
                val messages = viewModel.messages
                val courseId = viewModel.courseId
                val scope = second as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                run finished@{
                    lateinit var error: Exception
                    run failed@{
                        // target is the view model whose course field receives the result. Both
                        // paths set it to viewModel, and the resumed steps restore it from first.
                        lateinit var target: CourseDetailsViewModel
                        var course: CourseData? = null
                        run loaded@{
                            run fetched@{
                                if (step != 0) {
                                    // Step 1 resumes after the online fetch and step 2 after the
                                    // cache read. Both end up casting outcome to the course.
                                    if (step == 1) {
                                        target = first as CourseDetailsViewModel
                                        try {
                                            A0_2.O(result)
                                            return@fetched
                                        } catch (e: Exception) {
                                            error = e
                                            return@failed
                                        }
                                    }
                                    if (step != 2) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    target = first as CourseDetailsViewModel
                                    try {
                                        A0_2.O(result)
                                    } catch (e: Exception) {
                                        error = e
                                        return@failed
                                    }
                                } else {
                                    A0_2.O(result)
                                    try {
                                        // The online check is made once at the start, and a failed
                                        // fetch does not fall back to the cache.
                                        if (viewModel.connection.isOnline()) {
                                            // The scope is parked in second and the view model in
                                            // first across the suspension, and steps 1 and 2 read
                                            // target back from first.
                                            second = scope
                                            first = viewModel
                                            label = 1
                                            outcome = repository.api.fetchCourse(courseId, this)
                                            if (outcome === suspended) {
                                                return suspended
                                            }
                                            target = viewModel
                                            return@fetched
                                        }
                                        second = scope
                                        first = viewModel
                                        label = 2
                                        outcome = repository.api.getCachedCourse(courseId, this)
                                        if (outcome === suspended) {
                                            return suspended
                                        }
                                        target = viewModel
                                    } catch (e: Exception) {
                                        error = e
                                        return@failed
                                    }
                                }
                                try {
                                    // outcome may be null, which the nullable cast allows. A value
                                    // of another type fails the cast and is handled as an error.
                                    course = outcome as CourseData?
                                    return@loaded
                                } catch (e: Exception) {
                                    error = e
                                    return@failed
                                }
                            }
                            try {
                                course = outcome as CourseData?
                            } catch (e: Exception) {
                                error = e
                                return@failed
                            }
                        }
                        try {
                            // The course is written through target and read back through
                            // viewModel, and on every path these are the same object.
                            target.course = course
                            val current = viewModel.course
                            if (current != null) {
                                // The loaded state carries the course and true when getCurrentUser
                                // returns a user.
                                viewModel.state.setValue(CourseLoaded(current, (viewModel.authManager as AuthManager).getCurrentUser() != null))
                                return@finished
                            }
                            // A null course from either source posts the same message as a
                            // non-network error.
                            messages.setValue(UiMessage(strings.getString(2131951913)))
                            return@finished
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // An Exception is logged with the course id and then mapped to a message: a
                    // network error gets its own string, and anything else gets the string used
                    // for a missing course. Throwables that are not Exceptions are not caught and
                    // propagate.
                    viewModel.crashLogger.log(error, Maps.mapOf(Pair("courseId", courseId)))
                    if (ErrorUtils.isNetworkError(error)) {
                        messages.setValue(UiMessage(strings.getString(2131951911)))
                    } else {
                        messages.setValue(UiMessage(strings.getString(2131951913)))
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 17 creates a server order for the purchased product with the payment type
            // android_iap. It then calls onOrderCreated on success, or logs the failure and passes
            // it to handleError with ErrorStep.CREATE_ORDER_CODE.
            17 -> {
                val viewModel = second as PaymentViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                var outcome: Any? = null
                run settled@{
                    lateinit var failure: Throwable
                    run failed@{
                        if (step != 0) {
                            if (step != 1) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            try {
                                A0_2.O(result)
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        } else {
                            A0_2.O(result)
                            val product = third as ProductInfo
                            try {
                                val billing = viewModel.billing
                                // productId and purchaseToken must be non-null. The
                                // NullPointerException from !! is caught below and handled like
                                // any other order failure.
                                val productId = product.productId!!
                                val currency = product.currency
                                val price = product.price
                                val purchaseToken = product.purchaseToken!!
                                first = null
                                label = 1
                                // Any non-suspended response is replaced by Unit, so the order
                                // data itself is not read here.
                                var created = billing.orderApi.createOrder(productId, currency, price, "android_iap", purchaseToken, this)
                                if (created !== suspended) {
                                    created = Unit.INSTANCE
                                }
                                if (created === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        outcome = Unit.INSTANCE
                        return@settled
                    }
                    // failed passes the Throwable to A0_2.s. outcome is then either Unit or that
                    // value, and the two checks below choose the branch.
                    outcome = A0_2.s(failure)
                }
                if (outcome !is ResultFailure) {
                    viewModel.onOrderCreated()
                }
                // Both checks always run; for a successful outcome exceptionOrNull is expected to
                // give null.
                val failure = Result.exceptionOrNull(outcome)
                if (failure != null) {
                    Logs.logError(viewModel.logger, failure)
                    viewModel.handleError(failure, ErrorStep.CREATE_ORDER_CODE)
                }
                return Unit.INSTANCE
            }
            // Kind 18 starts the billing purchase for the view model's product from the activity
            // in third, and only when the product has a storeProduct.
            18 -> {
                val scope = first as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val viewModel = second as PaymentViewModel
                    val product = viewModel.product
                    // first was cast to a non-null CoroutineScope, so this test is true exactly
                    // when storeProduct is non-null.
                    if ((if (product.storeProduct == null) null else scope) != null) {
                        val activity = third as H_2
                        val billing = viewModel.billing
                        // A null productId throws here, outside any catch, and ends the body with
                        // that exception.
                        val productId = product.productId!!
                        val storeProduct = product.storeProduct!!
                        val callback = viewModel.purchaseCallback
                        // first is cleared before suspending, since the scope is not needed after
                        // the purchase call.
                        first = null
                        label = 1
                        if (billing.purchase(activity, productId, storeProduct, callback, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 19 brings a child's bounds into view. Null or fully visible bounds finish at
            // once. Otherwise it queues a request holding a cancellable continuation, starts the
            // responder's animation if one is not running, and suspends until that continuation is
            // resumed or cancelled.
            19 -> {
                val node = first as BringIntoViewResponderNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val responder = node.responder
                    val localRect = LocalRectProvider(node, second as LayoutCoordinates, third as BoundsProvider)
                    // label is set to 1 before the visibility test, so a suspension in getResult
                    // resumes at step 1.
                    label = 1
                    // LocalRectProvider is invoked each time bounds are needed. Here it is read
                    // once for the visibility test and again when the request is queued.
                    val bounds = localRect.invoke() as Rect?
                    var outcome: Any?
                    if (bounds != null && !ContentInViewNode.isMaxVisible(responder, bounds, 0L, 0L, 3)) {
                        // The continuation is the one stored in the request. getResult below gives
                        // the suspended marker unless the continuation was already resumed.
                        val continuation = CancellableContinuationImpl(1, ContinuationIntrinsics.intercepted(this))
                        continuation.initCancellability()
                        val request = BringIntoViewRequest(localRect, continuation)
                        val queue = responder.bringIntoViewRequests
                        val requests = queue.requests
                        val requestBounds = localRect.invoke() as Rect?
                        if (requestBounds == null) {
                            // If the second read gives null bounds, the continuation is resumed at
                            // once and nothing is queued.
                            continuation.resumeWith(Unit.INSTANCE)
                        } else {
                            // Cancelling the continuation runs a CallbackLambda built from the
                            // queue and this request.
                            continuation.invokeOnCancellation(CallbackLambda(14, queue, request))
                            // The scan runs from the newest request down to index 0 and compares
                            // the new rect R with each queued rect A. With R=(0,0,10,10):
                            // A=(0,0,20,20) gives an intersection equal to R, so R goes right
                            // after A and the scan stops. A=(5,5,30,30) gives (5,5,10,10), which
                            // equals neither, so A and everything after it are cancelled.
                            // A=(2,2,4,4) equals the intersection, so nothing happens and the scan
                            // goes on.
                            val indices = Ranges.until(0, requests.size)
                            val start = indices.first
                            var index = indices.last
                            run enqueued@{
                                if (start <= index) {
                                    while (true) {
                                        val otherBounds = (requests.content[index] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                                        if (otherBounds != null) {
                                            val intersection = requestBounds.intersect(otherBounds)
                                            if (intersection == requestBounds) {
                                                requests.add(index + 1, request)
                                                return@enqueued
                                            }
                                            if (intersection != otherBounds) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                // Cancels from the tail back to index, newest first.
                                                // This loop does not remove the cancelled requests
                                                // from the list.
                                                var cancelIndex = requests.size - 1
                                                if (cancelIndex >= index) {
                                                    while (true) {
                                                        (requests.content[cancelIndex] as BringIntoViewRequest).continuation.cancel(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when the queue is empty or no queued rect contains the
                                // new one, and the request then goes to the front.
                                requests.add(0, request)
                            }
                            // The animation is launched only when the responder reports none
                            // running.
                            if (!responder.isAnimationRunning) {
                                responder.launchAnimation(0L)
                            }
                        }
                        outcome = continuation.getResult()
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = Unit.INSTANCE
                        }
                    } else {
                        // Null or fully visible bounds complete the step without suspending.
                        outcome = Unit.INSTANCE
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            20 -> {
                val step = label
                if (step == 0) {
                    A0_2.O(result)
                    first = second as JobListenableFuture
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val future = first as JobListenableFuture
                A0_2.O(result)
                future.underlying.set(result)
                return Unit.INSTANCE
            }
            // Kind 21 runs the producer and stores what it yields in the value state. The state is
            // parked in first so it can be set after a suspension.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val holder: ValueState
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = first as ValueState
                    A0_2.O(result)
                    // On resume, the resumed result is the produced value.
                    value = result
                } else {
                    A0_2.O(result)
                    holder = second as ValueState
                    val producer = third as ValueProducer
                    first = holder
                    label = 1
                    value = ValueProducers.produce(producer, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.setValue(value)
                return Unit.INSTANCE
            }
            // Kind 22 watches the constraints of one work spec. Each controller that reports a
            // constraint for the spec becomes a callback flow. The flows are combined, consecutive
            // equal values are dropped, and each remaining value reaches the listener through a
            // collector tied to the spec.
            22 -> {
                val workSpec = second as WorkSpec
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val tracker = first as ConstraintsTracker
                    val controllers = tracker.controllers as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (controller in controllers) {
                        // Controllers with no constraint on this spec are left out, so they never
                        // affect what the listener receives.
                        if ((controller as ConstraintController).hasConstraint(workSpec)) {
                            matching.add(controller)
                        }
                    }
                    val flows = ArrayList<Any?>(Iterables.collectionSizeOrDefault(matching, 10))
                    for (item in matching) {
                        val controller = item as ConstraintController
                        val block = SuspendBlock(controller, null, 28)
                        // Each flow is built with the empty context and BufferOverflow.SUSPEND, so
                        // a full buffer makes the producer wait rather than drop values.
                        flows.add(CallbackFlowBuilder(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val flowArray = (CollectionUtils.toList(flows) as Collection<Flow>).toTypedArray()
                    // distinctUntilChanged keeps the listener from hearing the same combined value
                    // twice in a row.
                    val combined = Flows.distinctUntilChanged(CombinedFlow(1, flowArray))
                    val collector = CallbackCollector(4, third as ConstraintsListener, workSpec)
                    label = 1
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Kind 23 runs a session block between the session's optional onStart and onEnd hooks.
            // Steps are 1 after onStart, 2 after the block, 3 after onEnd on success and 4 after
            // onEnd on failure.
            23 -> {
                val session = second as RunSession
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                run completed@{
                    lateinit var failure: Throwable
                    run failed@{
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step != 3) {
                                        if (step != 4) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        // Step 4 takes the Throwable parked in first across onEnd
                                        // and rethrows it once onEnd has finished.
                                        val pending = first as Throwable
                                        A0_2.O(result)
                                        throw pending
                                    }
                                    // Step 3 resumes after onEnd on the success path, and nothing
                                    // else remains.
                                    A0_2.O(result)
                                    return Unit.INSTANCE
                                }
                                try {
                                    A0_2.O(result)
                                    return@completed
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                A0_2.O(result)
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        } else {
                            A0_2.O(result)
                            try {
                                // A null onStart skips straight to the block, and the block still
                                // runs.
                                val onStart = session.onStart
                                if (onStart != null) {
                                    label = 1
                                    if (onStart.invoke(this) === suspended) {
                                        return suspended
                                    }
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        try {
                            val block = third as SessionBlock
                            label = 2
                            if (block.execute(session, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // If onStart or the block throws, onEnd still runs before the Throwable is
                    // rethrown. The Throwable is parked in first in case onEnd suspends.
                    val onEnd = session.onEnd
                    if (onEnd != null) {
                        first = failure
                        label = 4
                        if (onEnd.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success onEnd runs last, and the block's result is not returned.
                val onEnd = session.onEnd
                if (onEnd != null) {
                    label = 3
                    if (onEnd.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            24 -> return postComment(result)
            25 -> return postResponse(result)
            // Kind 26 signs in with a username and password. Success updates uiState, logs and
            // saves the password method, runs onSignedIn and sends SignedInEvent. An Exception is
            // logged and mapped to a message. Both paths end with the final uiState update.
            26 -> {
                val viewModel = first as SignInViewModel
                val events = viewModel.events
                val strings = viewModel.strings
                val messages = viewModel.messages
                val uiState = viewModel.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                run signedIn@{
                    run recovered@{
                        lateinit var error: Exception
                        run failed@{
                            run profileLoaded@{
                                if (step != 0) {
                                    if (step != 1) {
                                        if (step != 2) {
                                            if (step != 3) {
                                                if (step != 4) {
                                                    if (step != 5) {
                                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                    }
                                                    A0_2.O(result)
                                                    return@signedIn
                                                }
                                                A0_2.O(result)
                                                return@recovered
                                            }
                                            try {
                                                A0_2.O(result)
                                                return@signedIn
                                            } catch (e: Exception) {
                                                error = e
                                                return@failed
                                            }
                                        }
                                        try {
                                            A0_2.O(result)
                                            return@profileLoaded
                                        } catch (e: Exception) {
                                            error = e
                                            return@failed
                                        }
                                    }
                                    try {
                                        A0_2.O(result)
                                    } catch (e: Exception) {
                                        error = e
                                        return@failed
                                    }
                                } else {
                                    A0_2.O(result)
                                    try {
                                        val interactor = viewModel.interactor
                                        val username = second as String?
                                        val password = third as String?
                                        label = 1
                                        var signInResult = interactor.repository.signIn(username, password, this)
                                        if (signInResult !== suspended) {
                                            // The sign-in result is replaced by Unit. Success
                                            // means only that the call returned without throwing.
                                            signInResult = Unit.INSTANCE
                                        }
                                        if (signInResult === suspended) {
                                            return suspended
                                        }
                                    } catch (e: Exception) {
                                        error = e
                                        return@failed
                                    }
                                }
                                try {
                                    // The loop rereads uiState and retries compareAndSet until no
                                    // other writer changed it between the read and the write, so a
                                    // concurrent update is not lost.
                                    do {
                                        val value = uiState.getValue()
                                    } while (!uiState.compareAndSet(value, SignInUiState.copyWith(value as SignInUiState, false, 383)))
                                    val method = AuthMethod.PASSWORD
                                    // The method is logged and saved only after sign-in has
                                    // succeeded.
                                    viewModel.logSignInEvent(method)
                                    viewModel.saveAuthMethod(method)
                                    label = 2
                                    // onSignedIn must finish before SignedInEvent is sent, so
                                    // listeners hear the event after its work is done.
                                    if (viewModel.onSignedIn(this) === suspended) {
                                        return suspended
                                    }
                                } catch (e: Exception) {
                                    error = e
                                    return@failed
                                }
                            }
                            try {
                                val event = SignedInEvent()
                                label = 3
                                if (events.send(event, this) === suspended) {
                                    return suspended
                                }
                                return@signedIn
                            } catch (e: Exception) {
                                error = e
                            }
                        }
                        // Failures from the sign-in call, from onSignedIn and from sending the
                        // event all arrive here.
                        Logs.logError(viewModel.logger, error)
                        viewModel.logSignInError(AuthMethod.PASSWORD, error)
                        // AuthException is tested before the network check, so an error that
                        // matches both shows the auth message.
                        if (error is AuthException) {
                            messages.setValue(UiMessage(strings.getString(2131951910)))
                            return@signedIn
                        }
                        if (ErrorUtils.isNetworkError(error)) {
                            messages.setValue(UiMessage(strings.getString(2131951911)))
                            return@signedIn
                        }
                        // Any other Exception gets the generic message.
                        messages.setValue(UiMessage(strings.getString(2131951913)))
                        return@signedIn
                    }
                    val event = SignedInEvent()
                    label = 5
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after success and after a handled Exception. A Throwable that is not an
                // Exception skips it, because only Exceptions are caught.
                do {
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(value, SignInUiState.copyWith(value as SignInUiState, false, 447)))
                return Unit.INSTANCE
            }
            // Kind 27 turns reads of the observed state into a snapshot flow and collects it,
            // passing each value to the callback through a collector that also holds the scope.
            27 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as CoroutineScope
                    val observed = second as ObservedState
                    val flow = SnapshotFlows.snapshotFlow(StateReader(observed, 1))
                    val collector = CallbackCollector(5, third as ValueCallback, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            28 -> return invokeThenCancel(result)
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    val scope = first as CoroutineScope
                    val holder = kotlin.jvm.internal.I_2()
                    val flow = SnapshotFlows.snapshotFlow(second as Func0)
                    val collector = ForwardingCollector(holder, scope, third as Func2, 3)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
        }
    }

    /**
     * Used for kinds 24 and 25: the view model goes to third and the comment text to second, where
     * postComment and postResponse read them.
     */
    constructor(viewModel: DiscussionBaseViewModel, text: String?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = viewModel
        second = text
    }

    /**
     * Used for kinds 1 and 16, whose create then puts the lambda's argument in second.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = viewModel
    }

    /**
     * Fills only second and third, leaving first for a value that create or the body puts there
     * later.
     */
    constructor(second: Any?, third: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * Fills all three slots, for kinds whose bodies read captured values from first rather than
     * the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
