/*
 * Packs one deferred action into a Runnable: the constructor stores three untyped arguments and an
 * integer kind, and run() switches on kind to a private handler that casts owner, data and extra
 * to the types that action needs. The handlers cover reflective billing queries, chat-fragment
 * layout and WebView callbacks, scheduled-work completion, future transforms and completion, HTTP
 * callback delivery, session results, media-session commands and key events, and audio-track
 * release. The task keeps no mutable state of its own; each handler reads and writes state on the
 * objects it is given, so callers must pair each kind with arguments of matching types.
 */
package app.chat

import android.content.Context
import android.content.res.Configuration
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.ListView
import androidx.fragment.app.R0_2
import androidx.fragment.app.h_2
import androidx.fragment.app.i_2
import androidx.fragment.app.m_2
import app.billing.BillingManager
import app.billing.BillingService
import app.billing.InvocationHandlerImpl
import app.billing.ProductDetailsHelper
import app.billing.ProductType
import app.billing.ProxyHandler
import app.billing.PurchaseHelper
import app.billing.PurchaseInfo
import app.billing.PurchaseTask
import app.billing.ReflectiveInvoker
import app.callback2.ItemList
import app.callbacks.CallbackHolder
import app.callbacks.CallbackTarget
import app.callbacks.EventData
import app.chat2.ChatFragment
import app.chat2.ChatViewUpdater
import app.concurrent.ThreadNamer
import app.fensatix.FensaTix
import app.dispatch3.ResultSinkImpl
import app.dispatch3.ResultState
import app.dispatch4.ExecutorPool
import app.dispatch4.SwitchRunnable
import app.errors.ResultException
import app.errors.WrappedException
import app.events.EventSender
import app.futures.CallbackListener
import app.futures.Cancellable
import app.futures.FutureImpl
import app.futures.ListenableTask
import app.futures.NoOpTransform
import app.futures.TaskFutures
import app.futures.Transform
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.jobs.JobListener
import app.jobs.JobScheduler
import app.jobs.ScheduledWork
import app.log.Logger2
import app.player2.ActionController
import app.player2.ControllerHost
import app.player2.EmptyStore
import app.player2.InputController
import app.player2.InputEvent2
import app.player2.ItemEntry
import app.player2.ItemWrapper
import app.player2.KeyEventHolder
import app.player2.PendingResult
import app.player2.RequestRouter
import app.player2.RequestState
import app.player2.ResultHandle
import app.player2.StubTask
import app.results.ResultDispatcher
import app.results.ResultPresenter
import app.session.SessionController
import app.session.SessionPresenter
import app.session.SessionState
import app.source.PeriodId
import app.tasks2.DispatchRunnable
import app.telemetry2.ViewRefresher
import app.textinput.CallHolder
import app.ui.actionmode.ActionModeCallback2
import app.ui.actionmode.ActionModeHelper
import app.ui.actionmode.ChannelCloser
import app.ui.actionmode.SelectionEvent
import app.ui.util.AppUtils
import app.util2.ConnectionClosable
import app.util2.LogTags
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.I_2

/**
 * Runnable that carries out one of several deferred actions; [kind] selects the action,
 * [owner], [data] and [extra] are its arguments.
 */
class DispatchTask(val owner: Any?, val data: Any?, val extra: Any?, val kind: Int) : Runnable {

    /**
     * Maps onto kind 25 (sendCustomCommand), with the controller as owner, the id as the action
     * string and the bundle as its extras.
     */
    constructor(host: ControllerHost, controller: ActionController, id: String, extras: Bundle) :
        this(controller, id, extras, 25)

    /**
     * Kinds 0 through 28 each select one handler; any other value, negatives included, falls
     * through to notifyListeners. A handler given arguments of the wrong type fails with
     * ClassCastException at its first cast, before doing any work.
     */
    override fun run() {
        when (kind) {
            0 -> showFeedUpdate()
            1 -> runSubscriptionQuery()
            2 -> queryProductDetails()
            3 -> queryPurchases()
            4 -> restoreChatPanelLayout()
            5 -> onChatButtonResult()
            6 -> onWebViewScroll()
            7 -> applyImmersiveLayout()
            8 -> onWorkExecuted()
            9 -> startFloatingActionMode()
            10 -> applyTransform()
            11 -> runAndComplete()
            12 -> deliverResponse()
            13 -> deliverFailure()
            14 -> completeSession()
            15 -> finishSession()
            16 -> updateQueue()
            17 -> dispatchData()
            18 -> dispatchError()
            19 -> endTransition()
            20 -> releaseAudioTrack()
            21 -> callAndComplete()
            22 -> notifyError()
            23 -> notifyData()
            24 -> postResult()
            25 -> sendCustomCommand()
            26 -> releaseSession()
            27 -> dispatchKeyEvent()
            28 -> routeRequest()
            else -> notifyListeners()
        }
    }

    private fun showFeedUpdate()
    {
        val fragment: BrazeFeedFragment = owner as BrazeFeedFragment
        val event: FeedUpdatedEvent = data as FeedUpdatedEvent
        val listView = extra as ListView
        BrazeFeedFragment.i(listView, event, fragment)
    }

    /**
     * The query runs only while FensaTix.isShielded returns false for BillingManager, and asks for
     * ProductType.SUBS with a PurchaseTask built from the purchase info, the context and 1.
     * Anything thrown while casting holder.b or querying goes to FensaTix.recordCrash instead of
     * escaping to the thread running this task.
     */
    private fun runSubscriptionQuery()
    {
        val holder = owner as I_2
        val purchaseInfo = data as PurchaseInfo
        val context = extra as Context
        if (!FensaTix.isShielded(BillingManager::class.java)) {
            try {
                (holder.b as BillingService).query(ProductType.SUBS, PurchaseTask(purchaseInfo, context, 1))
            } catch (t: Throwable) {
                FensaTix.recordCrash(t, BillingManager::class.java)
            }
        }
    }

    /**
     * Builds a dynamic proxy implementing the helper's listener interface, backed by ProxyHandler,
     * then reflectively invokes the helper's query method on the billing client with the product
     * type's value and that proxy. When the helper instance is shielded or reading billingClient
     * throws, client stays null and the invocation still goes ahead with a null receiver; any
     * other failure is recorded against ProductDetailsHelper.
     */
    private fun queryProductDetails()
    {
        val helper = owner as ProductDetailsHelper
        val productType = data as ProductType
        val callback = extra as Runnable
        if (!FensaTix.isShielded(ProductDetailsHelper::class.java)) {
            try {
                val listenerClass = helper.listenerClass
                val interfaces = arrayOf<Class<*>>(listenerClass)
                // The proxy is defined in the listener interface's own class loader, so the
                // generated class resolves against the same copy of that interface the client
                // expects.
                val listener = Proxy.newProxyInstance(listenerClass.classLoader, interfaces, ProxyHandler(helper, productType, callback))
                val clientClass = helper.clientClass
                val queryMethod = helper.queryMethod
                var client: Any? = null
                if (!FensaTix.isShielded(helper)) {
                    try {
                        client = helper.billingClient
                    } catch (t: Throwable) {
                        FensaTix.recordCrash(t, helper)
                    }
                }
                ReflectiveInvoker.invokeMethod(clientClass, client, queryMethod, productType.value(), listener)
            } catch (t: Throwable) {
                FensaTix.recordCrash(t, ProductDetailsHelper::class.java)
            }
        }
    }

    /**
     * Same shape as queryProductDetails, except the query takes a parameters object built
     * reflectively before the call and the proxy is backed by InvocationHandlerImpl carrying the
     * product type and callback.
     */
    private fun queryPurchases()
    {
        val helper: PurchaseHelper = owner as PurchaseHelper
        val productType = data as ProductType
        val callback = extra as Runnable
        if (!FensaTix.isShielded(PurchaseHelper::class.java)) {
            try {
                val listenerClass = helper.listenerClass
                val interfaces = arrayOf<Class<*>>(listenerClass)
                // The product type and callback travel to the handler as an argument array, with 1
                // passed alongside them to InvocationHandlerImpl.
                val listener = Proxy.newProxyInstance(listenerClass.classLoader, interfaces,
                    InvocationHandlerImpl(helper, arrayOf<Any?>(productType, callback), 1))
                val clientClass = helper.clientClass
                val queryMethod = helper.queryMethod
                var client: Any? = null
                if (!FensaTix.isShielded(helper)) {
                    try {
                        client = helper.billingClient
                    } catch (t: Throwable) {
                        FensaTix.recordCrash(t, helper)
                        // A failure reading billingClient leaves client null; the query further
                        // down still runs with that null receiver.
                        client = null
                    }
                }
                val paramsBuilderClass = helper.paramsBuilderClass
                // params stays null when the helper is shielded or any step of the builder chain
                // throws, and the query then receives null. In the chain, newBuilder is invoked
                // with a null receiver, its return is the receiver for setProductType, and that
                // call's return is the receiver for build.
                var params: Any? = null
                if (!FensaTix.isShielded(helper)) {
                    try {
                        // newBuilder() -> setProductType(type) -> build()
                        params = ReflectiveInvoker.invokeMethod(
                            paramsBuilderClass,
                            ReflectiveInvoker.invokeMethod(
                                paramsBuilderClass,
                                ReflectiveInvoker.invokeMethod(helper.paramsClass, null, helper.newBuilderMethod),
                                helper.setProductTypeMethod,
                                productType.value()
                            ),
                            helper.buildMethod
                        )
                    } catch (t: Throwable) {
                        FensaTix.recordCrash(t, helper)
                    }
                }
                ReflectiveInvoker.invokeMethod(clientClass, client, queryMethod, params, listener)
            } catch (t: Throwable) {
                FensaTix.recordCrash(t, PurchaseHelper::class.java)
            }
        }
    }

    /**
     * Resets the chat panel's height and margins. The view it was scheduled for is passed in so
     * that a run arriving after the fragment was detached or its view recreated does nothing.
     */
    private fun restoreChatPanelLayout()
    {
        val fragment: ChatFragment
        var panel: View
        var root: View
        fragment = owner as ChatFragment
        root = data as View
        panel = extra as View
        // The identity check against root stops a callback queued for an old view hierarchy from
        // touching a newer one.
        if (!fragment.isAdded() || fragment.getView() !== root) {
            return
        }
        var layoutParams: ViewGroup.LayoutParams = panel.getLayoutParams()
        var marginParams: Any? = null
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            marginParams = layoutParams
        }
        // Panels whose layout params carry no margins are left untouched.
        if (marginParams == null) {
            return
        }
        layoutParams = marginParams as ViewGroup.MarginLayoutParams
        // savedHeight <= 0 marks the first usable pass: the measured height and both margins are
        // captured once, so later calls restore those originals rather than whatever was last
        // applied. A panel not yet laid out (height 0) returns early and saves nothing.
        if (fragment.savedHeight <= 0) {
            val height = panel.getHeight()
            if (height <= 0) {
                return
            }
            fragment.savedHeight = height
            fragment.savedTopMargin = layoutParams.topMargin
            fragment.savedBottomMargin = layoutParams.bottomMargin
        }
        var panelHeight: Int
        if (fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 145 dp converted to pixels and truncated: at density 2.75, 145 × 2.75 = 398.75,
            // giving 398 px. Portrait instead reuses the saved measured height.
            panelHeight = (145 * fragment.getResources().getDisplayMetrics().density).toInt()
        } else {
            panelHeight = fragment.savedHeight
        }
        fragment.panelHeight = panelHeight
        layoutParams.topMargin = fragment.savedTopMargin
        layoutParams.bottomMargin = fragment.savedBottomMargin
        layoutParams.height = fragment.panelHeight
        panel.setLayoutParams(layoutParams as ViewGroup.LayoutParams)
        // panelOffset goes back to 0 together with the restored size, so a later scroll adjustment
        // starts from the unshifted position.
        fragment.panelOffset = 0
        panel.requestLayout()
    }

    /**
     * Receives a result string for the chat-button lookup under the same fragment/view guard as
     * the other chat handlers.
     */
    private fun onChatButtonResult()
    {
        val fragment: ChatFragment = owner as ChatFragment
        val root = data as View
        val result = extra as String
        if (!fragment.isAdded() || fragment.getView() !== root) {
            return
        }
        // Only the exact string "true" counts as success; every other value clears isOpeningChat
        // so another attempt can start.
        if (result == "true") {
            // Posted to root rather than run inline, so the view update happens on root's message
            // queue after the current work finishes.
            root.post(ChatViewUpdater(fragment, root, true))
            Log.d("XpertChat", "Chat screen opened")
        } else {
            Log.e("XpertChat", "Unable to find chatbot button on webpage")
            fragment.isOpeningChat = false
        }
    }

    private fun onWebViewScroll()
    {
        val fragment: ChatFragment = owner as ChatFragment
        val root = data as View
        val webView = extra as WebView
        // ignoreScroll lets the fragment suppress scroll handling; otherwise the WebView's current
        // vertical scroll offset is forwarded.
        if (!fragment.isAdded() || fragment.getView() !== root || fragment.ignoreScroll) {
            return
        }
        fragment.onContentScrolled(root, webView.getScrollY())
    }

    private fun applyImmersiveLayout()
    {
        InAppMessageImmersiveBaseView.a(owner as View, data as InAppMessageImmersiveBaseView, extra as ViewParent)
    }

    /**
     * Runs after a piece of scheduled work finishes. future.get() blocks until it completes, and
     * reschedule stays true when the wait is interrupted or the work threw, so such failures are
     * reported as needing another run.
     */
    private fun onWorkExecuted()
    {
        val scheduler = owner as JobScheduler
        val future: Future<*> = data as ListenableTask
        val work = extra as ScheduledWork
        var reschedule = true
        try {
            reschedule = future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        // Removal and listener notification both happen under scheduler.lock, so they cannot
        // interleave with other changes to the scheduler's work map.
        synchronized(scheduler.lock) {
            val workId = AppUtils.toWorkSpecId(work.workSpec)
            val workSpecId = workId.workSpecId
            // Removal is by identity: if a newer work object was registered under the same id in
            // the meantime, it stays and only listeners are told about this one.
            if (scheduler.findWork(workSpecId) === work) {
                scheduler.removeWork(workSpecId)
            }
            Logger2.get().debug(JobScheduler.TAG, JobScheduler::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
            // Each registered listener hears about the executed id and the reschedule flag, in
            // list order, while the lock is still held.
            for (listener in scheduler.listeners as ArrayList<JobListener>) {
                listener.onExecuted(workId, reschedule)
            }
        }
    }

    private fun startFloatingActionMode()
    {
        val helper: ActionModeHelper = owner as ActionModeHelper
        val event = data as SelectionEvent
        val closer = extra as ChannelCloser
        val view = helper.view
        // Type 1 is ActionMode.TYPE_FLOATING. The result, null included, overwrites
        // helper.actionMode; a null result means no mode started, and the closer is closed.
        val mode = view.startActionMode(ActionModeCallback2(event), 1)
        helper.actionMode = mode
        if (mode == null) {
            closer.close()
        }
    }

    /**
     * Completes result with transform applied to source's value. source must already be done,
     * since getDone is used rather than a blocking get.
     */
    private fun applyTransform()
    {
        val value: Any?
        val source: ListenableTask = owner as ListenableTask
        val result: FutureImpl = data as FutureImpl
        val transform = extra as Transform
        val tag = LogTags.TAG
        try {
            value = TaskFutures.getDone(source)
        } catch (e: CancellationException) {
            result.cancel(false)
            return
        } catch (e: ExecutionException) {
            // ExecutionException is unwrapped so result fails with the original cause; it is
            // stored as-is only when it has no cause.
            val cause = e.cause
            result.setException(if (cause != null) cause else e)
            return
        } catch (e: RuntimeException) {
            result.setException(e)
            return
        } catch (e: Error) {
            result.setException(e)
            return
        }
        // The transform runs only after the source succeeded; anything it throws, Errors included,
        // fails result instead of propagating.
        try {
            result.set(transform.apply(value))
        } catch (t: Throwable) {
            result.setException(t)
        }
    }

    /**
     * Runs task and then completes result with sessionResult; if result already holds a
     * Cancellable value, task is not run at all.
     */
    private fun runAndComplete()
    {
        val result = owner as FutureImpl
        val task = data as DispatchRunnable
        val sessionResult = extra as ResultHandle
        val tag = LogTags.TAG
        try {
            if (result.value is Cancellable) {
                return
            }
            task.run()
            result.complete(sessionResult)
        } catch (t: Throwable) {
            // A throwable from task.run() or from complete fails result, so waiters are never left
            // pending by a crash in the task.
            result.setException(t)
        }
    }

    private fun deliverResponse()
    {
        val call: HttpCall
        val holder: CallHolder = owner as CallHolder
        val callback: HttpCallback = data as HttpCallback
        val response = extra as HttpResponse
        call = holder.call as HttpCall
        // Cancellation is checked at delivery time, so a call canceled after its response arrived
        // reports an IOException("Canceled") to onFailure and the response is never handed over.
        if (call.state.isCanceled()) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, response)
        }
    }

    private fun deliverFailure()
    {
        val holder: CallHolder = owner as CallHolder
        val callback: HttpCallback = data as HttpCallback
        val error = extra as Throwable
        // Passes the stored error to onFailure unchanged, together with the holder's call.
        callback.onFailure(holder.call as HttpCall, error)
    }

    /**
     * A WrappedException from the try block turns into onComplete with null values and the
     * exception, so the presenter hears about completion in both outcomes.
     */
    private fun completeSession()
    {
        val presenter: SessionPresenter = owner as SessionPresenter
        val request: SessionState = data as SessionState
        val values = extra as Bundle
        try {
            presenter.processResult(request, values)
            presenter.onComplete(request, values, null)
        } catch (e: WrappedException) {
            presenter.onComplete(request, null, e)
        }
    }

    /**
     * Validation decides between success and error; onSuccess runs only when validateResult
     * returns normally.
     */
    private fun finishSession()
    {
        val controller = owner as SessionController
        val request = data as SessionState
        val values = extra as Bundle
        try {
            controller.validateResult(request, values)
            controller.onSuccess(request, values)
        } catch (e: ResultException) {
            // A ResultException carries a structured error whose type, message and code (as a
            // string) are passed on; a WrappedException supplies only its message, with type and
            // code left null.
            val error = e.error
            controller.onError(request, error.errorType, error.errorMessage(), error.errorCode.toString())
        } catch (e: WrappedException) {
            controller.onError(request, null, e.message, null)
        }
    }

    /**
     * Replaces the result state's queue with the built item list. Example: items [p1, p2] sets
     * playingId to p1 and readingId to the given id; an empty list keeps the previous playingId
     * and readingId.
     */
    private fun updateQueue()
    {
        val dispatcher: ResultDispatcher = owner as ResultDispatcher
        val builder: ItemList.Builder = data as ItemList.Builder
        val readingId: PeriodId = extra as PeriodId
        val sink = dispatcher.sink
        val items = builder.build()
        val sinkImpl = sink as ResultSinkImpl
        val state = sinkImpl.state
        val player = sinkImpl.player
        state.queue = ItemList.copyOf(items)
        if (!items.isEmpty()) {
            state.playingId = items.get(0) as PeriodId
            state.readingId = readingId
        }
        // currentId is derived from the player, queue, playingId and period only when none is set,
        // so an existing selection survives queue updates.
        if (state.currentId == null) {
            state.currentId = ResultState.findCurrentId(player, state.queue, state.playingId, state.period)
        }
        // The state is refreshed from the player's current state after the queue and ids change,
        // so that refresh sees the new queue.
        state.update(player.currentState())
    }

    private fun dispatchData()
    {
        val presenter: ResultPresenter = owner as ResultPresenter
        val pair: Pair<*, *> = data as Pair<*, *>
        val eventData = extra as EventData
        val sink = presenter.host.sink
        // The pair carries an Int index first and a PeriodId second; other element types fail here
        // with ClassCastException.
        val index = pair.first as Int
        val periodId = pair.second as PeriodId
        (sink as ResultSinkImpl).onData(index, periodId, eventData)
    }

    private fun dispatchError()
    {
        val presenter: ResultPresenter = owner as ResultPresenter
        val pair: Pair<*, *> = data as Pair<*, *>
        val error = extra as Exception
        val sink = presenter.host.sink
        // Same pair layout as dispatchData, forwarded to the sink's error path with the exception.
        val index = pair.first as Int
        val periodId = pair.second as PeriodId
        (sink as ResultSinkImpl).onError(index, periodId, error)
    }

    private fun endTransition()
    {
        val controller: R0_2 = owner as m_2
        val view = data as View
        val animationInfo: i_2 = extra as h_2
        // ViewGroup.endViewTransition is called on the container in controller.a before
        // animationInfo.a() runs.
        controller.a.endViewTransition(view)
        animationInfo.a()
    }

    /**
     * Flushes and releases the track, then in a finally block notifies the listener and decrements
     * the shared release count, so both happen even when flush or release throws.
     */
    private fun releaseAudioTrack()
    {
        val audioTrack: AudioTrack = owner as AudioTrack
        val handler: Handler = data as Handler
        val listener: ConnectionClosable = extra as ConnectionClosable
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            // The notification is posted only while the handler's looper thread is alive, since a
            // message posted to a finished looper would never be delivered.
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(SwitchRunnable(listener, 0))
            }
            synchronized(ExecutorPool.releaseLock) {
                // The shared executor is shut down once the last pending release is done.
                if (--ExecutorPool.pendingReleases == 0) {
                    val executor = ExecutorPool.releaseExecutor!!
                    executor.shutdown()
                    ExecutorPool.releaseExecutor = null
                }
            }
        }
    }

    private fun callAndComplete()
    {
        Utils.e(owner as Callable<*>, data as Executor, extra as TaskCompletionSource<*>)
    }

    private fun notifyError()
    {
        val holder: CallbackHolder = owner as CallbackHolder
        // The holder supplies the index and period id; the target receives them along with the
        // exception.
        val target = data
        val error = extra as Exception
        (target as CallbackTarget).onError(holder.index, holder.periodId, error)
    }

    private fun notifyData()
    {
        val holder: CallbackHolder = owner as CallbackHolder
        val target = data
        // Mirrors notifyError, delivering event data instead of an exception.
        val eventData = extra as EventData
        (target as CallbackTarget).onData(holder.index, holder.periodId, eventData)
    }

    private fun postResult()
    {
        val sender: EventSender = owner as EventSender
        val controller: InputController = data as InputController
        val pendingResult: PendingResult = extra as PendingResult
        // The DispatchRunnable built with kind 13 carries the sender and the pending result to the
        // controller's handler by way of LogTags.postOrRun.
        LogTags.postOrRun(controller.handler, DispatchRunnable(13, sender, pendingResult))
    }

    private fun sendCustomCommand()
    {
        val controller: ActionController = owner as ActionController
        val action: String = data as String
        val extras = extra as Bundle
        // The thread check comes before any session access; it is repeated before sending.
        controller.verifyThread()
        val session = controller.session
        // While disconnected, the search runs over EmptyStore.EMPTY, so no match is found and only
        // ItemEntry.isKnownAction can let the command through.
        val iterator: Iterator<*> = (if (!session.isConnected()) EmptyStore.EMPTY else session.commands).entries.iterator()
        var match: ItemWrapper? = null
        while (iterator.hasNext()) {
            val item = iterator.next() as ItemWrapper
            // A match needs code 0 and exactly the same action string; the first such entry wins.
            if (item.code == 0 && item.action == action) {
                match = item
                break
            }
        }
        // Actions that neither match a session command nor are known are dropped without sending
        // anything or creating a future.
        if (match != null || ItemEntry.isKnownAction(action)) {
            val command = ItemWrapper(action, extras)
            controller.verifyThread()
            val future: ListenableTask
            if (session.isConnected()) {
                future = session.sendCustomCommand(command, extras)
            } else {
                // Without a connection, nothing is sent; an already completed future holding
                // ResultHandle(-100) takes its place so the listener below still fires.
                future = TaskFutures.immediateFuture(ResultHandle(-100))
            }
            val callback = ThreadNamer(action, 12, '\u0000')
            val executor = NoOpTransform.INSTANCE
            // The listener is attached with NoOpTransform.INSTANCE as its executor, wrapping the
            // future and a ThreadNamer built from the action.
            future.addListener(CallbackListener(0, future, callback), executor)
        }
    }

    private fun releaseSession()
    {
        val controller: InputController = owner as InputController
        val released: AtomicBoolean = data as AtomicBoolean
        val latch: CountDownLatch = extra as CountDownLatch
        // The player listener, if any, is removed on every run, even when another run already
        // released the stubs.
        val listener = controller.playerListener
        if (listener != null) {
            controller.playerWrapper.removeListener(listener)
        }
        // compareAndSet lets only the first of any concurrent runs release the session stub and
        // shut down the legacy stub.
        if (released.compareAndSet(false, true)) {
            controller.sessionStub.release()
            controller.legacyStub.shutdown()
        }
        // The latch is counted down on the normal path whether or not this run did the release, so
        // a thread waiting on it is let through either way.
        latch.countDown()
    }

    private fun dispatchKeyEvent()
    {
        val pending = owner as android.support.v4.media.b_2
        val controllerInfo = data as InputEvent2
        val keyEvent = extra as KeyEvent
        val controller = pending.c as InputController
        // Events from the system controller are handled locally with both flags false; any other
        // controller's event goes through the session stub with command 1, a StubTask built with
        // 8, and that controller's remote caller.
        if (controller.isSystemController(controllerInfo)) {
            controller.handleKeyEvent(keyEvent, false, false)
        } else {
            val stub = controller.sessionStub
            val caller = controllerInfo.remoteCaller
            stub.dispatch(1, StubTask(stub, 8), caller, true)
        }
        // pending.b is cleared only after dispatch returns; an exception from either branch leaves
        // it set.
        pending.b = null
    }

    private fun routeRequest()
    {
        val controller: InputController = owner as InputController
        val holder: KeyEventHolder = data as KeyEventHolder
        val request: RequestState = extra as RequestState
        // A released controller ignores the request entirely, without recording it as received.
        if (controller.isReleased()) {
            return
        }
        // The controller is told a command arrived before the request is routed to the player
        // wrapper.
        controller.onCommandReceived()
        RequestRouter.route(controller.playerWrapper, request)
    }

    /**
     * Fallback for every unlisted kind: the key and parameter map go to the listeners of the
     * refresher's component.
     */
    private fun notifyListeners()
    {
        val refresher: ViewRefresher = owner as ViewRefresher
        val key: String = data as String
        val params: Map<*, *> = extra as Map<*, *>
        refresher.component().listeners.notifyListeners(key, params)
    }
}
