/*
 * Builds one of five composable bodies, chosen by kind, and wires the same confirm and dismiss
 * actions into each. invoke receives a composer and a changed bitmask. Kinds 0 and 1 build their
 * whole layout inline by opening and closing nested nodes on the composer in a strict order. Kind
 * 2 and the default branch hand both actions to DialogComponents.ConfirmDialog or
 * OptionsScreen.OptionsContent. Kind 3 emits a padded list whose ActionListContent is rebuilt when
 * either action changes. invoke never calls confirmAction or dismissAction itself; it only passes
 * them to the controls it creates.
 */
package app.profile

import I.n0_2
import I.s0_2
import I.w0_2
import I.y0

import app.suspend.A0_2
import app.suspend.G0_2
import app.suspend.P2_2

import design.DesignLambdas
import design.ThemeShapes

import dialogs.DialogComponents

import app.semantics.l1_2

import icons.DialogIcons

import lists.ActionListContent

import n0.N_2
import n0.P_2
import n0.W_2

import options.OptionsScreen

import theme.ThemeColors
import theme.ThemeTypography

class ProfileDialogs(
    @JvmField val confirmAction: () -> Unit,
    @JvmField val dismissAction: () -> Unit,
    @JvmField val kind: Int
) : (W_2, Int) -> Unit {

    // The third argument is ignored; the last one selects the content.
    constructor(confirmAction: () -> Unit, dismissAction: () -> Unit, unused: Int, kind: Int) :
        this(confirmAction, dismissAction, kind)

    override fun invoke(composer: W_2, changed: Int) {
        // kind values 0 to 3 each select a fixed body; every other value, negatives included,
        // reaches the else branch.
        when (kind) {
            // The low two bits of changed are checked first, and (composer as N_2).H() is called
            // only when they equal 2; if H() also returns true, only Z() runs and nothing is
            // emitted. Example: changed = 6 gives 6 and 3 = 2, so H() decides, while changed = 1
            // gives 1 and the layout is built directly.
            0 -> {
                // Leave-profile dialog: text column on the left, buttons column on the right.
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifier = E0.x_2.a
                    val rowModifier = I.h_2.y(I.h_2.w(modifier, 40f, 0.0f, 2), 0.0f, 48f, 0.0f, 38f, 5)
                    val verticalAlignment = E0.d_2.l
                    val rowPolicy = s0_2.a(I.c_2.g, verticalAlignment, composer, 54)
                    val hash = P_2.l(composer)
                    val impl = composer as N_2
                    val applier = impl.b
                    val locals = impl.n()
                    val materialized = qb.B_2.G(rowModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    // When impl.b is null, P_2.p() is called, and the node is then opened anyway.
                    if (applier == null) {
                        P_2.p()
                    }
                    // Each impl.j0() in this branch is paired with a later impl.s(true); the row
                    // opened here is closed by the last of the two calls at the end of the branch,
                    // after both columns.
                    impl.j0()
                    // impl.T chooses between impl.m with the shared nodeFactory and impl.t0(); all
                    // three nodes in this branch make the same choice with the same factory.
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(locals, composer, setLocals)
                    val setHash = e1.h_2.i
                    // setHash is applied only when impl.T is true or the value read by impl.T()
                    // differs from the hash captured by P_2.l; the two column nodes repeat this
                    // check with their own hashes.
                    if (impl.T || impl.T() != hash) {
                        android.support.v4.media.l_2.p(hash, impl, hash, setHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(materialized, composer, setModifier)

                    val rowScope = w0_2.a
                    val textColumnModifier = rowScope.b(modifier, 1.0f)
                    val horizontalAlignment = E0.d_2.o
                    val columnArrangement = I.c_2.d
                    val textColumnPolicy = I.u_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val textColumnHash = P_2.l(composer)
                    val textColumnLocals = impl.n()
                    val textColumnMaterialized = qb.B_2.G(textColumnModifier, composer)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(textColumnPolicy, composer, setMeasurePolicy)
                    P_2.A(textColumnLocals, composer, setLocals)
                    if (impl.T || impl.T() != textColumnHash) {
                        android.support.v4.media.l_2.p(textColumnHash, impl, textColumnHash, setHash)
                    }
                    P_2.A(textColumnMaterialized, composer, setModifier)

                    // Inside the text column, the code emits an accent-tinted image, an I.h_2.c
                    // call with 20f, the title, a second I.h_2.c call with 8f and the description;
                    // title and description share centerAlign.
                    val iconModifier = y0.k(modifier, 100f)
                    val painter = hc.b_2.D(2131231559, composer)
                    val theme = G0_2.a
                    A0_2.a(painter, null, iconModifier, ThemeColors.appColors(theme, composer).palette.accent(), composer, 432, 0)
                    I.h_2.c(y0.e(modifier, 20f), composer)
                    val titleModifier = y0.c(l1_2.A(modifier, "txt_leave_profile_dialog_title"), 1.0f)
                    val title = h7.o_2.Q(2131952578, composer)
                    val titleColor = ThemeColors.appColors(theme, composer).textPrimary
                    val titleStyle = ThemeTypography.appTypography(theme, composer).title
                    val centerAlign = A1.y_2.e
                    P2_2.b(title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                            65016)
                    I.h_2.c(y0.e(modifier, 8f), composer)
                    val descriptionModifier = y0.c(l1_2.A(modifier, "txt_leave_profile_dialog_description"), 1.0f)
                    val description = h7.o_2.Q(2131952561, composer)
                    val descriptionColor = ThemeColors.appColors(theme, composer).textSecondary
                    val descriptionStyle = ThemeTypography.appTypography(theme, composer).body
                    P2_2.b(description, descriptionModifier, descriptionColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                            65016)
                    // This closes only the text column; the row stays open, so the I.h_2.c call
                    // and the button column that follow are emitted inside it.
                    impl.s(true)

                    I.h_2.c(y0.n(modifier, 42f), composer)

                    val buttonColumnModifier = rowScope.b(modifier, 1.0f)
                    val buttonColumnPolicy = I.u_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val buttonColumnHash = P_2.l(composer)
                    val buttonColumnLocals = impl.n()
                    val buttonColumnMaterialized = qb.B_2.G(buttonColumnModifier, composer)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(buttonColumnPolicy, composer, setMeasurePolicy)
                    P_2.A(buttonColumnLocals, composer, setLocals)
                    if (impl.T || impl.T() != buttonColumnHash) {
                        android.support.v4.media.l_2.p(buttonColumnHash, impl, buttonColumnHash, setHash)
                    }
                    P_2.A(buttonColumnMaterialized, composer, setModifier)
                    // confirmAction goes to the primary button and dismissAction to the secondary
                    // one, with an I.h_2.c call at 16f between them.
                    DialogComponents.PrimaryButton(null, h7.o_2.Q(2131952577, composer), confirmAction, false, 0L, 0L, null, composer, 0, 121)
                    I.h_2.c(y0.e(modifier, 16f), composer)
                    DialogComponents.SecondaryButton(null, h7.o_2.Q(2131952576, composer), dismissAction, false, 0L, 0L, 0L, null, composer, 0, 249)
                    // The first close ends the button column and the second ends the row; dropping
                    // either leaves a node open.
                    impl.s(true)
                    impl.s(true)
                }
            }
            // Kind 1 checks changed and H() in the same way as kind 0 before building anything.
            1 -> {
                // Logout dialog: close button, icon, title and logout button.
                if ((changed and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifier = E0.x_2.a
                    val baseModifier = y0.c(C.t_2.v(modifier, C.t_2.s(composer)), 1.0f)
                    val theme = G0_2.a
                    // The modifier layers C.t_2.e with the surface color, then I0.j_2.c, then
                    // C.t_2.g with width 1f and the border color, in that order, and all three use
                    // the same container shape.
                    val clippedModifier = I0.j_2.c(C.t_2.e(baseModifier, ThemeColors.appColors(theme, composer).palette.surface(), ThemeShapes.appShapes(theme, composer).container),
                            ThemeShapes.appShapes(theme, composer).container)
                    val borderedModifier = C.t_2.g(clippedModifier, 1f, ThemeColors.appColors(theme, composer).border, ThemeShapes.appShapes(theme, composer).container)
                    // spacing is the second argument of I.h_2.v and of both y0.k calls around the
                    // title, so changing it here changes all three.
                    val spacing = 36f
                    val paddedModifier = I.h_2.v(borderedModifier, 40f, spacing)
                    val impl = composer as N_2
                    val applier = impl.b
                    // impl.T() is read once; if it returns n0.n.b, a new DesignLambdas(11) is
                    // created and passed to impl.q0, otherwise the returned value is used as
                    // semanticsBlock.
                    var semanticsBlock = impl.T()
                    if (semanticsBlock === n0.n.b) {
                        semanticsBlock = DesignLambdas(11)
                        impl.q0(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val columnModifier = m1.u_2.a(paddedModifier, false, semanticsBlock as (Any?) -> Unit)
                    val horizontalAlignment = E0.d_2.o
                    val columnPolicy = I.u_2.a(I.c_2.d, horizontalAlignment, composer, 48)
                    val hash = P_2.l(composer)
                    val locals = impl.n()
                    val materialized = qb.B_2.G(columnModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        P_2.p()
                    }
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(locals, composer, setLocals)
                    val setHash = e1.h_2.i
                    if (impl.T || impl.T() != hash) {
                        android.support.v4.media.l_2.p(hash, impl, hash, setHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(materialized, composer, setModifier)

                    val boxModifier = y0.c(modifier, 1.0f)
                    val boxPolicy = I.o_2.d(E0.d_2.g, false)
                    val boxHash = P_2.l(composer)
                    val boxLocals = impl.n()
                    val boxMaterialized = qb.B_2.G(boxModifier, composer)
                    impl.j0()
                    if (impl.T) {
                        impl.m(nodeFactory)
                    } else {
                        impl.t0()
                    }
                    P_2.A(boxPolicy, composer, setMeasurePolicy)
                    P_2.A(boxLocals, composer, setLocals)
                    if (impl.T || impl.T() != boxHash) {
                        android.support.v4.media.l_2.p(boxHash, impl, boxHash, setHash)
                    }
                    P_2.A(boxMaterialized, composer, setModifier)
                    val closeModifier = y0.k(l1_2.A(modifier, "ib_close"), 24f)
                    val closeIcon = DialogIcons.closeIcon
                    // In kind 1, this close control tagged ib_close is the only place
                    // dismissAction is used.
                    d0.y0.a(dismissAction, closeModifier, false, closeIcon, composer, 24624, 12)
                    impl.s(true)

                    val iconModifier = y0.e(y0.n(modifier, 88f), 85f)
                    A0_2.a(hc.b_2.D(2131231555, composer), null, iconModifier, ThemeColors.appColors(theme, composer).palette.accent(), composer, 432, 0)
                    I.h_2.c(y0.k(modifier, spacing), composer)
                    val titleModifier = l1_2.A(modifier, "txt_logout_dialog_title")
                    val title = h7.o_2.Q(2131952582, composer)
                    val titleColor = ThemeColors.appColors(theme, composer).textPrimary
                    val titleStyle = ThemeTypography.appTypography(theme, composer).title
                    val centerAlign = A1.y_2.e
                    P2_2.b(title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                            65016)
                    I.h_2.c(y0.k(modifier, spacing), composer)
                    val logoutText = h7.o_2.Q(2131952581, composer)
                    val logoutIcon = DialogIcons.logoutIcon
                    // confirmAction drives the button with the logout text and
                    // DialogIcons.logoutIcon; the s(true) that follows closes the outer column
                    // opened at the start of this branch.
                    DialogComponents.ButtonWithIcon(null, logoutText, confirmAction, false, 0L, 0L, logoutIcon, composer, 1572864, 57)
                    impl.s(true)
                }
            }
            // Kind 2 forwards both actions unchanged and passes P_2.D(1) in place of changed.
            2 -> {
                DialogComponents.ConfirmDialog(confirmAction, dismissAction, composer, P_2.D(1))
            }
            3 -> {
                // Scrollable list with both actions, skipped when nothing changed.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as N_2
                if (impl.W(forceFlag, shouldCompose)) {
                    val modifier = E0.x_2.a
                    val fillModifier = y0.c
                    modifier.f(fillModifier)
                    val vertical = 10f
                    val horizontal = 24f
                    val contentPadding = n0_2(horizontal, vertical, horizontal, vertical)
                    // The non-short-circuit or calls impl.j on both actions every time, even when
                    // the first one already returns true.
                    val actionsChanged = impl.j(confirmAction) or impl.j(dismissAction)
                    var content = impl.T()
                    // content is rebuilt and passed to impl.q0 when either action changed or
                    // impl.T() returned n0.n.b; otherwise the earlier content is passed on
                    // unchanged.
                    if (actionsChanged || content === n0.n.b) {
                        content = ActionListContent(confirmAction, dismissAction, 1)
                        impl.q0(content)
                    }
                    // qb.B_2.g receives fillModifier, which is y0.c itself, and content as its
                    // function argument; the cast requires content to be a one-argument function.
                    @Suppress("UNCHECKED_CAST")
                    qb.B_2.g(fillModifier, null, contentPadding, null, null, null, false, null, content as (Any?) -> Unit, impl, 6, 506)
                } else {
                    impl.Z()
                }
            }
            else -> {
                // As in kind 2, both actions pass straight through, and changed is replaced by
                // P_2.D(1).
                OptionsScreen.OptionsContent(confirmAction, dismissAction, composer, P_2.D(1))
            }
        }
    }
}
