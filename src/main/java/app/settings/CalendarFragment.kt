/*
 * Renders one of several settings UI pieces, chosen by variant, and uses onClick as the shared
 * action. Variant 0 builds a column that holds a box of two cached vector icons, then a title, a
 * body text and a filled button. Variants 1 and 3 wrap a clickable row in a column, and variant 5
 * builds a clickable row of accent-coloured text and an icon. Variants 2, 4 and 6 delegate to
 * SettingsSections, and the rest render a text button. Every branch that builds a node follows the
 * same order: read the policy, locals and modifier, start the node with j0, run the setters, and
 * end it with s(true).
 */
package app.settings

import I.s0_2
import I.y0
import L0.H0_2
import L0.I_2
import L0.L0_2
import app.actions.CallbackAction
import app.buttons.Buttons
import app.rows.ClickableRows
import app.sections.SettingsSections
import app.theme.ThemeColors
import app.theme.ThemeTypography
import bc.Q_2
import app.suspend.A0_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.semantics.l1_2
import n0.N_2
import n0.P_2
import n0.W_2
import qb.B_2

/**
 * The pair of variant and onClick is the whole state, and invoke reads both on every call, so one
 * instance renders the same piece each time.
 */
class CalendarFragment(@JvmField val variant: Int, @JvmField val onClick: pc.a_2) : pc.e_2 {

    /**
     * Drops flags and reorders the other two arguments into the primary order, so
     * CalendarFragment(cb, 0, 3) builds the same object as CalendarFragment(3, cb).
     */
    constructor(onClick: pc.a_2, flags: Int, variant: Int) : this(variant, onClick)

    /**
     * Both arguments arrive untyped and are cast at once, so a composerArg that is not a W_2 or a
     * changedArg that is not an Int throws ClassCastException before anything is emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as W_2
        val changed = changedArg as Int
        when (variant) {
            0 -> {
                // Skip check: with changed = 6, 6 and 3 is 2, so if H() on the composer also
                // returns true, Z() is called and nothing is emitted. With changed = 7 the low
                // bits are 3, and the content is built.
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifier = E0.x_2.a
                    // Column node
                    val columnModifier = I.h_2.w(modifier, 20f, 0f, 2)
                    val centerHorizontally = E0.d_2.o
                    // The column policy combines I.c_2.d with centerHorizontally, and it is
                    // written into the node through setMeasurePolicy only after the node has been
                    // started.
                    val columnPolicy = I.u_2.a(I.c_2.d, centerHorizontally, composer, 48)
                    val columnKeyHash = P_2.l(composer)
                    val impl = composer as N_2
                    val applier = impl.b
                    val columnLocals = impl.n()
                    val columnMaterialized = B_2.G(columnModifier, composer)
                    val nodeConstructor = e1.h_2.b_4
                    // A null applier ends composition here: P_2.p() runs and a
                    // NullPointerException is thrown before j0, so no node is left started without
                    // its closing s(true).
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    // This j0 opens the column node, which stays open until the last s(true) of
                    // this branch, so the box opened next is nested inside it.
                    impl.j0()
                    // When impl.T is true the node constructor is passed to m, and otherwise t0 is
                    // called. The four setters after it run in both cases.
                    if (impl.T) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(columnLocals, composer, setLocals)
                    val setKeyHash = e1.h_2.i
                    // The key hash is written only when impl.T is true or the value from T()
                    // differs from columnKeyHash, so an unchanged hash causes no write.
                    if (impl.T || impl.T() != columnKeyHash) {
                        android.support.v4.media.l_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(columnMaterialized, composer, setModifier)

                    // Box node holding the two icons
                    val boxModifier = I.h_2.w(modifier, 0f, 28f, 1)
                    val boxPolicy = I.o_2.d(E0.d_2.f, false)
                    val boxKeyHash = P_2.l(composer)
                    val boxLocals = impl.n()
                    val boxMaterialized = B_2.G(boxModifier, composer)
                    // The box reuses the column's node constructor and setters, and only its
                    // policy, locals, key hash and modifier differ.
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.t0()
                    }
                    P_2.A(boxPolicy, composer, setMeasurePolicy)
                    P_2.A(boxLocals, composer, setLocals)
                    if (impl.T || impl.T() != boxKeyHash) {
                        android.support.v4.media.l_2.p(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    P_2.A(boxMaterialized, composer, setModifier)

                    val calendarModifier = y0.e(y0.c(modifier, 1f), 148f)
                    val theme = G0_2.a
                    val calendarTint = ThemeColors.colors(theme, composer).contentColor
                    // Icon vector is built once and cached
                    var calendarIcon = j0.a_2.a
                    // The cache is the static field j0.a_2.a, so the path is built on the first
                    // pass that finds it null, and every later pass in any instance reuses the
                    // stored vector.
                    if (calendarIcon == null) {
                        val calendarBuilder = R0.e_2("Rounded.CalendarToday", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val calendarFill = H0_2(I_2.c)
                        val calendarStroke = L0_2.c
                        val calendarPath = R0.h_2()
                        calendarPath.i(20f, 3f)
                        calendarPath.f(-1f)
                        calendarPath.g(19f, 2f)
                        calendarPath.d(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                        calendarPath.l(-1f, 0.45f, -1f, 1f)
                        calendarPath.n(1f)
                        calendarPath.g(7f, 3f)
                        calendarPath.g(7f, 2f)
                        calendarPath.d(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                        calendarPath.l(-1f, 0.45f, -1f, 1f)
                        calendarPath.n(1f)
                        calendarPath.g(4f, 3f)
                        calendarPath.d(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        calendarPath.n(16f)
                        calendarPath.d(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        calendarPath.f(16f)
                        calendarPath.d(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        calendarPath.g(22f, 5f)
                        calendarPath.d(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        calendarPath.b()
                        calendarPath.i(19f, 21f)
                        calendarPath.g(5f, 21f)
                        calendarPath.d(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                        calendarPath.g(4f, 8f)
                        calendarPath.f(16f)
                        calendarPath.n(12f)
                        calendarPath.d(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                        calendarPath.b()
                        // The path commands must all be issued before calendarPath.a is added to
                        // the builder with its fill and stroke. Only then is calendarBuilder.b()
                        // called, and its result is both drawn and stored in the cache.
                        R0.e_2.a(calendarBuilder, calendarPath.a, 0, calendarFill, calendarStroke)
                        calendarIcon = calendarBuilder.b()
                        j0.a_2.a = calendarIcon
                    }
                    A0_2.b(calendarIcon, null, calendarModifier, calendarTint, composer, 432, 0)

                    val renewModifier = y0.e(I.h_2.y(y0.c(modifier, 1f), 0f, 30f, 0f, 0f, 13), 60f)
                    val renewTint = ThemeColors.colors(theme, composer).contentColor
                    // Same build-once pattern as the calendar icon, cached in h0.b_2.a under the
                    // name Filled.Autorenew.
                    var renewIcon = h0.b_2.a
                    if (renewIcon == null) {
                        val renewBuilder = R0.e_2("Filled.Autorenew", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val renewFill = H0_2(I_2.c)
                        val renewStroke = L0_2.c
                        val renewPath = R0.h_2()
                        renewPath.i(12f, 6f)
                        renewPath.n(3f)
                        renewPath.h(4f, -4f)
                        renewPath.h(-4f, -4f)
                        renewPath.n(3f)
                        renewPath.d(-4.42f, 0f, -8f, 3.58f, -8f, 8f)
                        renewPath.d(0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f)
                        renewPath.g(6.7f, 14.8f)
                        renewPath.d(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f)
                        renewPath.d(0f, -3.31f, 2.69f, -6f, 6f, -6f)
                        renewPath.b()
                        renewPath.i(18.76f, 7.74f)
                        renewPath.g(17.3f, 9.2f)
                        renewPath.d(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f)
                        renewPath.d(0f, 3.31f, -2.69f, 6f, -6f, 6f)
                        renewPath.n(-3f)
                        renewPath.h(-4f, 4f)
                        renewPath.h(4f, 4f)
                        renewPath.n(-3f)
                        renewPath.d(4.42f, 0f, 8f, -3.58f, 8f, -8f)
                        renewPath.d(0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f)
                        renewPath.b()
                        R0.e_2.a(renewBuilder, renewPath.a, 0, renewFill, renewStroke)
                        renewIcon = renewBuilder.b()
                        h0.b_2.a = renewIcon
                    }
                    A0_2.b(renewIcon, null, renewModifier, renewTint, composer, 432, 0)
                    // Closes the box, so both icons are its children and the title, body and
                    // button that follow go into the still-open column.
                    impl.s(true)

                    val titleModifier = y0.c(modifier, 1f)
                    val centerAlign = A1.y_2.e
                    // Title and body share centerAlign wrapped in A1.y_2 and the theme's
                    // contentColor, and differ only in their string ID and text style.
                    val title = h7.o_2.Q(2131952558, composer)
                    val titleStyle = ThemeTypography.typography(theme, composer).titleStyle
                    P2_2.b(title, titleModifier, ThemeColors.colors(theme, composer).contentColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 48, 0, 65016)
                    // The same 16f value goes into the call after the title and the call after the
                    // body, and 24f is used after the button.
                    val spacing = 16f
                    I.h_2.c(y0.e(modifier, spacing), composer)
                    val bodyModifier = y0.c(modifier, 1f)
                    val body = h7.o_2.Q(2131952559, composer)
                    val bodyStyle = ThemeTypography.typography(theme, composer).bodyStyle
                    P2_2.b(body, bodyModifier, ThemeColors.colors(theme, composer).contentColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0,
                            null, bodyStyle, composer, 48, 0, 65016)
                    I.h_2.c(y0.e(modifier, spacing), composer)
                    val buttonModifier = y0.c(modifier, 0.75f)
                    val buttonText = h7.o_2.Q(2131952596, composer)
                    // Remembered click callback, recreated when onClick changes
                    val callbackChanged = impl.j(onClick)
                    var callback = impl.T()
                    // A new CallbackAction(5, onClick) is created and stored with q0 when j
                    // reports onClick as changed or T() returns n0.n.b. Otherwise the earlier
                    // instance is cast and passed to filledButton unchanged.
                    if (callbackChanged || callback === n0.n.b) {
                        callback = CallbackAction(5, onClick)
                        impl.q0(callback)
                    }
                    Buttons.filledButton(buttonModifier, buttonText, callback as pc.a_2, false, 0L, 0L, null, composer, 6, 120)
                    I.h_2.c(y0.e(modifier, 24f), composer)
                    // Closes the column, so every j0 in this branch now has its matching s(true).
                    impl.s(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    // Variants 1 and 3 differ only in the string ID given to clickableRow. Each
                    // wraps one row in a column node, opened and closed with the same sequence as
                    // variant 0.
                    val rowModifier = y0.c(E0.x_2.a, 1f)
                    val arrangement = I.c_2.d
                    val policy = I.u_2.a(arrangement, E0.d_2.n, composer, 0)
                    val keyHash = P_2.l(composer)
                    val impl = composer as N_2
                    val locals = impl.n()
                    val materialized = B_2.G(rowModifier, composer)
                    val nodeConstructor = e1.h_2.b_4
                    if (impl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.t0()
                    }
                    P_2.A(policy, composer, e1.h_2.f_3)
                    P_2.A(locals, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (impl.T || impl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    P_2.A(materialized, composer, e1.h_2.c_4)
                    // onClick goes straight to clickableRow, with no remembered CallbackAction as
                    // in variants 0 and 5.
                    ClickableRows.clickableRow(0, 2, h7.o_2.Q(2131952592, composer), composer, onClick, false)
                    impl.s(true)
                }
            }
            // The delegating variants 2, 4 and 6 do not check changed and always call through,
            // passing P_2.D(1) as the last argument.
            2 -> SettingsSections.actionSheet(onClick, composer, P_2.D(1))
            3 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val rowModifier = y0.c(E0.x_2.a, 1f)
                    val arrangement = I.c_2.d
                    val policy = I.u_2.a(arrangement, E0.d_2.n, composer, 0)
                    val keyHash = P_2.l(composer)
                    val impl = composer as N_2
                    val locals = impl.n()
                    val materialized = B_2.G(rowModifier, composer)
                    val nodeConstructor = e1.h_2.b_4
                    if (impl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.t0()
                    }
                    P_2.A(policy, composer, e1.h_2.f_3)
                    P_2.A(locals, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (impl.T || impl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    P_2.A(materialized, composer, e1.h_2.c_4)
                    ClickableRows.clickableRow(0, 2, h7.o_2.Q(2131951937, composer), composer, onClick, false)
                    impl.s(true)
                }
            }
            4 -> SettingsSections.actionCard(onClick, composer, P_2.D(1))
            5 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifier = E0.x_2.a
                    val impl = composer as N_2
                    // Remembered click callback, recreated when onClick changes
                    val callbackChanged = impl.j(onClick)
                    var callback = impl.T()
                    if (callbackChanged || callback === n0.n.b) {
                        callback = CallbackAction(18, onClick)
                        impl.q0(callback)
                    }
                    val clickableModifier = C.t_2.k(modifier, null, callback as pc.a_2, 7)
                    val rowModifier = I.h_2.u(clickableModifier, 20f)
                    val arrangement = I.c_2.g
                    // Unlike the column branches, this policy comes from s0_2.a with I.c_2.g and
                    // E0.d_2.k, and every later call receives impl rather than composer.
                    val policy = s0_2.a(arrangement, E0.d_2.k, impl, 6)
                    val keyHash = P_2.l(impl)
                    val locals = impl.n()
                    val materialized = B_2.G(rowModifier, impl)
                    val nodeConstructor = e1.h_2.b_4
                    if (impl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.t0()
                    }
                    P_2.A(policy, impl, e1.h_2.f_3)
                    P_2.A(locals, impl, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    if (impl.T || impl.T() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    P_2.A(materialized, impl, e1.h_2.c_4)
                    // The "txt_logout" tag is applied through l1_2.A to the base modifier, not the
                    // clickable one, so it marks only the text, while the click handler sits on
                    // the row.
                    val logoutModifier = l1_2.A(modifier, "txt_logout")
                    val logoutText = h7.o_2.Q(2131952581, impl)
                    val theme = G0_2.a
                    val logoutStyle = ThemeTypography.typography(theme, impl).titleStyle
                    P2_2.b(logoutText, logoutModifier, ThemeColors.colors(theme, impl).accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, logoutStyle, impl,
                            48, 0, 65528)
                    // Both the icon and the text use accentColor, where variant 0 uses
                    // contentColor.
                    A0_2.a(hc.b_2.D(2131231557, impl), null, null, ThemeColors.colors(theme, impl).accentColor, impl, 48, 4)
                    impl.s(true)
                }
            }
            6 -> SettingsSections.actionBanner(onClick, composer, P_2.D(1))
            7 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    // Variants 7 to 11 differ only in the string ID. Each checks the same skip
                    // condition before calling textButton with onClick.
                    Buttons.textButton(null, h7.o_2.Q(2131951861, composer), onClick, false, 0L, null, composer, 0, 57)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    Buttons.textButton(null, h7.o_2.Q(2131952277, composer), onClick, false, 0L, null, composer, 0, 57)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    Buttons.textButton(null, h7.o_2.Q(2131951955, composer), onClick, false, 0L, null, composer, 0, 57)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    Buttons.textButton(null, h7.o_2.Q(2131952279, composer), onClick, false, 0L, null, composer, 0, 57)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    Buttons.textButton(null, h7.o_2.Q(2131952278, composer), onClick, false, 0L, null, composer, 0, 57)
                }
            }
            12 -> {
                val impl = composer as N_2
                // Variant 12 and the default pass changed and 1, plus whether the low bits differ
                // from 2, to W. For changed = 2 that is W(0, false). Only a true result renders
                // the button, and otherwise Z() is called.
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    Buttons.textButton(null, h7.o_2.Q(2131951901, impl), onClick, false, 0L, null, impl, 0, 57)
                } else {
                    impl.Z()
                }
            }
            else -> {
                // Any variant not matched above lands here and renders the same string ID as
                // variant 7.
                val impl = composer as N_2
                if (impl.W(changed and 1, (changed and 3) != 2)) {
                    Buttons.textButton(null, h7.o_2.Q(2131951861, impl), onClick, false, 0L, null, impl, 0, 57)
                } else {
                    impl.Z()
                }
            }
        }
        // Every branch returns the same Q_2.a, so callers get no value from the content.
        return Q_2.a
    }
}
