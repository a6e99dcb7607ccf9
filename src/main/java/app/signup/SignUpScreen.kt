/*
 * Draws the sign-up screen from a SignUpState inside an outer full-width column on the theme
 * background. While isLoading is true that column holds only a centred o1_2 indicator. Otherwise a
 * column spaced by 24f stacks a header, then RequiredFieldList, then a collapsible optional
 * section, then AdditionalFieldList, and ends with either the submit button or an indicator.
 * Callbacks are built from constructor fields, cached behind T() and q0, and rebuilt when a check
 * on any value they capture returns true. Every node repeats the same j0, policy, local map, key
 * hash and modifier sequence. Each f0 group is closed by s(false) and each node by s(true), on
 * every branch.
 */
package app.signup

import Bc.D_2
import C.S0_2
import C.t_2
import E.T0_2
import E0.x_2
import I.y0
import I.y_2
import L0.x0_2
import android.support.v4.media.l_2
import androidx.lifecycle.A0_2
import androidx.lifecycle.Y_2
import app.signup.actions.ControllerCallback
import app.signup.fields.AdditionalFieldList
import app.signup.fields.OptionalFieldsHeader
import app.signup.fields.RequiredFieldList
import app.signup.model.SignUpState
import app.signup.optional.OptionalFieldsContent
import app.theme.colors
import app.theme.typography
import app.ui.PrimaryButton
import app.ui.insetsPadding
import bc.Q_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.Y0_2
import app.suspend.o1_2
import app.semantics.K1_2
import app.semantics.l1_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.n
import qb.B_2
import t1.E_2
import z.F_2

/**
 * Each field callback built in invoke captures the same focusRequester, emailState, passwordState,
 * callbacks, navigator, loadingState and fieldErrors, so the required, optional and extra field
 * lists all share these holders.
 */
class SignUpScreen(
    @JvmField val state: SignUpState,
    @JvmField val theme: S0_2,
    @JvmField val contentModifier: m0_2,
    @JvmField val fieldErrors: Map<*, *>,
    @JvmField val fieldValues: Map<*, *>,
    @JvmField val onSubmit: pc.e_2,
    @JvmField val focusRequester: K1_2,
    @JvmField val emailState: m0_2,
    @JvmField val passwordState: m0_2,
    @JvmField val callbacks: D_2,
    @JvmField val navigator: Y0_2,
    @JvmField val loadingState: m0_2,
    @JvmField val termsAcceptedState: m0_2,
    @JvmField val onSignInClick: pc.e_2,
    @JvmField val onRegisterClick: pc.c_2,
    @JvmField val errorMessageState: m0_2
) : pc.e_2 {
    /**
     * o is the composer and o1 the change bits. When the bits masked with 0x3 equal 0x2 and H() is
     * true, Z() runs and nothing is emitted. Example: o1 = 0x2 can skip, while 0x0 or 0x3 always
     * emits. The result is always Q_2.a.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as W_2
        if (((o1 as Int) and 0x3) == 0x2 && (composer as N_2).H()) {
            composer.Z()
        } else {
            val modifier = x_2.a
            val fillWidth = y0.b(modifier, 1.0f)
            val materialTheme = G0_2.a
            val background = t_2.e(fillWidth, colors(materialTheme, composer).palette.background, x0_2.a)
            val centerHorizontally = E0.d_2.o
            val top = I.c_2.d
            val columnPolicy = I.u_2.a(top, centerHorizontally, composer, 48)
            val keyHash = P_2.l(composer)
            val composerImpl = composer as N_2
            val applier = composerImpl.b
            val localMap = composerImpl.n()
            val materialized = B_2.G(background, composer)
            val constructor = e1.h_2.b_4
            if (applier == null) {
                P_2.p()
            }
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(constructor)
            } else {
                composerImpl.t0()
            }
            // constructor and these four setter values are fetched once and reused by every nested
            // node below, so each node is emitted with the same sequence.
            val setMeasurePolicy = e1.h_2.f_3
            P_2.A(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = e1.h_2.e_3
            P_2.A(localMap, composer, setLocalMap)
            val setKeyHash = e1.h_2.i
            // l_2.p runs only when composerImpl.T is set or the value from T() differs from
            // keyHash, and the same test guards each nested node.
            if (composerImpl.T || composerImpl.T() != keyHash) {
                l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = e1.h_2.c_4
            P_2.A(materialized, composer, setModifier)
            val columnScope = y_2.a
            val state = state
            val loading = state.isLoading
            val result = state.result
            // isLoading takes precedence: when it is true, fields, optional sections and
            // isSubmitting are never read and no form is emitted.
            if (loading) {
                // While loading, only a centered progress indicator is shown.
                composerImpl.f0(979806726)
                val fillSize = y0.c
                val boxPolicy = I.o_2.d(E0.d_2.f, false)
                val boxKeyHash = P_2.l(composer)
                val boxLocalMap = composerImpl.n()
                val boxModifier = B_2.G(fillSize, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                P_2.A(boxPolicy, composer, setMeasurePolicy)
                P_2.A(boxLocalMap, composer, setLocalMap)
                if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                    l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                P_2.A(boxModifier, composer, setModifier)
                o1_2.a(null, colors(materialTheme, composer).palette.primary, 0.0f, 0L, 0, composer, 0, 29)
                // s(true) closes the box node and s(false) the 979806726 group; the outer column
                // is closed by the s(true) after both branches.
                composerImpl.s(true)
                composerImpl.s(false)
            } else {
                composerImpl.f0(980494058)
                // The chain is full width, then t_2.v with theme, then insetsPadding, and the
                // modifier held in contentModifier is appended last, read as x_2 on every run.
                val content = insetsPadding(t_2.v(y0.b(modifier, 1.0f), theme)).f(contentModifier.value as x_2)
                val spacing = 24f
                val spacedPolicy = I.u_2.a(I.c_2.g(spacing), centerHorizontally, composer, 54)
                val contentKeyHash = P_2.l(composer)
                val contentLocalMap = composerImpl.n()
                val contentMaterialized = B_2.G(content, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                P_2.A(spacedPolicy, composer, setMeasurePolicy)
                P_2.A(contentLocalMap, composer, setLocalMap)
                if (composerImpl.T || composerImpl.T() != contentKeyHash) {
                    l_2.p(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                P_2.A(contentMaterialized, composer, setModifier)
                // The header has its own column, so the 24f spacing falls between the header as a
                // whole and the field lists, not between the title and the description.
                val headerPolicy = I.u_2.a(top, E0.d_2.n, composer, 0)
                val headerKeyHash = P_2.l(composer)
                val headerLocalMap = composerImpl.n()
                val headerMaterialized = B_2.G(modifier, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                P_2.A(headerPolicy, composer, setMeasurePolicy)
                P_2.A(headerLocalMap, composer, setLocalMap)
                if (composerImpl.T || composerImpl.T() != headerKeyHash) {
                    l_2.p(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                P_2.A(headerMaterialized, composer, setModifier)
                val keyboard = focusRequester
                val onRegister = onRegisterClick
                // errorMessageState's value, read as x_2, serves as the modifier for both the
                // alternatives row and the submit button.
                val buttonModifierState = errorMessageState
                // With a result, only its image and a bold title with 8f top padding are shown;
                // the default title, description and alternatives are skipped.
                if (result != null) {
                    composerImpl.f0(1953044849)
                    A0_2.j(result.image, composer, 0)
                    val titleModifier = I.h_2.y(y0.c(modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    val title = h7.o_2.Q(2131951665, composer)
                    val bold = E_2.l
                    P2_2.b(
                        title, titleModifier, colors(materialTheme, composer).text, 0L, bold, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography(materialTheme, composer).body, composer, 196656, 0, 65496
                    )
                    composerImpl.s(false)
                } else {
                    composerImpl.f0(1953982134)
                    val titleModifier = y0.c(l1_2.A(modifier, "txt_sign_up_title"), 1.0f)
                    P2_2.b(
                        h7.o_2.Q(2131951964, composer), titleModifier, colors(materialTheme, composer).text, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, typography(materialTheme, composer).title, composer,
                        48, 0, 65528
                    )
                    val descriptionModifier =
                        I.h_2.y(y0.c(l1_2.A(modifier, "txt_sign_up_description"), 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                    P2_2.b(
                        h7.o_2.Q(2131951671, composer), descriptionModifier, colors(materialTheme, composer).text, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, typography(materialTheme, composer).body,
                        composer, 48, 0, 65528
                    )
                    // The alternatives take their three enabled flags straight from the state.
                    // Their selection callback captures focusRequester and onRegisterClick.
                    if (state.showsAlternatives) {
                        composerImpl.f0(1955328278)
                        I.h_2.c(y0.e(modifier, spacing), composer)
                        val alternativesModifier = buttonModifierState.value as x_2
                        val firstEnabled = state.primaryOptionEnabled
                        val secondEnabled = state.secondaryOptionEnabled
                        val thirdEnabled = state.tertiaryOptionEnabled
                        // ControllerCallback is rebuilt only when j(keyboard) or j(onRegister)
                        // returns true; otherwise the instance from T() is reused.
                        val callbackChanged = composerImpl.j(keyboard) or composerImpl.j(onRegister)
                        var onOptionSelected = composerImpl.T()
                        if (callbackChanged || onOptionSelected === n.b) {
                            onOptionSelected = ControllerCallback(keyboard, onRegister, 1)
                            composerImpl.q0(onOptionSelected)
                        }
                        Y_2.i(
                            alternativesModifier, firstEnabled, secondEnabled, thirdEnabled, null, false,
                            onOptionSelected as pc.c_2, composer, 196608, 16
                        )
                        val belowModifier = l1_2.A(modifier, "txt_register_below")
                        val gap = 8f
                        val registerBelowModifier =
                            y0.c(I.h_2.r(I.h_2.y(belowModifier, 0.0f, gap, 0.0f, 0.0f, 13), gap), 1.0f)
                        P2_2.b(
                            h7.o_2.Q(2131951691, composer), registerBelowModifier, colors(materialTheme, composer).text,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography(materialTheme, composer).body,
                            composer, 48, 0, 65528
                        )
                    } else {
                        // The else branch still opens a group, so the s(false) just below is
                        // matched in both cases; the second s(false) closes group 1953982134.
                        composerImpl.f0(1940311444)
                    }
                    composerImpl.s(false)
                    composerImpl.s(false)
                }
                // Closes the header column, so the field lists below become direct children of the
                // 24f-spaced column.
                composerImpl.s(true)
                val fields = state.fields
                // The checks are joined with or, not ||, so all seven are evaluated on each run.
                // Example: if only e(navigator) returns true, a new FieldCallback with 1 replaces
                // the cached one.
                val fieldCallbackChanged = composerImpl.j(keyboard) or composerImpl.j(emailState) or
                    composerImpl.j(passwordState) or composer.e(callbacks) or composer.e(navigator) or
                    composerImpl.j(loadingState) or composer.e(fieldErrors)
                var fieldCallback = composerImpl.T()
                if (fieldCallbackChanged || fieldCallback === n.b) {
                    fieldCallback = FieldCallback(
                        keyboard, emailState, callbacks, passwordState, navigator, fieldErrors, loadingState, 1
                    )
                    composerImpl.q0(fieldCallback)
                }
                RequiredFieldList(fields, fieldErrors, fieldValues, onSubmit, fieldCallback as pc.f_2, composer, 0)
                // The optional section appears only when optionalFields is non-empty.
                // termsAcceptedState is read for the header's expanded flag and again for F_2.b,
                // so one toggle drives both.
                if (!state.optionalFields.isEmpty()) {
                    composerImpl.f0(-266224070)
                    val toggleModifier = l1_2.A(modifier, "txt_optional_field")
                    val expanded = termsAcceptedState.value as Boolean
                    val toggleChanged = composerImpl.j(termsAcceptedState)
                    var onToggle = composerImpl.T()
                    if (toggleChanged || onToggle === n.b) {
                        // T0_2 captures termsAcceptedState and is rebuilt only when
                        // j(termsAcceptedState) returns true.
                        onToggle = T0_2(termsAcceptedState, 25)
                        composerImpl.q0(onToggle)
                    }
                    OptionalFieldsHeader(toggleModifier, expanded, onToggle as pc.c_2, composer, 6)
                    // OptionalFieldsContent receives the same focus, email, password, callbacks,
                    // navigator and loading holders as the required list, plus onSubmit.
                    F_2.b(
                        columnScope, termsAcceptedState.value as Boolean, null, null, null, null,
                        x0.n.e(
                            709768843,
                            OptionalFieldsContent(
                                state, fieldErrors, fieldValues, keyboard, emailState, passwordState, callbacks,
                                navigator, loadingState, onSubmit
                            ),
                            composer
                        ),
                        composer, 1572870
                    )
                } else {
                    // The empty cases here and for extra fields share key -284389078, and each is
                    // closed by the following s(false).
                    composerImpl.f0(-284389078)
                }
                composerImpl.s(false)
                if (!state.extraFields.isEmpty()) {
                    composerImpl.f0(-264085845)
                    val extraFields = state.extraFields
                    val extraCallbackChanged = composerImpl.j(keyboard) or composerImpl.j(emailState) or
                        composerImpl.j(passwordState) or composer.e(callbacks) or composer.e(navigator) or
                        composerImpl.j(loadingState) or composer.e(fieldErrors)
                    var extraCallback = composerImpl.T()
                    if (extraCallbackChanged || extraCallback === n.b) {
                        // The extra list uses the same captures as the required list but with 2,
                        // cached in its own slot.
                        extraCallback = FieldCallback(
                            keyboard, emailState, callbacks, passwordState, navigator, fieldErrors, loadingState, 2
                        )
                        composerImpl.q0(extraCallback)
                    }
                    val signIn = onSignInClick
                    val signInChanged = composerImpl.j(signIn)
                    var signInCallback = composerImpl.T()
                    if (signInChanged || signInCallback === n.b) {
                        // The sign-in callback wraps onSignInClick through B0.a_2 and is rebuilt
                        // only when j(signIn) returns true.
                        signInCallback = B0.a_2(signIn, 2, 0.toByte())
                        composerImpl.q0(signInCallback)
                    }
                    AdditionalFieldList(
                        extraFields, fieldErrors, fieldValues, extraCallback as pc.f_2, onSubmit,
                        signInCallback as pc.e_2, composer, 0, 0
                    )
                } else {
                    composerImpl.f0(-284389078)
                }
                composerImpl.s(false)
                if (state.isSubmitting) {
                    // While submitting, a progress indicator replaces the submit button.
                    composerImpl.f0(-262471024)
                    // The indicator box fills the width and is 42f tall.
                    val progressModifier = y0.e(y0.c(modifier, 1.0f), 42f)
                    val boxPolicy = I.o_2.d(E0.d_2.f, false)
                    val boxKeyHash = P_2.l(composer)
                    val boxLocalMap = composerImpl.n()
                    val boxModifier = B_2.G(progressModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.t0()
                    }
                    P_2.A(boxPolicy, composer, setMeasurePolicy)
                    P_2.A(boxLocalMap, composer, setLocalMap)
                    if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                        l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    P_2.A(boxModifier, composer, setModifier)
                    o1_2.a(null, colors(materialTheme, composer).palette.primary, 0.0f, 0L, 0, composer, 0, 29)
                    composerImpl.s(true)
                    composerImpl.s(false)
                } else {
                    composerImpl.f0(-261960206)
                    val buttonModifier = buttonModifierState.value as x_2
                    val label = h7.o_2.Q(2131951670, composer)
                    // E.h_2 captures focusRequester, fieldErrors and onRegisterClick and is
                    // rebuilt when any of the three checks returns true. PrimaryButton receives it
                    // as its click action.
                    val submitChanged = composerImpl.j(keyboard) or composer.e(fieldErrors) or composerImpl.j(onRegister)
                    var onClick = composerImpl.T()
                    if (submitChanged || onClick === n.b) {
                        onClick = E.h_2(keyboard, fieldErrors, onRegister, 10)
                        composerImpl.q0(onClick)
                    }
                    PrimaryButton(buttonModifier, label, onClick as pc.a_2, false, 0L, 0L, null, composer, 0, 120)
                    composerImpl.s(false)
                }
                // A fixed 70f spacer ends the form column after either the button or the
                // indicator.
                I.h_2.c(y0.e(modifier, 70f), composer)
                // s(true) closes the form column and s(false) closes group 980494058.
                composerImpl.s(true)
                composerImpl.s(false)
            }
            composerImpl.s(true)
        }
        return Q_2.a
    }
}
