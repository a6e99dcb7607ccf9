/*
 * Dispatches on index to one of 28 numbered branches or a fallback, and each branch casts first
 * and second to the types it needs. Depending on the branch, it logs and hands a runnable to an
 * executor taken from first, calls a stored callback, builds a message string, creates or resolves
 * a view model, appends a JSON event to a rotating batch file, fills a singleton once, or builds a
 * datastore file path. A wrong pairing of index and values throws on the cast, so callers must
 * supply the types each branch expects.
 */
package app.async.tasks

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.consent.ConsentState
import app.datastore.DataStoreName
import app.dispatch4.SwitchRunnable
import app.dispatch6.DispatchRunnable
import app.executor.ExecutorHolder
import app.executor.ExecutorProvider
import app.executor.PlainRunnable
import app.executor.ProviderTaskRunnable
import app.folder.FolderHolder
import app.batch.BatchFileWriter
import app.calendar.ui.ProviderFunction
import app.inbox.NotificationsInboxViewModel
import app.inbox.ViewOwner
import app.listener.CallbackHandler
import app.permission.NotificationsPrimerViewModel
import app.permission.PermissionDialogFragment
import app.permission2.ViewModelImpl
import app.permission2.ViewProvider
import provider.SingletonProvider
import app.rating.ViewModelResolver
import app.reference.ReferenceHandler
import app.strings.StringResources
import app.webblock.BlockFragment
import app.webblock.TaskViewModel
import app.youtube.FactoryParams
import app.youtube.OwnerFactory
import app.youtube.SavedStateViewModel
import app.youtube.VideoFullScreenFragment
import app.youtube.VideoPlayerFragment
import app.youtube.ViewModelParams
import app.youtube.YoutubeFragmentAction
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Runs one of several small tasks, chosen by index, on the two captured values.
internal class ServiceTask(
    val index: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * Fixes index at 1, so invoke passes the ref's element to the callback; the element is read
     * when invoke runs, not when this object is built.
     */
    constructor(
        callback: Function1<*, *>,
        ref: Ref.ObjectRef<*>
    ) : this(1, callback, ref)

    /**
     * What is returned depends on the branch: Unit for the executor and side-effect branches, a
     * String for message branches, a view model or factory for view-model branches, whatever
     * ReferenceHandler.handle returns for 7, and a File for the fallback.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Logs before the hand-off to the executor in first; the runnable receives second
                // and the number 26.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                (first as Executor).execute(SwitchRunnable(second as Any, 26))
                return Unit
            }
            // The callback's result is discarded and Unit is returned.
            1 -> {
                (first as Function1<Any?, Any?>).invoke((second as Ref.ObjectRef<*>).element)
                return Unit
            }
            // Builds and returns the message without logging it; a null second fails the String
            // cast and throws.
            2 -> {
                return {
                    "Failed to track null error, session ${second as String} has ended"
                }.invoke()
            }
            // Branches 3 to 6 share one shape: the lambda runs at once, the holder in first
            // supplies the executor and is also passed to the runnable with second, and only the
            // runnable type and its number differ.
            3 -> {
                return {
                    (first as ExecutorHolder).executor().execute(
                        DispatchRunnable(
                            12,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            4 -> {
                return {
                    (first as ExecutorHolder).executor().execute(
                        DispatchRunnable(
                            13,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            5 -> {
                return {
                    (first as ExecutorHolder).executor().execute(
                        PlainRunnable(
                            first as Any,
                            second as Any,
                            1
                        )
                    )
                }.invoke()
            }
            6 -> {
                return {
                    (first as ExecutorHolder).executor().execute(
                        DispatchRunnable(
                            14,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            // Returns handle's result unchanged, with first as the handler.
            7 -> {
                return ReferenceHandler.handle(
                    first as ReferenceHandler,
                    second as kotlin.jvm.internal.h_2
                )
            }
            // Branches 8 to 12 mirror 3 to 6 but get the executor from an ExecutorProvider, using
            // ProviderTaskRunnable for 10.
            8 -> {
                return {
                    (first as ExecutorProvider).executor().execute(
                        DispatchRunnable(
                            15,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            9 -> {
                return {
                    (first as ExecutorProvider).executor().execute(
                        DispatchRunnable(
                            16,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            10 -> {
                return {
                    (first as ExecutorProvider).executor().execute(
                        ProviderTaskRunnable(
                            first as Any,
                            second as Any,
                            1
                        )
                    )
                }.invoke()
            }
            11 -> {
                return {
                    (first as ExecutorProvider).executor().execute(
                        DispatchRunnable(
                            17,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            12 -> {
                return {
                    (first as ExecutorProvider).executor().execute(
                        DispatchRunnable(
                            18,
                            first as Any,
                            second as Any
                        )
                    )
                }.invoke()
            }
            // Returns the message built from the two states' string forms; nothing is logged here.
            13 -> {
                return {
                    "Unexpected consent migration from ${first as ConsentState} to ${second as ConsentState}"
                }.invoke()
            }
            // The store comes from the owner that second returns when called, while extras and
            // scope come from the fragment in first.
            14 -> {
                return {
                    (first as Fragment).run {
                        StringResources.createViewModel(
                            SavedStateViewModel::class,
                            (second as Function0<ViewModelStoreOwner>)().viewModelStore,
                            defaultViewModelCreationExtras,
                            StringResources.scopeOf(this),
                            null
                        )
                    }
                }.invoke()
            }
            // Locale.US keeps the text independent of the device locale; a file /a/b.txt and
            // folder /c give "(/a/b.txt) ... (/c)".
            15 -> {
                return {
                    val file = first as File
                    val holder = second as FolderHolder
                    String.format(
                        Locale.US,
                        "The file provided (%s) doesn't belong to the current folder (%s)",
                        file.path,
                        holder.folder.path
                    )
                }.invoke()
            }
            // Branches 16, 17, 24 and 25 take the store from the ProviderFunction's target, cast
            // to first's type, and extras and scope from first.
            16 -> {
                return (first as BlockFragment).run {
                    StringResources.createViewModel(
                        TaskViewModel::class,
                        ((second as ProviderFunction).target as BlockFragment).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            17 -> {
                return (first as ViewOwner).run {
                    StringResources.createViewModel(
                        NotificationsInboxViewModel::class,
                        ((second as ProviderFunction).target as ViewOwner).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            // Branches 18, 20 and 22 resolve a ViewModelResolver from first's scope, passing
            // second as its parameters.
            18 -> {
                return (first as VideoFullScreenFragment).let { scope: VideoFullScreenFragment ->
                    StringResources.scopeOf(scope).resolve(ViewModelResolver::class, second as ViewModelParams, null)
                }
            }
            // Reading the lazy value creates the owner on first access; its own default factory
            // wins, otherwise the fragment's is used.
            19 -> {
                val owner = (second as Lazy<ViewModelStoreOwner>).value
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as VideoFullScreenFragment).defaultViewModelProviderFactory
            }
            20 -> {
                return (first as OwnerFactory).let { scope: OwnerFactory ->
                    StringResources.scopeOf(scope).resolve(ViewModelResolver::class, second as FactoryParams, null)
                }
            }
            // Branches 21 and 23 call second to obtain the owner whose store holds the
            // SavedStateViewModel.
            21 -> {
                return (first as OwnerFactory).run {
                    StringResources.createViewModel(
                        SavedStateViewModel::class,
                        ((second as FactoryParams).invoke() as ViewModelStoreOwner).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            22 -> {
                return (first as VideoPlayerFragment).let { scope: VideoPlayerFragment ->
                    StringResources.scopeOf(scope).resolve(ViewModelResolver::class, second as YoutubeFragmentAction, null)
                }
            }
            23 -> {
                return (first as VideoPlayerFragment).run {
                    StringResources.createViewModel(
                        SavedStateViewModel::class,
                        ((second as YoutubeFragmentAction)() as ViewModelStoreOwner).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            24 -> {
                return (first as PermissionDialogFragment).run {
                    StringResources.createViewModel(
                        NotificationsPrimerViewModel::class,
                        ((second as ProviderFunction).target as PermissionDialogFragment).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            25 -> {
                return (first as ViewProvider).run {
                    StringResources.createViewModel(
                        ViewModelImpl::class,
                        ((second as ProviderFunction).target as ViewProvider).viewModelStore,
                        defaultViewModelCreationExtras,
                        StringResources.scopeOf(this),
                        null
                    )
                }
            }
            // Appends one event to the writer's current file, starting a file with the array
            // header when it is missing or over the size limit.
            26 -> {
                (first as BatchFileWriter).run {
                    // Get current file
                    var outputFile = currentFile()

                    // Create new file if doesn't exist
                    val createNewFile = if (!outputFile.exists()) {
                        // The result of createNewFile is ignored; the header is written straight
                        // after.
                        outputFile.createNewFile()

                        // Add first line begin
                        write("{\"batch\":[".toByteArray(), outputFile)

                        // Created new file
                        true
                    } else {
                        false
                    }

                    // Because this size is evaluated BEFORE adding a new event we could be over the limit without noticing...
                    val startedNewFile = if (outputFile.length() > 475000L) {
                        // Rotate
                        rotate(this)

                        // Set new file
                        outputFile = currentFile()

                        // Create new file
                        outputFile.createNewFile()

                        // Add first line begin
                        write("{\"batch\":[".toByteArray(), outputFile)

                        // Created new file
                        true
                    } else {
                        // A file of 480000 bytes exceeds 475000, so rotate runs, a fresh file gets
                        // the header and the event goes in without a comma; at 400000 bytes the
                        // existence flag is kept.
                        createNewFile
                    }

                    // Append the event, comma-separated unless the file was just started
                    write(run {
                        // The comma separates events inside the JSON array; the first event after
                        // a header gets none.
                        val prefix = if (startedNewFile) "" else ","
                        "$prefix${second as String}".toByteArray()
                    }, outputFile)
                }
                return Unit
            }
            27 -> {
                (first as SingletonProvider).run {
                    val handler = second as CallbackHandler

                    // Creates the instance from the handler only when none is set, so later calls
                    // with another handler keep the first instance.
                    if (instance == null) {
                        instance = provider(handler)
                    }
                }
                return Unit
            }
            else -> {
                // Any index outside 0 to 27 lands here; a name of prefs gives
                // datastore/prefs.preferences_pb under the app's files directory. Only the path is
                // built; nothing is created on disk.
                return File(
                    (first as Context).applicationContext.filesDir,
                    "datastore/" + (second as DataStoreName).name + ".preferences_pb"
                )
            }
        }
    }
}
