/*
 * Runs one of three composable bodies from a single class. Each secondary constructor fixes kind
 * to 0, 1 or 2 and spreads its arguments over the seven generic slots, the two m0_2 states and the
 * callback, and invoke casts them back in that same slot order. Kind 0 emits a header element, a
 * call given messageState and hostState, and a column holding a title box and a surface whose
 * content is a SurfaceContentLambda. Kinds 1 and 2 each build one handler from their captures and
 * pass it to a single O_2.C or ee.i_2.d call. All branches rebuild captured lambdas with the same
 * read, compare and store steps, and all return Q_2.a.
 */
package app.login2

import A.U_2
import C.S0_2
import C.t_2
import E.T0_2
import E0.x_2
import I.j0_2
import I.y0
import L0.I_2
import Te.O_2
import Te.V_2
import Te.o0_2
import Te.s_2
import androidx.lifecycle.A0_2
import bc.Q_2
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.Y0_2
import app.semantics.K1_2
import app.semantics.l1_2
import app.ui5.D_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.n
import qb.B_2
import app.util3.M_2

/**
 * Composable content lambdas sharing one class; [kind] selects which body runs.
 */
class ComposeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val firstState: m0_2<*>,
    @JvmField val secondState: m0_2<*>,
    @JvmField val callback: bc.g_2<*>
) : pc.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 layout: windowInfo, messageState, hostState, onBack, scrollState and state fill first
     * to sixth, keyboard goes to seventh although it is the ninth parameter, and onEvent goes to
     * callback; branch 0 of invoke reads them back in exactly this layout.
     */
    constructor(
        windowInfo: o0_2,
        messageState: D_2,
        hostState: A1_2,
        onBack: pc.a_2<*>,
        scrollState: S0_2,
        state: RestorePasswordState,
        firstState: m0_2<*>,
        secondState: m0_2<*>,
        keyboard: K1_2,
        onEvent: pc.c_2<*, *>
    ) : this(0, windowInfo, messageState, hostState, onBack, scrollState, state, keyboard, firstState, secondState, onEvent)

    /**
     * Kind 2 layout: section, values, labels, scope, sheetState and expandedState fill first to
     * sixth, keyboard goes to seventh and onAction to callback. The else branch of invoke reads
     * this layout, so any kind other than 0 or 1 is treated as this one.
     */
    constructor(
        section: be.f_2,
        values: Map<*, *>,
        labels: Map<*, *>,
        keyboard: K1_2,
        firstState: m0_2<*>,
        secondState: m0_2<*>,
        scope: Bc.D_2,
        sheetState: Y0_2,
        expandedState: m0_2<*>,
        onAction: pc.e_2<*, *, *>
    ) : this(2, section, values, labels, scope, sheetState, expandedState, keyboard, firstState, secondState, onAction)

    /**
     * Kind 1 layout: contentState, onNavigate, scope, sheetState, listState, selectedState and
     * itemsState fill first to seventh, while onEvent, the third parameter, goes to callback.
     * Reordering these without updating branch 1 makes its casts throw.
     */
    constructor(
        firstState: m0_2<*>,
        secondState: m0_2<*>,
        onEvent: pc.c_2<*, *>,
        contentState: m0_2<*>,
        onNavigate: pc.c_2<*, *>,
        scope: Bc.D_2,
        sheetState: Y0_2,
        listState: K.w_2,
        selectedState: m0_2<*>,
        itemsState: m0_2<*>
    ) : this(1, contentState, onNavigate, scope, sheetState, listState, selectedState, itemsState, firstState, secondState, onEvent)

    /**
     * p2 is always cast to the composer and p3 to the Int change flags, but p1 is read only by
     * kind 0, as padding values. A slot layout that disagrees with the constructor that filled it
     * fails here with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val windowInfo = first as o0_2
                val messageState = second as D_2
                val hostState = third as A1_2
                val onBack = fourth as pc.a_2<*>
                val scrollState = fifth as S0_2
                val state = sixth as RestorePasswordState
                val keyboard = seventh as K1_2
                val onEvent = callback as pc.c_2<*, *>
                val paddingValues = p1 as j0_2
                val composer = p2 as W_2
                val changed = p3 as Int
                // When the 2 and 4 bits of changed are both clear, j(paddingValues) supplies one
                // of them: 4 when it returns true, 2 otherwise. Example: changed = 16 with j false
                // gives dirty = 18, and 18 and 0x13 = 18, so the next check may skip; j true gives
                // 20, and 20 and 0x13 = 16, so the body runs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as N_2).j(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Z() replaces the body only when dirty masked by 0x13 is exactly 18 and H() also
                // returns true; any other combination emits everything below again.
                if ((dirty and 0x13) == 18 && (composer as N_2).H()) {
                    composer.Z()
                } else {
                    val composerImpl = composer as N_2
                    // Remembered values are cached in the composer's slot table
                    var contentModifier = composerImpl.T()
                    val applier = composerImpl.b
                    val empty = n.b
                    // contentModifier and titleBarModifier are compared only with the n.b
                    // sentinel, so once stored they are not rebuilt for a later windowInfo.
                    // formModifier alone also checks j(windowInfo).
                    if (contentModifier === empty) {
                        val modifier = x_2.a
                        contentModifier = P_2.r(
                            Kf.e_2.d0(
                                windowInfo,
                                I.h_2.y(y0.o(modifier, B1.h_2.d, 420f), 0.0f, 32f, 0.0f, 40f, 5),
                                I.h_2.v(y0.c(modifier, 1.0f), 24f, 28f)
                            )
                        )
                        composerImpl.q0(contentModifier)
                    }
                    val contentModifierState = contentModifier as m0_2<*>
                    var titleBarModifier = composerImpl.T()
                    if (titleBarModifier === empty) {
                        val modifier = x_2.a
                        titleBarModifier = P_2.r(
                            Kf.e_2.d0(
                                windowInfo,
                                I.h_2.y(y0.o(modifier, B1.h_2.d, 560f), 0.0f, 0.0f, 0.0f, 24f, 7),
                                I.h_2.y(y0.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6f, 7)
                            )
                        )
                        composerImpl.q0(titleBarModifier)
                    }
                    val titleBarModifierState = titleBarModifier as m0_2<*>
                    val windowInfoChanged = composerImpl.j(windowInfo)
                    var formModifier = composerImpl.T()
                    // formModifier is rebuilt whenever j(windowInfo) returns true or the slot read
                    // yields the sentinel; U_2.s receives composerImpl itself as its last
                    // argument.
                    if (windowInfoChanged || formModifier === empty) {
                        val modifier = x_2.a
                        formModifier = U_2.s(modifier, 1.0f, windowInfo, y0.o(modifier, 232f, B1.h_2.d), composerImpl)
                    }
                    val formModifierState = formModifier as m0_2<*>
                    val modifier = x_2.a
                    val fullWidth = y0.c(modifier, 1.0f)
                    val headerImageModifier = y0.e(fullWidth, 200f)
                    // The resource id and the numeric arguments to t_2.b are passed as given. The
                    // header is emitted before the column's j0() call, using the 200f modifier
                    // built just above.
                    val headerPainter = hc.b_2.D(2131231018, composerImpl)
                    t_2.b(headerPainter, null, headerImageModifier, null, c1.k_2.h, 0.0f, null, composerImpl, 25008, 104)
                    O_2.h(messageState, hostState, null, composerImpl, 0, 4)
                    val columnModifier = V_2.g(I.h_2.t(modifier, paddingValues))
                    val horizontalAlignment = E0.d_2.o
                    val columnPolicy = I.u_2.a(I.c_2.d, horizontalAlignment, composerImpl, 48)
                    val columnKeyHash = P_2.l(composerImpl)
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = B_2.G(columnModifier, composerImpl)
                    val nodeFactory = e1.h_2.b_4
                    // A null field b ends the whole body with NullPointerException after P_2.p()
                    // runs, before any node is started.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    // Node emission follows a fixed order that the box below repeats: j0(), then
                    // m(nodeFactory) when the composer's T flag is set or t0() otherwise, then the
                    // measure policy, the locals, the key hash and finally the materialized
                    // modifier, each passed through P_2.A with its matching e1.h_2 setter.
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(columnPolicy, composerImpl, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(columnLocals, composerImpl, setLocals)
                    val setKeyHash = e1.h_2.i
                    // The key hash is written only when the T flag is set or the value read by T()
                    // differs from it, so an unchanged hash costs one comparison.
                    if (composerImpl.T || composerImpl.T() != columnKeyHash) {
                        android.support.v4.media.l_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(columnMaterialized, composerImpl, setModifier)
                    // The title-bar modifier is read from its state here, at emission time.
                    // contentModifierState and formModifierState are instead handed on unread to
                    // SurfaceContentLambda.
                    val titleBarModifierValue = titleBarModifierState.value as x_2
                    val boxPolicy = I.o_2.d(E0.d_2.e, false)
                    val boxKeyHash = P_2.l(composerImpl)
                    val boxLocals = composerImpl.n()
                    val boxMaterialized = B_2.G(titleBarModifierValue, composerImpl)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    P_2.A(boxPolicy, composerImpl, setMeasurePolicy)
                    P_2.A(boxLocals, composerImpl, setLocals)
                    if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                        android.support.v4.media.l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    P_2.A(boxMaterialized, composerImpl, setModifier)
                    // The title and the back button are emitted between the box's j0() and the
                    // s(true) below. The title modifier carries the "txt_screen_title" tag string.
                    val titleModifier = y0.c(l1_2.A(modifier, "txt_screen_title"), 1.0f)
                    val title = h7.o_2.Q(2131951682, composerImpl)
                    val titleColor = I_2.e
                    val textAlign = A1.y_2.e
                    val theme = G0_2.a
                    val titleStyle = Ue.j_2.a(theme, composerImpl).j
                    P2_2.b(
                        title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(textAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 432, 0, 65016
                    )
                    val backModifier = I.h_2.y(modifier, 0.0f, 0.0f, 16f, 0.0f, 11)
                    val onBackChanged = composerImpl.j(onBack)
                    var backClick = composerImpl.T()
                    // The back click is rebuilt as s_2(10, onBack) when j(onBack) returns true or
                    // the slot holds the sentinel, and then stored with q0. Otherwise the value
                    // read from T() is reused.
                    if (onBackChanged || backClick === empty) {
                        backClick = s_2(10, onBack)
                        composerImpl.q0(backClick)
                    }
                    // titleColor is shared with the title, so both take I_2.e.
                    O_2.c(backModifier, titleColor, backClick as pc.a_2<*>, composerImpl, 54, 0)
                    // This s(true) pairs with the box's j0(). The one after the surface pairs with
                    // the column's j0().
                    composerImpl.s(true)
                    val surfaceModifier = y0.c(modifier, 1.0f)
                    val surfaceColor = Ue.g_2.b(theme, composerImpl).a.b()
                    // The surface content receives both remembered modifier states, plus
                    // firstState, secondState, keyboard, onEvent and onBack, through
                    // SurfaceContentLambda, wrapped by x0.n.e with its fixed key and composerImpl.
                    A0_2.k(
                        surfaceModifier, Ke.g_2.Y(theme, composerImpl).e, surfaceColor, 0L, null, 0.0f,
                        x0.n.e(
                            238989398,
                            SurfaceContentLambda(
                                scrollState, state, contentModifierState, firstState, secondState, keyboard, onEvent,
                                formModifierState, onBack
                            ),
                            composerImpl
                        ),
                        composerImpl, 1572870, 56
                    )
                    composerImpl.s(true)
                }
                return Q_2.a
            }
            1 -> {
                val onEvent = callback as pc.c_2<*, *>
                val contentState = first as m0_2<*>
                val onNavigate = second as pc.c_2<*, *>
                val scope = third as Bc.D_2
                val sheetState = fourth as Y0_2
                val listState = fifth as K.w_2
                val selectedState = sixth as m0_2<*>
                val itemsState = seventh as m0_2<*>
                val composer = p2 as W_2
                val changed = p3 as Int
                // Kind 1 tests only the mask 0x11 against 16 and never folds p1 into the flags,
                // because its body does not read p1.
                if ((changed and 0x11) == 16 && (composer as N_2).H()) {
                    composer.Z()
                } else {
                    // Both state values are read on each run that passes the skip check, so O_2.C
                    // receives their current contents.
                    val selected = selectedState.value as M_2
                    val items = itemsState.value as List<*>
                    val composerImpl = composer as N_2
                    // Boolean or is an infix function, not a short-circuit operator, so all eight
                    // checks run on every pass. j covers the states, callbacks and listState, and
                    // e covers scope and sheetState. Any true result rebuilds the handler.
                    val invalid = composerImpl.j(firstState) or composerImpl.j(secondState) or composerImpl.j(onEvent) or
                        composerImpl.j(contentState) or composerImpl.j(onNavigate) or composerImpl.e(scope) or
                        composerImpl.e(sheetState) or composerImpl.j(listState)
                    var eventHandler = composerImpl.T()
                    if (invalid || eventHandler === n.b) {
                        eventHandler = ag.x_2(onEvent, onNavigate, scope, firstState, secondState, contentState, sheetState, listState)
                        composerImpl.q0(eventHandler)
                    }
                    // onSelect depends only on selectedState, so changes in the other captures
                    // leave it as stored.
                    val selectedChanged = composerImpl.j(selectedState)
                    var onSelect = composerImpl.T()
                    if (selectedChanged || onSelect === n.b) {
                        onSelect = T0_2(selectedState, 23)
                        composerImpl.q0(onSelect)
                    }
                    O_2.C(selected, null, items, eventHandler as pc.c_2<*, *>, onSelect as pc.c_2<*, *>, composerImpl, 0, 2)
                }
                return Q_2.a
            }
            else -> {
                // Kind 2 has no skip check: p1 and p3 are ignored, and the body runs on every
                // call.
                val section = first as be.f_2
                val values = second as Map<*, *>
                val labels = third as Map<*, *>
                val keyboard = seventh as K1_2
                val scope = fourth as Bc.D_2
                val sheetState = fifth as Y0_2
                val expandedState = sixth as m0_2<*>
                val onAction = callback as pc.e_2<*, *, *>
                val composer = p2 as W_2
                val items = section.c
                val composerImpl = composer as N_2
                // labels and onAction are not part of this check, so changing only them keeps the
                // stored handler while their new values still reach ee.i_2.d directly. values is
                // checked with e rather than j.
                val invalid = composerImpl.j(keyboard) or composerImpl.j(firstState) or composerImpl.j(secondState) or
                    composerImpl.e(scope) or composerImpl.e(sheetState) or composerImpl.j(expandedState) or
                    composerImpl.e(values)
                var handler = composerImpl.T()
                if (invalid || handler === n.b) {
                    handler = ce.a_2(keyboard, firstState, scope, secondState, sheetState, values, expandedState, 0)
                    composerImpl.q0(handler)
                }
                // section.c supplies the items. The ce.a_2 handler fills the pc.f_2 argument, and
                // onAction is passed through unwrapped.
                ee.i_2.d(items, values, labels, handler as pc.f_2<*, *, *, *>, onAction, null, composerImpl, 0, 32)
                return Q_2.a
            }
        }
    }
}
