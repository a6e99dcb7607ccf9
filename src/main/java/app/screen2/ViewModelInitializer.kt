/*
 * A single callable whose invoke does one of several unrelated jobs, chosen by caseIndex and fed
 * by the untyped values owner, store and extra. Most branches resolve a screen's view model. They
 * cast owner to the screen's fragment, store to a producer that exposes another object, and extra
 * to the parameters. The view-model store comes from the producer's side, while the creation
 * extras and scope come from the fragment, and all of it goes to Shared.resolveViewModel. The
 * remaining branches build a RumMonitor, format two log messages, update a feature context under a
 * write lock, detach listeners from a view, run an upload and map its failures to statuses, and
 * post credential-clearing callbacks to an executor.
 */
package app.screen2

import android.util.Log
import app.model3.Screen3ViewModel
import app.params.ParameterLambda
import app.screen3.Screen3Fragment
import app.screen3.Screen3Parameters
import app.screen4.Screen4Fragment
import app.screen4.Screen4Parameters
import app.screen4.Screen4ViewModel
import app.screen5.Screen5Fragment
import app.screen5.Screen5OwnerProducer
import app.screen5.Screen5Parameters
import app.screen5.Screen5ViewModel
import app.screen6.Screen6Fragment
import app.screen6.Screen6OwnerProducer
import app.screen6.Screen6Parameters
import app.screen6.Screen6ViewModel
import app.screen7.Screen7Fragment
import app.screen7.Screen7Parameters
import app.screen7.Screen7ViewModel
import app.screen8.Screen8Fragment
import app.screen8.Screen8Parameters
import app.screen8.Screen8ViewModel
import app.screen9.Screen9Fragment
import app.screen9.Screen9Parameters
import app.screen9.Screen9ViewModel
import app.screen10.Screen10Fragment
import app.screen10.Screen10Parameters
import app.screen10.Screen10ViewModel
import app.screen11.Screen11Fragment
import app.screen11.Screen11OwnerProducer
import app.screen11.Screen11Parameters
import app.screen11.Screen11ViewModel
import app.screen12.Screen12Fragment
import app.screen12.Screen12OwnerProducer
import app.screen12.Screen12Parameters
import app.screen12.Screen12ViewModel
import app.screen13.Screen13Fragment
import app.screen13.Screen13Parameters
import app.screen13.Screen13ViewModel
import app.screen14.Screen14Fragment
import app.screen14.Screen14OwnerProducer
import app.screen14.Screen14Parameters
import app.screen14.Screen14ViewModel
import app.screen15.Screen15Fragment
import app.screen15.Screen15Parameters
import app.screen15.Screen15SecondFragment
import app.screen15.Screen15SecondOwnerProducer
import app.screen15.Screen15SecondParameters
import app.screen15.Screen15SecondViewModel
import app.screen15.Screen15ViewModel
import app.screen16.Screen16Fragment
import app.screen16.Screen16OwnerProducer
import app.screen16.Screen16Parameters
import app.screen16.Screen16ViewModel
import app.screen17.Screen17Fragment
import app.screen17.Screen17ViewModel
import app.screen17.SharedOwnerProducer
import app.screen18.Screen18Fragment
import app.screen18.Screen18Parameters
import app.screen18.Screen18ViewModel
import app.screen19.Screen19Fragment
import app.screen19.Screen19Parameters
import app.screen19.Screen19ViewModel
import app.screen20.Screen20Fragment
import app.screen20.Screen20OwnerProducer
import app.screen20.Screen20Parameters
import app.screen20.Screen20ViewModel
import app.screen21.Screen21Fragment
import app.screen21.Screen21OwnerProducer
import app.screen21.Screen21Parameters
import app.screen21.Screen21ViewModel
import app.screen22.Screen22Fragment
import app.screen22.Screen22OwnerProducer
import app.screen22.Screen22Parameters
import app.screen22.Screen22ViewModel
import collections.Lists
import common.Core
import common.Shared
import config.Configuration
import credentials.ClearCredentialCall
import di.OwnerProducer
import events.ViewRecord
import lambdas.CapturingLambda
import listeners.AttachListener
import logs.LogDispatch
import logtypes.Level
import logtypes.Target
import payload.PayloadInfo
import requests.Request
import rum.RumContextProvider
import rum.RumMonitor
import runnables.CallbackRunnable
import sdk.Feature
import sdk.FeatureHost
import sdk.LockFailureMessage
import update.ContextUpdate
import upload.IoErrorMessage
import upload.NetworkErrorStatus
import upload.UnknownErrorMessage
import upload.UnknownErrorStatus
import upload.UnknownHostStatus
import upload.Uploader
import views.HostView
import views.ReleaseListener
import java.io.IOException
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

// One deferred action per caseIndex: resolving a screen's view model, updating a feature context,
// handling upload errors and similar small tasks, using the three captured values.
class ViewModelInitializer(
    val owner: Any?,
    val store: Any?,
    val extra: Any?,
    val caseIndex: Int
): () -> Any? {

    /**
     * Builds the context-update job: index 18 treats core as the host, featureName as the key into
     * its features map and callback as the update to apply.
     */
    constructor(core: FeatureHost, featureName: String, callback: Function1<*, *>) :
        this(core, featureName, callback, 18)

    /**
     * Returns one of several result types: a view model, a RumMonitor, a message string, an upload
     * status or Unit. The captured values are cast only here, so a capture of the wrong type fails
     * only when invoke runs, not when the object is built.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // OtherProfileViewModel lookup. The store is taken from the producer's owner, not from
            // owner, so the two may be different fragment instances as long as both are
            // OtherProfileFragment; the creation extras and the scope come from owner itself.
            0 -> {
                val viewModelInitializer = owner as OtherProfileFragment
                val aVar = store as OwnerProducer
                val append = extra as OtherProfileParameters
                val viewModelStore = (aVar.owner as OtherProfileFragment).getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                // The parameters object goes in last and is passed through unchanged;
                // resolveViewModel receives the view model's class, so each branch differs here
                // mainly in that class and the casts above.
                return Shared.resolveViewModel(
                    OtherProfileViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }

            // Same shape as case 0 for Screen3. These bare casts smart-cast owner, store and extra
            // in place, so the later lines use them without casting again; a failed cast throws
            // ClassCastException.
            1 -> { owner as Screen3Fragment; store as OwnerProducer
                extra as Screen3Parameters
                val viewModelStore =
                    (store.owner as Screen3Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen3ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }

            // Screen4 variant. The producer's owner must itself be a Screen4Fragment, or the cast
            // on the store line throws.
            2 -> { val viewModelInitializer = owner as Screen4Fragment
                store as OwnerProducer
                extra as Screen4Parameters
                val viewModelStore =
                    (store.owner as Screen4Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen4ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    extra
                )
            }

            // Screen5 has its own producer type whose owner already has getViewModelStore, so no
            // cast of the owner is needed, unlike the generic OwnerProducer in cases 0–2.
            3 -> { owner as Screen5Fragment; store as Screen5OwnerProducer; extra as Screen5Parameters
                val viewModelStore =
                    store.owner.getViewModelStore()
                val defaultViewModelCreationExtras =
                    (owner).getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen5ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }

            // Screen6 follows case 3: its dedicated producer supplies the store, and the fragment
            // supplies the extras and scope.
            4 -> { owner as Screen6Fragment; store as Screen6OwnerProducer; extra as Screen6Parameters
                val viewModelStore =
                    (store).owner.getViewModelStore()
                val defaultViewModelCreationExtras =
                    owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen6ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }
            // Screen7 uses the generic producer, like case 2, so its owner is cast back to
            // Screen7Fragment before the store is read.
            5 -> { val viewModelInitializer = owner as Screen7Fragment
                store as OwnerProducer
                extra as Screen7Parameters
                val viewModelStore =
                    ((store).owner as Screen7Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen7ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    extra
                )
            }
            // Screen8 is identical in shape to case 5, with Screen8 types throughout.
            6 -> { val viewModelInitializer = owner as Screen8Fragment
                store as OwnerProducer
                extra as Screen8Parameters
                val viewModelStore =
                    ((store).owner as Screen8Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen8ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    extra
                )
            }
            // Here store is a CapturingLambda, and the fragment whose store is used is its
            // captured value rather than an owner property; that value must be a Screen9Fragment.
            7 -> {
                owner as Screen9Fragment
                store as CapturingLambda
                extra as Screen9Parameters
                val viewModelStore =
                    ((store).captured as Screen9Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen9ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }
            // Not a view model: builds a RumMonitor from the core, the configuration and the
            // context provider, passed in that order.
            8 -> {
                val c = owner as Core
                val d = store as Configuration
                val rumContextProvider = extra as RumContextProvider
                return RumMonitor(c, d, rumContextProvider)
            }
            // Screen10 also takes its store from a CapturingLambda's captured fragment, as case 7
            // does.
            9 -> {
                val viewModelInitializer = owner as Screen10Fragment
                val aVar = store as CapturingLambda
                val append = extra as Screen10Parameters
                val viewModelStore = (aVar.captured as Screen10Fragment).getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen10ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }
            // Screen11 uses its own producer, like case 3, with no cast on the owner.
            10 -> {
                val viewModelInitializer = owner as Screen11Fragment
                val aVar = store as Screen11OwnerProducer
                val append = extra as Screen11Parameters
                val viewModelStore =
                    aVar.owner.getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen11ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }
            // Screen12 has the same shape as case 10.
            11 -> {
                val viewModelInitializer = owner as Screen12Fragment
                val aVar = store as Screen12OwnerProducer
                val append = extra as Screen12Parameters
                val viewModelStore =
                    aVar.owner.getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen12ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }
            // Screen13 repeats the CapturingLambda pattern of cases 7 and 9.
            12 -> {
                val viewModelInitializer = owner as Screen13Fragment
                val aVar = store as CapturingLambda
                val append = extra as Screen13Parameters
                val viewModelStore = (aVar.captured as Screen13Fragment).getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen13ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }
            // Screen14 uses its dedicated producer, like cases 10 and 11.
            13 -> {
                val viewModelInitializer = owner as Screen14Fragment
                val aVar = store as Screen14OwnerProducer
                val append = extra as Screen14Parameters
                val viewModelStore =
                    aVar.owner.getViewModelStore()
                val defaultViewModelCreationExtras = viewModelInitializer.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen14ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(viewModelInitializer),
                    append
                )
            }
            // Returns a warning text instead of doing work. owner is the URL string that was
            // given, store names what is being tracked, and extra is the parsed URL whose host is
            // offered instead. For example, a URL with a scheme, host and path produces just the
            // bare host in the third slot. Locale.US keeps the formatting independent of the
            // device locale, and the spread passes the three values as the format's varargs.
            14 -> {
                return String.format(
                    Locale.US,
                    "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                    *arrayOf<Any?>(
                        owner as String,
                        store as String,
                        (extra as URL).host
                    )
                )
            }
            // Screen15 takes its store from a CapturingLambda's captured fragment.
            15 -> {
                owner as Screen15Fragment
                store  as CapturingLambda
                extra as Screen15Parameters
                val viewModelStore =
                    (store.captured as Screen15Fragment).getViewModelStore()
                val defaultViewModelCreationExtras =
                    owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen15ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }
            // Screen15Second uses its own producer type, so the owner's store is read without a
            // cast.
            16 -> {
                owner as Screen15SecondFragment
                store as Screen15SecondOwnerProducer
                extra as Screen15SecondParameters
                val viewModelStore =
                    (store ).owner.getViewModelStore()
                val defaultViewModelCreationExtras =
                    owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen15SecondViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )
            }
            // Screen16 follows case 16; the second cast of store is already implied by the smart
            // cast one line above.
            17 -> {
                owner as Screen16Fragment
                store as Screen16OwnerProducer
                extra as Screen16Parameters
                val viewModelStore =
                    (store as Screen16OwnerProducer).owner.getViewModelStore()
                val defaultViewModelCreationExtras =
                    (owner).getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen16ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    extra
                )

            }
            // Applies a callback to one feature's context while holding that feature's write lock.
            // If the name isn't in the host's features, nothing happens and Unit is returned.
            18 -> {
                owner as FeatureHost
                store as String
                // Casting to the nullable Feature lets an unknown name come back as null and skip
                // the update instead of throwing.
                val feature = owner.features.get(store) as Feature?
                if(feature != null) {

                    // Only the write side of the ReadWriteLock is taken, so while the update runs
                    // it excludes readers and other writers of that feature's context.
                    val lock = (feature.featureContextLock as ReadWriteLock).writeLock()
                    val timeout = 1L
                    val unit = TimeUnit.SECONDS

                    // The update is wrapped in a ContextUpdate before locking, but it is invoked
                    // only after the lock is held.
                    val block = ContextUpdate(feature, extra as Function1<*, *>, owner, store)
                    // tryLock waits at most one second. If another holder keeps the lock longer,
                    // this call gives up instead of blocking the caller indefinitely.
                    val result = try {
                        lock.tryLock(timeout, unit)
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting is logged to both the user and telemetry
                        // targets, with the exception attached, and then the method returns
                        // without updating.
                        LogDispatch.logMany(
                            owner.logger,
                            Level.ERROR,
                            Lists.of(
                                arrayOf(
                                    Target.USER,
                                    Target.TELEMETRY
                                )
                            ),
                            LockFailureMessage(lock, 1),
                            e,
                            48
                        )
                        // The early return matters here: the lock was not acquired, so the unlock
                        // further down must not run.
                        return Unit
                    }
                    // A timeout is logged with no exception and the update is skipped; in every
                    // outcome the caller gets Unit.
                    if (!result) {
                        LogDispatch.logMany(
                            owner.logger,
                            Level.ERROR,
                            Lists.of(
                                arrayOf(
                                    Target.USER,
                                    Target.TELEMETRY
                                )
                            ),
                            LockFailureMessage(lock),
                            null,
                            56
                        )
                    } else {
                        // The finally block releases the lock even if the callback throws, so a
                        // failing update can't leave the context locked; the exception still
                        // propagates to the caller.
                        try {
                            block.invoke()
                        } finally {
                            if (result) {
                                lock.unlock()
                            }
                        }
                    }
                }
                return Unit
            }
            // Detaches a view. It first removes the attach-state listener from the view itself,
            // then removes the release listener from the holder looked up for that view; it
            // returns Unit.
            19 -> {

                owner as HostView
                val onAttachStateChangeListener = store as AttachListener

                owner.removeOnAttachStateChangeListener(onAttachStateChangeListener)

                val listener = extra as ReleaseListener

                // Only the holder's listeners collection is touched; the holder itself is obtained
                // through Shared from the view.
                val getOrCreateWindowInsetsCompat =
                    Shared.listenerHolder(owner)

                getOrCreateWindowInsetsCompat.listeners
                    .remove(listener)

                return Unit
            }
            // Runs the upload and converts every failure into a status object instead of throwing.
            // The catch order matters: UnknownHostException is a subclass of IOException, so it
            // must come first to get its own message and status, and the Throwable clause takes
            // everything else.
            20 -> {
                owner as Uploader
                try {
                    val datadogKey = store as Request
                    return Uploader.upload(owner, datadogKey)
                } catch (e:java.net.UnknownHostException) {
                    // Only the unknown-host message is built from the payload info in extra, so
                    // extra is cast only on this path and may hold anything when the upload
                    // succeeds.
                    LogDispatch.log(
                        owner.logger,
                        Level.ERROR,
                        Target.USER,
                        CapturingLambda(extra as PayloadInfo, 26),
                        e,
                        false,
                        48
                    )
                   // The three failure statuses are built with the same arguments except the
                   // exception; their type alone tells which failure occurred.
                   return UnknownHostStatus(true, 0, e, 2)
                } catch (e:java.io.IOException) {
                    LogDispatch.log(
                        owner.logger,
                        Level.ERROR,
                        Target.USER,
                        IoErrorMessage,
                        e,
                        false,
                        48
                    )
                    return NetworkErrorStatus(true, 0, e, 2)
                } catch (e:Throwable) {
                    LogDispatch.log(owner.logger, Level.ERROR, Target.USER, UnknownErrorMessage, e, false, 48)
                    return UnknownErrorStatus(true, 0, e, 2)
                }
            }
            // Screen17 uses a SharedOwnerProducer and receives a ParameterLambda in place of a
            // parameters object; otherwise it matches case 0.
            21 -> {
                owner as Screen17Fragment
                val aVar = store as SharedOwnerProducer
                val append = extra as ParameterLambda
                return Shared.resolveViewModel(
                    Screen17ViewModel::class,
                    (aVar.owner as Screen17Fragment).getViewModelStore(),
                    owner.getDefaultViewModelCreationExtras(),
                    Shared.scopeOf(owner),
                    append
                )
            }
            // Screen18 follows case 21, but with a Screen18Parameters object as the parameters.
            22 -> {
                owner as Screen18Fragment
                val aVar = store as SharedOwnerProducer
                val append = extra as Screen18Parameters
                val viewModelStore = (aVar.owner as Screen18Fragment).getViewModelStore()
                val defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras()
                return Shared.resolveViewModel(
                    Screen18ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    append
                )
            }
            // Screen19 reads the store and the extras through Kotlin property syntax, which calls
            // the same getters as the other cases.
            23 -> {
                owner as Screen19Fragment
                // This local store shadows the property and holds the cast producer for the lines
                // below.
                val store = store as SharedOwnerProducer
                val append = extra as Screen19Parameters
                val viewModelStore = (store.owner as Screen19Fragment).viewModelStore
                val defaultViewModelCreationExtras =
                    (owner).defaultViewModelCreationExtras
                return Shared.resolveViewModel(
                    Screen19ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf((owner)),
                    append
                )
            }
            // Handles a failed credential clear. owner is the exception and is written to the
            // warning log first, so the warning appears even if a later cast fails. The callback
            // runnable is then posted to the executor together with the call and the exception.
            24 -> {
                owner as Exception

                android.util.Log.w("PlayServicesImpl", "During clear credential sign out failed with $owner")
                store as Executor
                extra as ClearCredentialCall
                // The runnable is handed to the executor rather than run here, so the callback
                // runs on whatever thread that executor uses, not on the caller's thread.
                store.execute(CallbackRunnable(8, extra, owner))

                return Unit
            }
            // Counterpart of case 24 with no logging. Here owner is the executor and store is the
            // call, while extra is passed to the runnable uncast, so it may be any value,
            // including null.
            25 -> {
                owner as Executor
                store as ClearCredentialCall
                owner.execute(CallbackRunnable(9, store, extra))
                return Unit
            }
            // Builds the message for a view that could not be tracked because its session id
            // differs; store is that id, and owner is not used.
            26 -> {
                val path = store as String
                val newView = extra as ViewRecord

                // The view's url picks the label. Only the two fixed application-launch and
                // background paths get their own names; every other url, including an unknown one,
                // becomes Custom. For example, id abc with the background path gives "Failed to
                // track Background view in session with different UUID abc".
                val type = when(newView.view.url) {
                    "com/datadog/application-launch/view" -> "AppLaunch"
                    "com/datadog/background/view" -> "Background"
                    else -> "Custom"
                }
                return "Failed to track $type view in session with different UUID $path"
            }
            // Screen20 uses its dedicated producer and reads the store and extras as properties.
            27 -> {
                owner as Screen20Fragment
                val aVar = store as Screen20OwnerProducer
                val append = extra as Screen20Parameters
                val viewModelStore = aVar.owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                return Shared.resolveViewModel(
                    Screen20ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    append
                )
            }
            // Screen21 has the same shape as case 27, with Screen21 types.
            28 -> {
                owner as Screen21Fragment
                val aVar = store as Screen21OwnerProducer
                val append = extra as Screen21Parameters
                val viewModelStore = aVar.owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                return Shared.resolveViewModel(
                    Screen21ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    append
                )
            }
            else -> {
                // The Screen22 case. It is reached by index 29 and by every index not listed
                // above, including negative values and values above 29. A wrong index therefore
                // shows up as a ClassCastException in this branch rather than as a distinct error.
                owner as Screen22Fragment
                val aVar = store as Screen22OwnerProducer
                val append = extra as Screen22Parameters
                val viewModelStore = aVar.owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                return Shared.resolveViewModel(
                    Screen22ViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    Shared.scopeOf(owner),
                    append
                )
            }
        }
    }
}
