/*
 * Composes the padded body of a scaffold for one of two screens, picked by kind, which each
 * secondary constructor fixes at 0 or 1 while packing its arguments into shared generic slots.
 * invoke takes padding, composer and a changed Int, and derives a dirty mask that decides between
 * calling impl.Z() and composing. Both branches get a height state from U_2.s, build a node
 * through the same P_2.A sequence, and hand a ContentBody to A0_2.k. The second branch also runs
 * StatusHost, a StateEffect and a padding state. invoke relies on the slot order the constructors
 * set.
 */
package app.ui3

import A.U_2
import E0.x_2
import I.j0_2
import I.y0
import android.content.res.Configuration
import androidx.lifecycle.A0_2
import common.Components
import common.HeaderState
import common.Modifiers
import app.suspend.A1_2
import app.suspend.G0_2
import data.Item
import feedback.MessageQueue
import layout.Paddings
import model.Entry
import n0.I_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import qb.B_2
import screen.Loaded
import screen.StateEffect
import screen.UiState
import theme.ThemeColors

/**
 * Scaffold content lambda shared by two screens; [kind] selects which body is composed.
 */
class ContentLambda private constructor(
    val kind: Int,
    val state: HeaderState,
    val primary: Any,
    val onBack: () -> Unit,
    val secondary: Any,
    val enabled: Boolean,
    val active: Boolean,
    val source: Any,
    val label: Any,
    val extra: Any,
    val onChange: (Any?) -> Unit,
    val callback: Function<*>,
    val onDismiss: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind to 0 and puts configuration in primary, entry in secondary, controller in source,
     * title in label, subtitle in extra and onEvent in callback. The kind-0 branch casts these
     * slots back in this order, so reordering them gives a ClassCastException when invoke runs.
     */
    constructor(
        state: HeaderState,
        configuration: Configuration,
        onBack: () -> Unit,
        entry: Entry,
        enabled: Boolean,
        active: Boolean,
        controller: ContentController,
        title: String,
        subtitle: String,
        onChange: (Any?) -> Unit,
        onEvent: (Any?, Any?) -> Unit,
        onDismiss: () -> Unit
    ) : this(0, state, configuration, onBack, entry, enabled, active, controller, title, subtitle, onChange, onEvent, onDismiss)

    /**
     * Sets kind to 1 with a different slot layout: queue in primary, hostState in secondary,
     * uiState in source, item in label, onSelect in extra and onToggle in callback. The else
     * branch of invoke reads them back by these positions.
     */
    constructor(
        state: HeaderState,
        queue: MessageQueue,
        hostState: A1_2,
        uiState: UiState,
        enabled: Boolean,
        active: Boolean,
        onBack: () -> Unit,
        item: Item,
        onChange: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onToggle: (Any?) -> Unit
    ) : this(1, state, queue, onBack, hostState, enabled, active, uiState, item, onSelect, onChange, onToggle, onDismiss)

    /**
     * The casts of extra and callback to function types cannot check parameter types at runtime,
     * so a lambda of the wrong shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The primary constructor is private, so only 0 and 1 can be set, and else handles kind 1.
        when (kind) {
            0 -> {
                val configuration = primary as Configuration
                val entry = secondary as Entry
                val controller = source as ContentController
                val title = label as String
                val subtitle = extra as String
                val onEvent = callback as (Any?, Any?) -> Unit
                val padding = p1 as j0_2
                val composer = p2 as W_2
                val changed = p3 as Int
                // When bits 2 and 4 (mask 6) are both clear, one is set from impl.j(padding):
                // false gives 2, true gives 4. Otherwise changed is kept. Example: changed 0 with
                // j false yields dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (!(composer as N_2).j(padding)) 2 else 4) else changed
                // Mask 0x13 keeps bits 1, 2 and 16. The Z() path needs exactly 2 and 16 set with
                // bit 1 clear, and H() true. Dirty 2 from the example masks to 2, not 18, so it
                // composes.
                if ((dirty and 0x13) == 18 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val impl = composer as N_2
                    val stateChanged = impl.j(state)
                    var heightState = impl.T()
                    // Height limit depends on orientation; recomputed when the header state changes.
                    if (stateChanged || heightState == n0.n.b) {
                        // ORIENTATION_PORTRAIT gets 560, and every other orientation value,
                        // including undefined and square, gets 650.
                        val minHeight: x_2 = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            y0.o(x_2.a, B1.h_2.d, 560)
                        } else {
                            y0.o(x_2.a, B1.h_2.d, 650)
                        }
                        heightState = U_2.s(x_2.a, 1.0f, state, minHeight, impl)
                    }
                    val rememberedHeight = heightState as m0_2
                    val modifier = Modifiers.insetPadding(Modifiers.navigationPadding(I.h_2.t(y0.c, padding)))
                    val horizontal = E0.d_2.o
                    val measurePolicy = I.u_2.a(I.c_2.d, horizontal, impl, 48)
                    val compoundKey = P_2.l(impl)
                    val localMap = impl.n()
                    val materialized = B_2.G(modifier, impl)
                    val factory = e1.h_2.b_4
                    // If impl.b is null, P_2.p() runs and a NullPointerException leaves invoke
                    // before impl.j0() is reached.
                    if (impl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(factory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(measurePolicy, impl, e1.h_2.f_3)
                    P_2.A(localMap, impl, e1.h_2.e_3)
                    val setCompoundHash = e1.h_2.i
                    // The compound key goes through l_2.p only when impl.T is true or impl.T()
                    // differs from it. Kind 1 instead writes its key unconditionally through
                    // P_2.A.
                    if (impl.T || impl.T() != compoundKey) {
                        android.support.v4.media.l_2.p(compoundKey, impl, compoundKey, setCompoundHash)
                    }
                    P_2.A(materialized, impl, e1.h_2.c_4)
                    Components.AppTopBar(null, h7.o_2.Q(2131952105, impl), true, false, 0L, 0L, onBack, null, impl, 384, 185)
                    // The first argument is null here and rememberedHeight goes into ContentBody,
                    // while kind 1 passes the height value to A0_2.k directly.
                    A0_2.k(
                        null, null, 0L, 0L, null, 0.0f,
                        x0.n.e(
                            -514165936,
                            ContentBody(rememberedHeight, entry, enabled, active, controller, title, subtitle, onChange, onEvent, onDismiss),
                            impl
                        ),
                        impl, 1572864, 63
                    )
                    // Closes the sequence begun at impl.j0(); both branches call it right after
                    // A0_2.k.
                    impl.s(true)
                }
                return Unit
            }
            else -> {
                val queue = primary as MessageQueue
                val hostState = secondary as A1_2
                val uiState = source as UiState
                val item = label as Item
                val onSelect = extra as (Any?) -> Unit
                val onToggle = callback as (Any?) -> Unit
                val padding = p1 as j0_2
                val composer = p2 as W_2
                var changed = p3 as Int
                // Applies the same mask-6 rule as kind 0, but updates changed in place so forceBit
                // sees the new value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as N_2).j(padding)) 2 else 4)
                }
                // shouldCompose is false only when the masked value is 18, and forceBit keeps bit
                // 1. impl.W receives both and its result chooses between composing and impl.Z().
                // Example: changed 0x12 gives shouldCompose false and forceBit 0.
                val shouldCompose = (changed and 0x13) != 18
                val forceBit = changed and 1
                val impl = composer as N_2
                if (impl.W(forceBit, shouldCompose)) {
                    val stateChanged = impl.j(state)
                    var heightState = impl.T()
                    if (stateChanged || heightState == n0.n.b) {
                        // No orientation check in this branch: the minimum is always built with
                        // 560.
                        heightState = U_2.s(x_2.a, 1.0f, state, y0.o(x_2.a, B1.h_2.d, 560), impl)
                    }
                    val rememberedHeight = heightState as m0_2
                    // A second impl.j(state) call keys the padding state. Paddings.combine gets
                    // two identical I.h_2.b values with 24f third and 7 last.
                    val paddingChanged = impl.j(state)
                    var paddingState = impl.T()
                    if (paddingChanged || paddingState == n0.n.b) {
                        val bottom = 24f
                        paddingState = P_2.r(
                            Paddings.combine(state, I.h_2.b(0.0f, 0.0f, bottom, 7), I.h_2.b(0.0f, 0.0f, bottom, 7))
                        )
                        impl.q0(paddingState)
                    }
                    val contentPadding = paddingState as m0_2
                    Components.StatusHost(queue, hostState, null, impl, 0, 4)
                    val loaded = uiState as? Loaded
                    // resolved is null when uiState is not Loaded or when data or options is null;
                    // otherwise it is resolve(enabled).
                    val resolved: Boolean? = loaded?.data?.options?.resolve(enabled)
                    // Infix or, not ||, so impl.j(resolved), impl.d(active) and impl.j(onBack) all
                    // run on every pass even when an earlier one is true. Short-circuiting would
                    // change the sequence of calls made on impl.
                    val keysChanged = impl.j(resolved) or impl.d(active) or impl.j(onBack)
                    var effect = impl.T()
                    if (keysChanged || effect == n0.n.b) {
                        // A new StateEffect is built and stored with q0 only when keysChanged is
                        // true or impl.T() returned n0.n.b; otherwise the earlier instance is
                        // reused.
                        effect = StateEffect(resolved, active, onBack, null, 0)
                        impl.q0(effect)
                    }
                    I_2.e(resolved, impl, effect as Function2<Any?, Any?, Any?>)
                    val modifier = Modifiers.insetPadding(I.h_2.t(y0.c, padding))
                    val boxPolicy = I.o_2.d(E0.d_2.c, false)
                    // Unlike kind 0, the key is impl.U.hashCode(), always written with P_2.A and
                    // followed by P_2.v with e1.h_2.j.
                    val compoundKey = impl.U.hashCode()
                    val localMap = impl.n()
                    val materialized = B_2.G(modifier, impl)
                    val factory = e1.h_2.b_4
                    if (impl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(factory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(boxPolicy, impl, e1.h_2.f_3)
                    P_2.A(localMap, impl, e1.h_2.e_3)
                    P_2.A(compoundKey, impl, e1.h_2.i)
                    P_2.v(impl, e1.h_2.j)
                    P_2.A(materialized, impl, e1.h_2.c_4)
                    // rememberedHeight.value is cast to x_2 and passed first, with the theme
                    // background third. ContentBody gets contentPadding and state rather than the
                    // height.
                    A0_2.k(
                        rememberedHeight.value as x_2, null, ThemeColors.of(G0_2.a, impl).scheme.background(), 0L, null, 0.0f,
                        x0.n.e(
                            -58409878,
                            ContentBody(uiState, item, onChange, enabled, active, state, onDismiss, onSelect, onToggle, contentPadding),
                            impl
                        ),
                        impl, 1572864, 58
                    )
                    impl.s(true)
                } else {
                    // Reached when impl.W returns false; no state or content is created on this
                    // pass.
                    impl.Z()
                }
                return Unit
            }
        }
    }
}
