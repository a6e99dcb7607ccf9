/*
 * Implements many zero-argument callbacks in one Function0 type. invoke switches on kind and casts
 * owner and arg to whatever that branch expects, so constructing it with the wrong types for a
 * kind fails at the cast. Fifteen of the branches pass a view model class, a ViewModelStore,
 * creation extras and a scope value to h7.o_2.M and return the result. The other branches write
 * into a Ref.ObjectRef, remove a listener, track scroll deltas, walk a node chain, decode an image
 * or build a warning text. DispatchLambda itself keeps no state beyond its three constructor
 * values, although branches mutate the objects they receive.
 */
package app.screen

import android.graphics.ImageDecoder
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.lifecycle.A0_2
import androidx.lifecycle.Y_2

import java.util.Locale

import ui.layout.B0_2
import ui.layout.g1_2
import app.semantics.I1_2
import app.semantics.O_2
import app.semantics.U1_2

import telemetry.TelemetryLambda
import thememode.ThemeModeFragment
import thememode.ThemeModeViewModel
import app.settings.SettingsFragment
import app.course.effects.SettingsViewModel
import app.account.AccountFragment
import app.account.AccountViewModel
import app.panel.ProfileFragment
import app.panel.ProfileViewModel
import app.course.CourseContainerFragment
import app.course.CourseContainerViewModel
import app.course.effects.CourseComposeFragment
import app.course.effects.CourseEffectsViewModel
import app.course.effects.CourseOwnerProducer
import app.courseui.CourseUiFragment
import app.courseui.CourseUiViewModel
import app.main.MainOwnerProducer
import app.main.MainViewModel
import app.search.CourseSearchFragment
import app.search.CourseSearchViewModel
import app.login2.RestorePasswordFragment
import app.login2.RestorePasswordViewModel
import app.chat2.NativeDiscoveryFragment
import app.chat2.NativeDiscoveryOwnerProducer
import app.chat2.NativeDiscoveryViewModel
import app.profile.NativeProfileFragment
import app.profile.NativeProfileOwnerProducer
import app.profile.NativeProfileViewModel
import app.lambda.OwnerLambda
import ui.dialog.OptionsSheetFragment
import ui.dialog.OptionsSheetViewModel
import org.galralix.app.MainFragment

import kotlin.jvm.internal.Ref

// Shared body for several small lambdas; [kind] selects the one that runs.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
) : Function0<Any?> {
    /**
     * Returns the value of the chosen branch: the h7.o_2.M result for view model kinds, a String
     * for 17, the C_2 call result for 23 and 24, the decoded Drawable for 28, a bounds value or
     * null for the default branch, and Unit otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // The store is read from the ServiceLocator's owner, while the creation extras and the
            // scope come from the fragment itself. The view model therefore lands in whatever
            // store that owner holds, which need not be this fragment's.
            0 -> {
                val fragment = owner as ComposeFragment
                val store = (arg as ServiceLocator).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(ComposeViewModel::class, store, creationExtras, scope, null)
            }

            // Same pattern as kind 0, but the store comes from the TelemetryLambda payload cast to
            // the fragment type. Kinds 3, 7, 9 and 12 to 15 use this payload form too.
            1 -> {
                val fragment = owner as SettingsFragment
                val store = ((arg as TelemetryLambda).payload as SettingsFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(SettingsViewModel::class, store, creationExtras, scope, null)
            }

            // The result goes into the shared ObjectRef instead of being returned, so the caller
            // reads element after invoke.
            2 -> {
                (owner as Ref.ObjectRef<Any?>).element = A0_2.u(arg as E1.N_2?, c1.j0_2.a)
                Unit
            }

            3 -> {
                val fragment = owner as ThemeModeFragment
                val store = ((arg as TelemetryLambda).payload as ThemeModeFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(ThemeModeViewModel::class, store, creationExtras, scope, null)
            }

            // Kinds 4 and 5 take the same fragment and producer but request different classes, so
            // both view models live in the CourseOwnerProducer owner's store.
            4 -> {
                val fragment = owner as CourseComposeFragment
                val store = (arg as CourseOwnerProducer).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(CourseEffectsViewModel::class, store, creationExtras, scope, null)
            }

            5 -> {
                val fragment = owner as CourseComposeFragment
                val store = (arg as CourseOwnerProducer).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(CourseContainerViewModel::class, store, creationExtras, scope, null)
            }

            6 -> {
                val fragment = owner as MainFragment
                val store = (arg as MainOwnerProducer).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(MainViewModel::class, store, creationExtras, scope, null)
            }

            7 -> {
                val fragment = owner as ProfileFragment
                val store = ((arg as TelemetryLambda).payload as ProfileFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(ProfileViewModel::class, store, creationExtras, scope, null)
            }

            // Calls the function held in owner's r property with arg and discards its result.
            8 -> {
                (owner as I0.e_2).r.invoke(arg as I0.f_2?)
                Unit
            }

            9 -> {
                val fragment = owner as AccountFragment
                val store = ((arg as TelemetryLambda).payload as AccountFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(AccountViewModel::class, store, creationExtras, scope, null)
            }

            // As in kind 2, the value of V0() reaches the caller only through the ObjectRef.
            10 -> {
                (owner as Ref.ObjectRef<Any?>).element = (arg as J0.F_2).V0()
                Unit
            }

            11 -> {
                val fragment = owner as NativeDiscoveryFragment
                val store = (arg as NativeDiscoveryOwnerProducer).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(NativeDiscoveryViewModel::class, store, creationExtras, scope, null)
            }

            12 -> {
                val fragment = owner as CourseSearchFragment
                val store = ((arg as TelemetryLambda).payload as CourseSearchFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(CourseSearchViewModel::class, store, creationExtras, scope, null)
            }

            // Kind 5 also requests CourseContainerViewModel; the two branches differ in where the
            // fragment and the store come from.
            13 -> {
                val fragment = owner as CourseContainerFragment
                val store = ((arg as TelemetryLambda).payload as CourseContainerFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(CourseContainerViewModel::class, store, creationExtras, scope, null)
            }

            14 -> {
                val fragment = owner as CourseUiFragment
                val store = ((arg as TelemetryLambda).payload as CourseUiFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(CourseUiViewModel::class, store, creationExtras, scope, null)
            }

            15 -> {
                val fragment = owner as RestorePasswordFragment
                val store = ((arg as TelemetryLambda).payload as RestorePasswordFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(RestorePasswordViewModel::class, store, creationExtras, scope, null)
            }

            16 -> {
                val fragment = owner as NativeProfileFragment
                val store = (arg as NativeProfileOwnerProducer).owner.viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(NativeProfileViewModel::class, store, creationExtras, scope, null)
            }

            // Builds a warning message and returns it. The Throwable serves only for its stack
            // frames, which are joined with newlines. Locale.US keeps the formatting independent
            // of the device locale, and %s renders a null instanceName as the text null.
            17 -> {
                val instanceName = owner as String?
                val stackCapture = arg as Throwable
                val stackTrace = app.dispatch5.F_2.I(
                    app.dispatch5.F_2.y(yc.D_2.F(P6.d_2.b(stackCapture)) as Iterable<*>, 1) as Iterable<*>,
                    "\n",
                    null,
                    null,
                    null,
                    62,
                )
                String.format(
                    Locale.US,
                    "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                    instanceName,
                    stackTrace,
                )
            }

            // Both the removal and the emptiness check run while holding tracker.c, so they stay
            // consistent with any other code that locks the same object.
            18 -> {
                val tracker = (owner as W4.c_2).a
                val listener = arg as W4.b_2?
                synchronized(tracker.c) {
                    // tracker.d() runs only when this call really removed the listener and left
                    // the collection empty. Example: with L1 and L2 registered, removing L1 calls
                    // nothing, and removing L2 then triggers d(). Removing an absent listener does
                    // nothing.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }

            19 -> {
                (owner as Y0.d_2).d(arg as E0.w_2?)
                Unit
            }

            // Like the TelemetryLambda kinds, but the store comes from the OwnerLambda's owner
            // cast to OptionsSheetFragment.
            20 -> {
                val fragment = owner as OptionsSheetFragment
                val store = ((arg as OwnerLambda).owner as OptionsSheetFragment).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                val scope = h7.o_2.A(fragment)
                h7.o_2.M(OptionsSheetViewModel::class, store, creationExtras, scope, null)
            }

            // Walks the chain that starts at nodes.e and follows f. Each node whose d has mask 8
            // gets a depth-first scan: g1_2 nodes are applied to the ObjectRef, and e1.l_2 nodes
            // expand into their matching children.
            21 -> {
                val nodes = (owner as ui.layout.F_2).G
                val visited = arg as Ref.ObjectRef<Any?>
                // When the mask bit is clear in nodes.f.e, the whole walk is skipped at once.
                if ((nodes.f.e and 8) != 0) {
                    var currentForward: E0.w_2? = nodes.e
                    while (currentForward != null) {
                        if ((currentForward.d and 8) != 0) {
                            var currentScan: E0.w_2? = currentForward
                            var stack: o0.e_2<E0.w_2>? = null
                            while (currentScan != null) {
                                // When H() is true, a fresh m1.q_2 with e set replaces
                                // visited.element, so later nodes receive that new value. A0()
                                // sets d on whichever element is current, and w is then called
                                // with it.
                                if (currentScan is g1_2) {
                                    if (currentScan.H()) {
                                        val configuration = m1.q_2()
                                        visited.element = configuration
                                        configuration.e = true
                                    }
                                    if (currentScan.A0()) {
                                        (visited.element as m1.q_2).d = true
                                    }
                                    currentScan.w(visited.element as m1.H_2)
                                } else if ((currentScan.d and 8) != 0 && currentScan is e1.l_2) {
                                    // Children are reached through q and then g. Example: children
                                    // A (match), B (no match) and C (match). At count 1, A becomes
                                    // currentScan. At count 2, A is pushed, currentScan is cleared
                                    // and C is pushed, so both wait on the stack. The stack, with
                                    // room for 16, is created only when a second match appears.
                                    var delegateNode: E0.w_2? = currentScan.q
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.d and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                currentScan = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = o0.e_2(arrayOfNulls<E0.w_2>(16))
                                                }
                                                if (currentScan != null) {
                                                    stack.b(currentScan)
                                                    currentScan = null
                                                }
                                                stack.b(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.g
                                    }
                                    // A single matching delegate is scanned next in place of its parent.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // After a g1_2 node, or after zero or several matching delegates,
                                // the next node comes from Y_2.n(stack). The inner loop ends once
                                // that yields null.
                                currentScan = Y_2.n(stack)
                            }
                        }
                        // The walk advances along f whatever the scan found, so every node in the
                        // chain gets its own mask check.
                        currentForward = currentForward.f
                    }
                }
                Unit
            }

            // B0_2.R is a single shared scope. block writes into it, and then its m and n are
            // compared with the coordinator's F and G.
            22 -> {
                val block = owner as (L0.A0_2) -> Unit
                val scope = B0_2.R
                block.invoke(scope)
                val coordinator = arg as B0_2
                val isShared = coordinator.F == scope.m
                val clip = scope.n
                val hasClipChanged = coordinator.G != clip
                // The copy runs only when something differs. coordinator.q.G() also needs H, which
                // is set only after this check, so the first run never calls it. Example: on a
                // later run with the same F and n turning true, G() is called. With a different F
                // and n false and unchanged, the values are copied but G() is not called.
                if (!isShared || hasClipChanged) {
                    coordinator.F = scope.m
                    coordinator.G = clip
                    if (coordinator.H && (hasClipChanged || clip && !isShared)) {
                        coordinator.q.G()
                    }
                }
                coordinator.H = true
                // scope.t is recomputed from m, o, q and p on every run, even when nothing was
                // copied.
                scope.t = scope.m.a(scope.o, scope.q, scope.p)
                Unit
            }

            // The C_2 call's result is returned as the branch value.
            23 -> app.semantics.C_2.i(owner as app.semantics.C_2?, arg as KeyEvent?)

            // h takes the event first and the view second, the reverse of the owner and arg order.
            24 -> {
                val view = owner as app.semantics.C_2?
                app.semantics.C_2.h(arg as MotionEvent?, view)
            }

            // Each scroll delta is the current value minus the last recorded one. A missing axis
            // or a missing previous value counts as 0. Example: with d = 10 and horizontal.a
            // returning 25, scrollX is 15 and the update runs.
            25 -> {
                val delegate = arg as O_2
                val scrollObservation = owner as I1_2
                val horizontal = scrollObservation.f
                val vertical = scrollObservation.g
                val previousX = scrollObservation.d
                val previousY = scrollObservation.e

                val scrollX = if (horizontal != null && previousX != null) {
                    (horizontal.a.invoke() as Number).toFloat() - previousX
                } else 0f
                val scrollY = if (vertical != null && previousY != null) {
                    (vertical.a.invoke() as Number).toFloat() - previousY
                } else 0f

                if (scrollX != 0f || scrollY != 0f) {
                    val virtualId = delegate.B(scrollObservation.b)

                    // Refreshes the screen bounds for the nodes found at m and n_2. An
                    // IllegalStateException there is ignored, so the invalidate and the scroll
                    // bookkeeping below still run.
                    val newNode = delegate.s().b(delegate.m) as m1.x_2?
                    if (newNode != null) {
                        try {
                            val nodeInfo = delegate.o
                            if (nodeInfo != null) {
                                nodeInfo.a.setBoundsInScreen(delegate.k(newNode))
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }

                    val newContainerNode = delegate.s().b(delegate.n_2) as m1.x_2?
                    if (newContainerNode != null) {
                        try {
                            val containerInfo = delegate.p
                            if (containerInfo != null) {
                                containerInfo.a.setBoundsInScreen(delegate.k(newContainerNode))
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }
                    delegate.e.invalidate()

                    // The axis objects are stored under virtualId in r and s, and x is called,
                    // only when the scrolled node has both a semantics node and a layout node.
                    val scrolledNode = delegate.s().b(virtualId) as m1.x_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.r.i(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.s.i(virtualId, vertical)
                                }
                                delegate.x(layoutNode)
                            }
                        }
                    }
                }

                // Baselines are stored after every call, even when the delta is zero. On the first
                // observation (previous value null) the start value is simply recorded. Each value
                // is read again here rather than reused from the delta calculation.
                if (horizontal != null) {
                    scrollObservation.d = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    scrollObservation.e = vertical.a.invoke() as Float?
                }
                Unit
            }

            // Detaches the U1_2 listener from owner and returns Unit.
            26 -> {
                (owner as f1.a_2).removeOnAttachStateChangeListener(arg as U1_2?)
                Unit
            }

            27 -> {
                (owner as androidx.lifecycle.v_2).d(arg as androidx.lifecycle.p_2?)
                Unit
            }

            // decoderRef starts empty and is filled, if at all, by the h5.D_2 listener passed to
            // decodeDrawable. The finally closes an ImageDecoder only when one was stored there.
            28 -> {
                val decoderRef = Ref.ObjectRef<Any?>()
                val decoder = owner as h5.F_2
                var source: h5.G_2 = decoder.a
                // When c is set and w_2.a accepts source.j(), the source is replaced by an h5.I_2
                // built on a buffered copy and the cache directory. mkdirs runs first so that the
                // directory exists, and its result is ignored.
                if (decoder.c) {
                    if (h5.w_2.a(source.j())) {
                        val buffered = Ke.g_2.Q(h5.v_2(source.j()))
                        val context = decoder.b.a
                        val cacheDir = context.cacheDir
                        cacheDir.mkdirs()
                        source = h5.I_2(buffered, cacheDir, null)
                    }
                }
                // The finally closes the current source, which after the swap is the h5.I_2
                // replacement, whether decoding succeeded or threw. The decoded Drawable is the
                // branch's result.
                try {
                    val imageSource = h5.F_2.b(decoder, source)
                    val flag = arg as kotlin.jvm.internal.E_2?
                    ImageDecoder.decodeDrawable(imageSource, h5.D_2(decoderRef, decoder, flag))
                } finally {
                    (decoderRef.element as ImageDecoder?)?.close()
                    source.close()
                }
            }

            else -> {
                // Any other kind, including negative ones, ends up here. A non-null bounds value
                // from the provider is returned at once; otherwise the coordinator decides.
                val provider = owner as (() -> Any?)?
                if (provider != null) {
                    val bounds = provider.invoke() as K0.g_2?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val coordinator = arg as B0_2
                // When Y0().o is false the result is null. Otherwise it is qb.B_2.k called with 0L
                // and the size derived from coordinator.d.
                if (coordinator.Y0().o) {
                    val size = qb.B_2.N(coordinator.d)
                    qb.B_2.k(0L, size)
                } else {
                    null
                }
            }
        }
    }
}
