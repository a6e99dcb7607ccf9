/*
 * Runs one of many small bodies through a single two-argument invoke, choosing it by caseId and
 * casting the captured first and second values and the call arguments o and o1 to the types that
 * case expects. Most branches treat o as a composer: they either call Z() and stop when the flags
 * in o1 say so, or open nested nodes with j0 and delegate to other views. Cases 4, 5 and 7 compute
 * results from density and constraints and return them, while cases 2, 9, 17 and 27 only update
 * the Ref holders they captured. Case 15 fills a menu builder from selection and classification
 * state. A caseId whose body expects other types than the ones stored fails at its first cast.
 */
package app.screen2

import A.s0_2
import Bc.D_2
import E0.x_2
import I.y0
import M.H_2
import M.L_2
import M.M_2
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.l_2
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.actions.CommentScreens
import app.calendar.ui.CourseInfo
import app.calendar.ui.CourseInfoProvider
import app.comments.DiscussionState
import app.comments.ThreadSuccess
import course.outline.ui.CourseOutlineComposables
import app.discussion.BlockSummary
import app.lambdas.ClickLambda
import app.sheets.CallbackLambda
import app.sheets.ConsumeLambda
import app.suspend.AppTypography
import app.suspend.CourseItem
import app.suspend.Dimens
import app.suspend.TextStyleHolder
import app.theme.AppShapes
import app.widgets.Buttons
import app.widgets.ModifierExtensions
import bc.Q_2
import c0.d0_2
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.I1_2
import app.suspend.P2_2
import app.suspend.Q2_2
import app.suspend.x1_2
import app.semantics.l1_2
import kotlin.jvm.internal.Ref
import n0.I_2
import n0.N_2
import n0.P_2
import n0.W_2
import qb.B_2

/**
 * Several merged lambda bodies; [caseId] selects the body that [invoke] runs.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : pc.e_2 {

    // The third argument is not used; only the case id and the two captured values are kept.
    constructor(first: Any?, second: Any?, unused: Int, caseId: Int) : this(caseId, first, second)

    /**
     * Fixes caseId at 3, so the pair built here always reaches the sheet body; the parameter order
     * is the reverse of the primary constructor, so second holds the action and first the content.
     */
    constructor(second: pc.a_2, first: x0.g_2) : this(3, first, second)

    /**
     * Every branch returns Q_2.a except 4, 5 and 7, which return the value of their last call; any
     * caseId below 0 or above 28 runs the final else branch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (caseId) {
            // Builds a row holding a box with the title text, and then an icon button whose click
            // action wraps onClick.
            0 -> {
                val modifierState: n0.y1_2 = first as n0.m0_2
                val onClick = second as pc.a_2
                val composer = o as W_2
                // Skip rule shared with cases 3, 24 and 25: when o1 and 3 equals 2 and H() returns
                // true, only Z() is called and nothing below runs. For example, o1 = 2 skips if
                // H() agrees, while o1 = 3 always builds.
                if (((o1 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val companion = x_2.a
                    val rowModifier = ModifierExtensions.headerPadding(y0.c(companion, 1.0f))
                    val centerVertically = E0.d_2.o
                    val rowPolicy = I.u_2.a(I.c_2.d, centerVertically, composer, 48)
                    val rowKeyHash = P_2.l(composer)
                    val impl = composer as N_2
                    val applier = impl.b
                    val rowLocals = impl.n()
                    val rowMaterialized = B_2.G(rowModifier, composer)
                    val createNode = e1.h_2.b_4
                    // A null applier ends the call with P_2.p() followed by a
                    // NullPointerException, before any node is opened.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    // The T flag selects between m(createNode) and t0() for this node; the same
                    // choice is repeated for each nested node below.
                    if (impl.T) {
                        impl.m(createNode)
                    } else {
                        impl.t0()
                    }
                    val setPolicy = e1.h_2.f_3
                    P_2.A(rowPolicy, composer, setPolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(rowLocals, composer, setLocals)
                    val setKeyHash = e1.h_2.i
                    // The key hash is written only when T is set or the value returned by T()
                    // differs from rowKeyHash, so an unchanged hash causes no write.
                    if (impl.T || impl.T() != rowKeyHash) {
                        l_2.p(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(rowMaterialized, composer, setModifier)
                    // The box modifier is read from the captured state on every run, so a change
                    // in that state is picked up on the next call.
                    val boxModifier = modifierState.getValue() as x_2
                    val boxPolicy = I.o_2.d(E0.d_2.e, false)
                    val boxKeyHash = P_2.l(composer)
                    val boxLocals = impl.n()
                    val boxMaterialized = B_2.G(boxModifier, composer)
                    impl.j0()
                    if (impl.T) {
                        impl.m(createNode)
                    } else {
                        impl.t0()
                    }
                    P_2.A(boxPolicy, composer, setPolicy)
                    P_2.A(boxLocals, composer, setLocals)
                    if (impl.T || impl.T() != boxKeyHash) {
                        l_2.p(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    P_2.A(boxMaterialized, composer, setModifier)
                    // The title, text alignment and title style are all resolved through the
                    // composer on each run, before P2_2.b is called.
                    val titleModifier = y0.c(companion, 1.0f)
                    val title = h7.o_2.Q(2131951960, composer)
                    val textAlign = A1.y_2.e
                    val titleStyle = AppTypography.get(G0_2.a, composer).titleStyle
                    P2_2.b(
                        title, titleModifier, 0L, 0L, null, 0L, null, A1.y_2(textAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65020,
                    )
                    // The ClickLambda is reused from T() unless j(onClick) reports a change or T()
                    // returns the n0.n.b sentinel; only then is a new one built and stored with
                    // q0.
                    val onClickChanged = impl.j(onClick)
                    var clickAction = impl.T()
                    if (onClickChanged || clickAction === n0.n.b) {
                        clickAction = ClickLambda(1, onClick)
                        impl.q0(clickAction)
                    }
                    Buttons.IconAction(null, 0L, clickAction as pc.a_2, composer, 0, 3)
                    // The two s(true) calls close the box and the row in reverse order of the two
                    // j0 calls that opened them; dropping one would leave a node open.
                    impl.s(true)
                    impl.s(true)
                }
                Q_2.a
            }

            // Forwards the captured item to content.a with the flags produced by P_2.D(1).
            1 -> {
                val content = first as D.l_2
                val item = second as D.g_2
                val composer = o as W_2
                content.a(item, composer, P_2.D(1))
                Q_2.a
            }

            // Moves the stored float by the amount decay.a allows. With previous 10 and value 15,
            // the stored value becomes decay.a(5) + 10.
            2 -> {
                val previous = first as Ref.FloatRef
                val decay = second as E.A0_2
                val value = o as Float
                val previousValue = previous.element
                previous.element = decay.a(value - previousValue) + previousValue
                Q_2.a
            }

            // Builds an outer box whose modifier carries CallbackLambda(0, onClick), and inside it
            // a sheet box with the theme background, into which content is placed.
            3 -> {
                val onClick = second as pc.a_2
                val content = first as x0.g_2
                val composer = o as W_2
                if (((o1 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val companion = x_2.a
                    val fillMaxSize = y0.c
                    companion.f(fillMaxSize)
                    // The outer modifier pairs the padded fill with a CallbackLambda that holds
                    // onClick.
                    val outerModifier = B_2.v(I.h_2.w(fillMaxSize, 4, 0.0f, 2), CallbackLambda(0, onClick))
                    val outerPolicy = I.o_2.d(E0.d_2.f, false)
                    val outerKeyHash = P_2.l(composer)
                    val impl = composer as N_2
                    val applier = impl.b
                    val outerLocals = impl.n()
                    val outerMaterialized = B_2.G(outerModifier, composer)
                    val createNode = e1.h_2.b_4
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(createNode)
                    } else {
                        impl.t0()
                    }
                    val setPolicy = e1.h_2.f_3
                    P_2.A(outerPolicy, composer, setPolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(outerLocals, composer, setLocals)
                    val setKeyHash = e1.h_2.i
                    if (impl.T || impl.T() != outerKeyHash) {
                        l_2.p(outerKeyHash, impl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(outerMaterialized, composer, setModifier)
                    val boxScope = I.t_2.a
                    val sheetWidth = y0.c(y0.p(companion, 0.0f, 640, 1), 1.0f)
                    val theme = G0_2.a
                    // The inner modifier is wrapped with ConsumeLambda before the background is
                    // applied, and both shape arguments read the same cornerShape from AppShapes.
                    val sheetModifier = C.t_2.e(
                        B_2.v(I0.j_2.c(sheetWidth, AppShapes.get(theme, composer).cornerShape), ConsumeLambda()),
                        Dimens.get(theme, composer).colors.background(),
                        AppShapes.get(theme, composer).cornerShape,
                    )
                    val innerPolicy = I.o_2.d(E0.d_2.b, false)
                    val innerKeyHash = P_2.l(composer)
                    val innerLocals = impl.n()
                    val innerMaterialized = B_2.G(sheetModifier, composer)
                    impl.j0()
                    if (impl.T) {
                        impl.m(createNode)
                    } else {
                        impl.t0()
                    }
                    P_2.A(innerPolicy, composer, setPolicy)
                    P_2.A(innerLocals, composer, setLocals)
                    if (impl.T || impl.T() != innerKeyHash) {
                        l_2.p(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    P_2.A(innerMaterialized, composer, setModifier)
                    // Content receives I.t_2.a as its scope and flags 6; the two s(true) calls
                    // after it close the inner box and then the outer box.
                    content.invoke(boxScope, composer, 6)
                    impl.s(true)
                    impl.s(true)
                }
                Q_2.a
            }

            // Splits the bounded height among the grid cells. The sizes come from cellsPolicy
            // given the height and the spacing converted by density.p0, and spacing.c fills a
            // positions array of the same length.
            4 -> {
                val cellsPolicy = first as L.b_2
                val spacing = second as I.f_2
                val density = o as B1.d_2
                val constraints = o1 as B1.b_2
                // An unbounded height, reported as Int.MAX_VALUE, is handed with a message to
                // H.c_2.a before any sizing.
                if (B1.b_2.g(constraints.a) == Int.MAX_VALUE) {
                    H.c_2.a("LazyHorizontalGrid's height should be bound by parent.")
                }
                // The same height value feeds both the size split and the positions call, so the
                // two arrays describe one axis.
                val height = B1.b_2.g(constraints.a)
                val sizes = cc.F_2.S(cellsPolicy.a(height, density.p0(spacing.a())))
                // positions has exactly one slot per entry of sizes and is filled in place by
                // spacing.c.
                val positions = IntArray(sizes.size)
                spacing.c(density, height, sizes, positions)
                L.B_2(sizes, positions)
            }

            // Same computation as case 4, but along the width, and spacing.b is also given
            // B1.t_2.Ltr as the direction.
            5 -> {
                val cellsPolicy = first as L.b_2
                val spacing = second as I.d_2
                val density = o as B1.d_2
                val constraints = o1 as B1.b_2
                if (B1.b_2.h(constraints.a) == Int.MAX_VALUE) {
                    H.c_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = B1.b_2.h(constraints.a)
                val sizes = cc.F_2.S(cellsPolicy.a(width, density.p0(spacing.a())))
                val positions = IntArray(sizes.size)
                spacing.b(density, width, sizes, B1.t_2.Ltr, positions)
                L.B_2(sizes, positions)
            }

            // Composes one item from a provider and keeps item.c as a cached index into that
            // provider.
            6 -> {
                val factory = first as M.G_2
                val item = second as M.F_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                // shouldCompose is false only when the low two bits of changedFlags equal 2. For
                // example, flags 6 gives 6 and 3 = 2, so false, while flags 7 gives 3, so true.
                // Cases 8, 10 and 18 to 23 use the same rule.
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    val provider = factory.b.invoke() as H_2
                    // Example: item.c is 5 while provider.a() is 3, so the index is out of range
                    // and provider.e(key) is asked for a new position; if it returns 2, item.c
                    // becomes 2.
                    var index = item.c
                    val key = item.a
                    // The cached index is refreshed when it no longer points at this key.
                    if (index >= provider.a() || provider.b(index) != key) {
                        index = provider.e(key)
                        // A -1 result leaves item.c unchanged, so a later call can retry the
                        // lookup.
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // Each branch opens with its own f0 value and is closed by s(false) before the
                    // effect below is set up.
                    if (index != -1) {
                        impl.f0(-1664741271)
                        M.s_2.d(provider, factory.a, index, item.a, composer, 0)
                        impl.s(false)
                    } else {
                        impl.f0(-1664505826)
                        impl.s(false)
                    }
                    // The value from s0_2(item, 28) is reused unless e(item) reports a change or
                    // T() returns the sentinel; it is then passed with the key to I_2.b.
                    val itemChanged = composer.e(item)
                    var disposeEffect = impl.T()
                    if (itemChanged || disposeEffect === n0.n.b) {
                        disposeEffect = s0_2(item, 28)
                        impl.q0(disposeEffect)
                    }
                    I_2.b(key, disposeEffect as pc.c_2, composer)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Builds an M_2 from the factory and the scope and hands it, together with the raw
            // constraint value, to measurePolicy, returning the result.
            7 -> {
                val factory = first as M.G_2
                val measurePolicy = second as L_2
                val scope = o as c1.G0_2
                val constraints = o1 as B1.b_2
                measurePolicy.a(M_2(factory, scope), constraints.a)
            }

            // Calls content with the captured scope and flags 0 unless W returns false, in which
            // case only Z() is called.
            8 -> {
                val content = first as x0.g_2
                val scope = second as M.m0_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    content.invoke(scope, composer, 0)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Passes only the change since the last call to the scroll state and records what was
            // consumed. With previous 10 and value 15, delta is 5; if a returns 3, previous
            // becomes 13, and a later call with 15 sends only 2.
            9 -> {
                val previous = first as Ref.FloatRef
                val scrollState = second as K.v_2
                val value = o as Float
                val delta = value - previous.element
                val consumed = scrollState.b.a(delta)
                previous.element += consumed
                Q_2.a
            }

            // Keeps one state made by P_2.j around a reference to the data function of
            // dataProvider. It is rebuilt only when j(dataProvider) reports a change or T()
            // returns the sentinel.
            10 -> {
                val dataProvider = first as Y.d_2
                val menuState = second as U.h_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    val providerChanged = impl.j(dataProvider)
                    var dataState = impl.T()
                    if (providerChanged || dataState === n0.n.b) {
                        dataState = P_2.j(
                            C.X_2(
                                0, dataProvider, Y.d_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 5,
                            )
                        )
                        impl.q0(dataState)
                    }
                    // The data is read from that state on each run and passed with menuState to
                    // W.j_2.a.
                    W.j_2.a(menuState, (dataState as n0.y1_2).getValue() as U.d_2, composer, 0)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Calls W.j_2.a directly with the captured data and flags from P_2.D(1), without the
            // state that case 10 keeps.
            11 -> {
                val menuState = first as U.h_2
                val data = second as U.d_2
                val composer = o as W_2
                W.j_2.a(menuState, data, composer, P_2.D(1))
                Q_2.a
            }

            // Delegates to drawableIcon.a with flags from P_2.D(49).
            12 -> {
                val drawableIcon = first as W.p_2
                val drawable = second as Drawable
                val composer = o as W_2
                drawableIcon.a(drawable, composer, P_2.D(49))
                Q_2.a
            }

            // Precondition: state must be a ThreadSuccess, since the cast fails for any other
            // DiscussionState. The thread id is passed between the action string and the checked
            // flag.
            13 -> {
                val onAction = first as pc.f_2
                val state = second as DiscussionState
                val action = o as String
                val checked = o1 as Boolean
                onAction.invoke(action, (state as ThreadSuccess).thread.id, checked)
                Q_2.a
            }

            // Delegates to androidx.lifecycle.Y_2.f with flags from P_2.D(49).
            14 -> {
                val modifier = first as x_2
                val content = second as x0.g_2
                val composer = o as W_2
                androidx.lifecycle.Y_2.f(modifier, content, composer, P_2.D(49))
                Q_2.a
            }

            // Fills the builder with menu items for the current text selection, placing the
            // classifier items before and after the default items.
            15 -> {
                val manager = first as d0_2
                val scope = second as D_2
                val builder = o as T.a_2
                val context = o1 as Context
                val editable = manager.p()
                val textValue = manager.s()
                // A null result from s() leaves text null, which later limits the builder to the
                // default items.
                val text: String? = if (textValue != null) {
                    textValue.c
                } else {
                    null
                }
                val rawSelection = manager.x
                val selection: app.convert.X_2? = if (rawSelection != null) {
                    // The packed value holds one offset in its high 32 bits and the other in its
                    // low 32 bits. For example, packed = (3 shl 32) or 7 yields 3 and 7, and each
                    // is mapped through offsetMapping.k before h7.o_2.g joins them.
                    val packed = rawSelection.a
                    val offsetMapping = manager.b
                    val mapped = h7.o_2.g(
                        offsetMapping.k((packed shr 32).toInt()),
                        offsetMapping.k((packed and 0xffffffffL).toInt()),
                    )
                    app.convert.X_2(mapped)
                } else {
                    null
                }
                val classifier = manager.j
                // addDefaultItems is built once and invoked exactly once on every path through
                // this case.
                val addDefaultItems = A.a_2(manager, scope, context, 19)
                var classification: TextClassification? = null
                // Classification is tried only on SDK 28 or newer, and only when text, selection
                // and classifier are all present. Otherwise the else branch adds the default items
                // and, if text and selection exist, calls Kf.e_2.A.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && classifier != null) {
                    val range = selection.a
                    val itemKey = classifier.h
                    val lock = classifier.e
                    // The cached classification is only used when it belongs to the current text and selection.
                    if (lock.tryLock(null)) {
                        // If tryLock fails, the cached value is not read and classification stays
                        // null, so only the default items are added.
                        val cached = classifier.g.getValue() as c0.P_2?
                        classification = if (cached != null && app.convert.X_2.b(range, cached.b) && text == cached.a) {
                            cached.c
                        } else {
                            null
                        }
                        lock.unlock(null)
                    }
                    // Without a matching classification, the builder gets the default items only,
                    // followed by Kf.e_2.A below.
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        // When actions exist, action 0 is added before the default items. When
                        // there are none, a single item with index -1 is added, but only if the
                        // classification has an icon or a non-empty label and also an intent or a
                        // click listener.
                        if (!classification.actions.isEmpty()) {
                            builder.a.a(U.i_2(itemKey, classification, 0))
                        } else {
                            if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                                (classification.intent != null || classification.onClickListener != null)
                            ) {
                                builder.a.a(U.i_2(itemKey, classification, -1))
                            }
                        }
                        addDefaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Each action is passed to Ye.o_2.x, but only indices above 0 are added
                        // here, after the defaults. With three actions, item 0 comes before the
                        // defaults and items 1 and 2 follow them.
                        for (index in 0 until size) {
                            Ye.o_2.x(actions[index])
                            if (index > 0) {
                                builder.a.a(U.i_2(itemKey, classification, index))
                            }
                        }
                    }
                    // Runs after the classification items, whichever way the classification turned
                    // out.
                    Kf.e_2.A(builder, context, editable, text, selection.a)
                } else {
                    addDefaultItems.invoke(builder)
                    if (text != null && selection != null) {
                        Kf.e_2.A(builder, context, editable, text, selection.a)
                    }
                }
                Q_2.a
            }

            // Delegates to CommentScreens.BlockSummaryView with flags from P_2.D(1).
            16 -> {
                val summary = first as BlockSummary
                val content = second as pc.e_2
                val composer = o as W_2
                CommentScreens.BlockSummaryView(summary, content, composer, P_2.D(1))
                Q_2.a
            }

            // Writes x and y into j and k of the handler state and records x as the new previous
            // value; y is not recorded.
            17 -> {
                val handler = first as d0.v_2
                val previous = second as Ref.FloatRef
                val x = o as Float
                val y = o1 as Float
                val state = handler.a
                state.j.i(x)
                state.k.i(y)
                previous.element = x
                Q_2.a
            }

            // Wraps content in M.n0_2(content, 2) inside x0.n.e and passes it to P2_2.a together
            // with textStyles.i.
            18 -> {
                val textStyles = first as Q2_2
                val content = second as x0.g_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    P2_2.a(textStyles.i, x0.n.e(905505767, M.n0_2(content, 2), composer), composer, 48)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Calls content with holder.a only when W allows it.
            19 -> {
                val content = first as pc.f_2
                val holder = second as A1_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    content.invoke(holder.a, composer, 0)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            20 -> {
                val providedValue = first as Ba.c_2
                val content = second as pc.e_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    // Passes d0.y1_2.a.a(providedValue) and content to P_2.a with flags 8.
                    P_2.a(d0.y1_2.a.a(providedValue), content, composer, 8)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Calls content with the captured scope and flags 6.
            21 -> {
                val content = first as x0.g_2
                val scope = second as x1_2
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    content.invoke(scope, composer, 6)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            22 -> {
                val content = first as pc.f_2
                val value = second as I1_2?
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    // Precondition: value must not be null here, since !! throws a
                    // NullPointerException when it is.
                    content.invoke(value!!, composer, 0)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Hands the captured list to content unchanged.
            23 -> {
                val content = first as pc.f_2
                val list = second as ArrayList<*>
                val composer = o as W_2
                val changedFlags = o1 as Int
                val shouldCompose = (changedFlags and 3) != 2
                val impl = composer as N_2
                if (impl.W(changedFlags and 1, shouldCompose)) {
                    content.invoke(list, composer, 0)
                } else {
                    impl.Z()
                }
                Q_2.a
            }

            // Passes the icon, the description and the iconTint colour from Dimens to d0.A0_2.b.
            24 -> {
                val icon = first as R0.g_2
                val description = second as String?
                val composer = o as W_2
                if (((o1 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    d0.A0_2.b(icon, description, null, Dimens.get(G0_2.a, composer).colors.iconTint(), composer, 0, 4)
                }
                Q_2.a
            }

            25 -> {
                val modifier = first as x_2
                val field = second as TextStyleHolder
                val composer = o as W_2
                if (((o1 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    // The string given to l1_2.A is built from txt_, then
                    // app.util3.N_2.F(field.id), then _placeholder, so fields with different F
                    // results get different strings.
                    val taggedModifier = l1_2.A(modifier, "txt_" + app.util3.N_2.F(field.id) + "_placeholder")
                    val placeholder = field.placeholder
                    val theme = G0_2.a
                    // The placeholder text uses the hint colour and hint style from the theme.
                    P2_2.b(
                        placeholder, taggedModifier, Dimens.get(theme, composer).hintColor, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, AppTypography.get(theme, composer).hintStyle, composer, 0, 0, 65528,
                    )
                }
                Q_2.a
            }

            // Delegates to androidx.lifecycle.A0_2.e with flags from P_2.D(9).
            26 -> {
                val field = first as TextStyleHolder
                val callback = second as pc.c_2
                val composer = o as W_2
                androidx.lifecycle.A0_2.e(field, callback, composer, P_2.D(9))
                Q_2.a
            }

            // Stores o1 into elements at the counter and then advances the counter; o is ignored.
            // For example, counter 0 writes slot 0 and leaves the counter at 1. Precondition: the
            // number of calls must not exceed elements.size, or the store throws
            // ArrayIndexOutOfBoundsException.
            27 -> {
                val elements = first as Array<fc.l_2>
                val counter = second as Ref.IntRef
                val element = o1 as fc.j_2
                elements[counter.element++] = element
                Q_2.a
            }

            // Delegates to CourseInfoProvider.CourseInfoView with flags from P_2.D(1).
            28 -> {
                val courseInfo = first as CourseInfo
                val host = second as androidx.fragment.app.H_2
                val composer = o as W_2
                CourseInfoProvider.CourseInfoView(courseInfo, host, composer, P_2.D(1))
                Q_2.a
            }

            else -> {
                // Reached by any caseId not listed above, and delegates to
                // CourseOutlineComposables.CourseItemView with flags from P_2.D(1).
                val modifier = first as x_2
                val courseItem = second as CourseItem
                val composer = o as W_2
                CourseOutlineComposables.CourseItemView(modifier, courseItem, composer, P_2.D(1))
                Q_2.a
            }
        }
    }
}
