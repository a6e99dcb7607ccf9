/*
 * Implements a two-argument function whose body is chosen by kind, so one class serves five
 * composable bodies. invoke casts the first argument to the composer and the second to an Int of
 * change bits. Kinds 0 to 3 test the low two bits of that Int before composing anything. Kinds 0
 * to 2 differ only in the integers passed to composer.f0 and in one extra I.h_2.p call in kind 0.
 * Within kinds 0 to 3, each composer.j0() is matched by a later composer.s(true), and each
 * composer.f0 call by a composer.s(false).
 */
package app.chat2

import app.actions.ActionInvoker
import app.common.CommonComponents
import app.panel.PanelComposables
import app.panel.PanelScreens
import app.theme.ThemeColors
import app.theme.ThemeTypography

/**
 * Composable lambda; [kind] selects the body. Kinds 0 to 2 show the action buttons in a padded box
 * unless [flag] is set, kind 3 lays out a titled panel and any other kind calls
 * [PanelScreens.headerSection].
 */
class ContentLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val content: () -> Unit,
    val trailing: () -> Unit,
) : (Any?, Any?) -> Any? {

    /** The last argument is ignored; lambdas built this way always take the last branch. */
    constructor(
        flag: Boolean,
        content: () -> Unit,
        trailing: () -> Unit,
        changed: Int) : this(4, flag, content, trailing)

    /**
     * The Byte is never read. Unlike the other public constructor, whose fourth Int is dropped,
     * this one stores its fourth Int as kind, so callers reach kinds 0 to 3 through this overload.
     */
    constructor(
        flag: Boolean,
        content: () -> Unit,
        trailing: () -> Unit,
        kind: Int,
        marker: Byte) : this(kind, flag, content, trailing)

    /**
     * p1 must be an n0.N_2 for kinds 0 to 3 and an n0.W_2 otherwise, and p2 must be a boxed Int
     * where it is read; a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as n0.N_2
                // The body is skipped only when the low two bits equal 2 and composer.H() is true.
                // For example, p2 = 6 gives 6 and 3 = 2, so H() decides. p2 = 7 gives 3, so the
                // body always runs.
                if (((p2 as Int) and 3) == 2 && composer.H()) {
                    composer.Z()
                } else {
                    // When flag is set nothing is laid out, but the else branch still calls
                    // composer.f0 with its own integer, so the composer.s(false) below has a
                    // matching call on both paths.
                    if (!flag) {
                        composer.f0(-1014145728)
                        val modifier = E0.x_2.a
                        // Only kind 0 passes the 16 and 32 modifier through I.h_2.p; kinds 1 and 2
                        // use the result of I.h_2.v directly.
                        val boxModifier = I.h_2.p(I.h_2.v(modifier, 16f, 32f))
                        val measurePolicy = I.o_2.d(E0.d_2.b, false)
                        val compositeKeyHash = n0.P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(boxModifier, composer)
                        val nodeFactory = e1.h_2.b_4
                        if (composer.b == null) {
                            n0.P_2.p()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        n0.P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        n0.P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        // The key hash is written when composer.T is set, or when the value read
                        // by composer.T() differs from compositeKeyHash taken above. An unchanged
                        // hash is therefore not written again.
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        n0.P_2.A(materialized, composer, e1.h_2.c_4)
                        // actionButtons runs between composer.j0() and composer.s(true), so the
                        // buttons are composed inside this box; content and trailing are passed
                        // straight through.
                        CommonComponents.actionButtons(content, trailing, composer, 0)
                        composer.s(true)
                    } else {
                        composer.f0(-1024718774)
                    }
                    composer.s(false)
                }
            }
            1 -> {
                val composer = p1 as n0.N_2
                if (((p2 as Int) and 3) == 2 && composer.H()) {
                    composer.Z()
                } else {
                    if (!flag) {
                        composer.f0(-748102483)
                        val modifier = E0.x_2.a
                        val boxModifier = I.h_2.v(modifier, 16f, 32f)
                        val measurePolicy = I.o_2.d(E0.d_2.b, false)
                        val compositeKeyHash = n0.P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(boxModifier, composer)
                        val nodeFactory = e1.h_2.b_4
                        if (composer.b == null) {
                            n0.P_2.p()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        n0.P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        n0.P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        n0.P_2.A(materialized, composer, e1.h_2.c_4)
                        CommonComponents.actionButtons(content, trailing, composer, 0)
                        composer.s(true)
                    } else {
                        composer.f0(-757884812)
                    }
                    composer.s(false)
                }
            }
            2 -> {
                val composer = p1 as n0.N_2
                if (((p2 as Int) and 3) == 2 && composer.H()) {
                    composer.Z()
                } else {
                    if (!flag) {
                        composer.f0(1824845384)
                        val modifier = E0.x_2.a
                        val boxModifier = I.h_2.v(modifier, 16f, 32f)
                        val measurePolicy = I.o_2.d(E0.d_2.b, false)
                        val compositeKeyHash = n0.P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(boxModifier, composer)
                        val nodeFactory = e1.h_2.b_4
                        if (composer.b == null) {
                            n0.P_2.p()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(nodeFactory)
                        } else {
                            composer.t0()
                        }
                        n0.P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        n0.P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        n0.P_2.A(materialized, composer, e1.h_2.c_4)
                        CommonComponents.actionButtons(content, trailing, composer, 0)
                        composer.s(true)
                    } else {
                        composer.f0(1816357057)
                    }
                    composer.s(false)
                }
            }
            3 -> {
                // Unlike kinds 0 to 2, the skip test goes through composer.W, which receives bit 0
                // of changed and whether the low two bits differ from 2. For example, changed = 2
                // gives W(0, false) and changed = 3 gives W(1, true).
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as n0.N_2
                val composing = composer.W(changed and 1, shouldCompose)
                // The applier is read once here and null-checked before the column node is set up,
                // as composer.b is in kinds 0 to 2.
                val applier = composer.b
                if (composing) {
                    val modifier = E0.x_2.a
                    val spacing = 4f
                    // spacing is 4 and is used twice: for the column modifier and as the second
                    // argument of I.h_2.y for the body text below.
                    val columnModifier = I.h_2.u(modifier, spacing)
                    val arrangement = I.c_2.d
                    val columnPolicy = I.u_2.a(arrangement, E0.d_2.n, composer, 0)
                    // Here the key hash comes from composer.U.hashCode(). For the column it is
                    // handed to n0.P_2.A with no comparison, unlike the compare-before-write in
                    // kinds 0 to 2.
                    val columnKeyHash = composer.U.hashCode()
                    val columnLocalMap = composer.n()
                    val columnMaterialized = qb.B_2.G(columnModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        n0.P_2.p()
                    }
                    composer.j0()
                    if (composer.T) {
                        composer.m(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                    val setResolvedLocals = e1.h_2.e_3
                    n0.P_2.A(columnLocalMap, composer, setResolvedLocals)
                    val setCompositeKeyHash = e1.h_2.i
                    n0.P_2.A(columnKeyHash, composer, setCompositeKeyHash)
                    val applyOnDeactivated = e1.h_2.j
                    n0.P_2.v(composer, applyOnDeactivated)
                    val setModifier = e1.h_2.c_4
                    n0.P_2.A(columnMaterialized, composer, setModifier)
                    // A box nested in the column holds the title and the close button. Its
                    // composer.j0() is matched by the composer.s(true) right after the close
                    // button, and the column's by the last composer.s(true).
                    val boxPolicy = I.o_2.d(E0.d_2.b, false)
                    val boxKeyHash = composer.U.hashCode()
                    val boxLocalMap = composer.n()
                    val boxMaterialized = qb.B_2.G(modifier, composer)
                    composer.j0()
                    if (composer.T) {
                        composer.m(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    n0.P_2.A(boxPolicy, composer, setMeasurePolicy)
                    n0.P_2.A(boxLocalMap, composer, setResolvedLocals)
                    // For the box, the key hash, its setter and applyOnDeactivated all go through
                    // one A.U_2.w call instead of the separate steps used for the column.
                    A.U_2.w(boxKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
                    n0.P_2.A(boxMaterialized, composer, setModifier)
                    val boxScope = I.t_2.a
                    // Both children of the box go through boxScope.a: the title with E0.d_2.e, and
                    // the close button with E0.d_2.d.
                    val titleModifier = boxScope.a(I.y0.c(modifier, 1.0f), E0.d_2.e)
                    val title = h7.o_2.Q(2131951894, composer)
                    val theme = app.suspend.G0_2.a
                    app.suspend.P2_2.b(title, titleModifier, ThemeColors.colors(theme, composer).textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, composer).titleStyle, composer, 0, 0, 65528)
                    val closeModifier = boxScope.a(modifier, E0.d_2.d)
                    val trailingChanged = composer.j(trailing)
                    var onClose = composer.T()
                    // The click handler is remembered and rebuilt only when the callback changes.
                    if (trailingChanged || onClose === n0.n.b) {
                        // The close handler wraps trailing in ActionInvoker(1, ...), while the
                        // button further down wraps content in ActionInvoker(2, ...). The new
                        // instance is handed to composer.q0.
                        onClose = ActionInvoker(1, trailing)
                        composer.q0(onClose)
                    }
                    d0.y0.a(onClose as () -> Unit, closeModifier, false, PanelComposables.iconContent, composer, 24576, 12)
                    composer.s(true)
                    // The body text takes I.h_2.y with spacing as its second value and 13 as its
                    // last, then I.y0.c with 1.0f, the same factor the title uses.
                    val bodyModifier = I.y0.c(I.h_2.y(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f)
                    app.suspend.P2_2.b(h7.o_2.Q(2131951893, composer), bodyModifier, ThemeColors.colors(theme, composer).textColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ThemeTypography.typography(theme, composer).bodyStyle, composer, 48, 0, 65528)
                    // The text button, and the remembered content handler it needs, exist only
                    // when flag is set. That handler is rebuilt under the same changed-or-empty
                    // test as the close handler. Without flag only composer.f0 runs with a
                    // different key, which keeps the composer.s(false) below matched.
                    if (flag) {
                        composer.f0(-1374478904)
                        val buttonModifier = I.h_2.y(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val buttonText = h7.o_2.Q(2131951900, composer)
                        val contentChanged = composer.j(content)
                        var onButtonClick = composer.T()
                        if (contentChanged || onButtonClick === n0.n.b) {
                            onButtonClick = ActionInvoker(2, content)
                            composer.q0(onButtonClick)
                        }
                        CommonComponents.textButton(buttonModifier, buttonText, onButtonClick as () -> Unit, false, 0L, 0L, 0L, null, composer, 6, 248)
                    } else {
                        composer.f0(-1418055883)
                    }
                    composer.s(false)
                    // This composer.s(true) matches the column's composer.j0(); the box's was
                    // matched earlier.
                    composer.s(true)
                } else {
                    composer.Z()
                }
            }
            else -> {
                // The default branch casts p1 to n0.W_2 rather than n0.N_2 and never reads p2. It
                // passes n0.P_2.D(1) as the changed value instead.
                val composer = p1 as n0.W_2
                PanelScreens.headerSection(flag, content, trailing, composer, n0.P_2.D(1))
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
