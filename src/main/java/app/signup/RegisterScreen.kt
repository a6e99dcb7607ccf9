/*
 * Composes the registration screen unless the skip test passes. It gathers scaffold, sheet, focus
 * and locale values, keeps one coroutine scope and seven remembered states, registers three keyed
 * effects, and hands everything to y1_2.a with a RegisterScaffoldContent lambda. Each remembered
 * value follows one pattern: the slot is read with T(), a new object is built only when T()
 * returns the n0.n.b sentinel, and that object is passed to q0. RegisterStateInitializer with
 * indexes 0 to 6 supplies the initial values. The same state objects go into the effects and the
 * content lambda, which is how they share state. A restart object holding every argument is stored
 * at the end.
 */
package app.signup

import C.S0_2
import C.t_2
import E0.u_2
import I.y0
import J0.m_2
import K.C_2
import K.w_2
import Te.V_2
import Te.o0_2
import app.listener.FieldOption
import app.listener.FieldType
import app.state.RegisterUiState
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.V0_2
import app.suspend.Y0_2
import app.suspend.Z0_2
import app.suspend.y1_2
import app.semantics.K1_2
import app.semantics.e1_2
import app.ui5.D_2
import n0.I_2
import n0.N_2
import n0.P0_2
import n0.W_2
import n0.h1_2
import n0.m0_2
import n0.r0_2
import n0.y_2
import app.util3.M_2

// Builds a sample TEXT field option list when the file class loads; the list itself is not kept
@JvmField
val INITIAL_INDEX: Int = run {
    // Both slots hold the same FieldOption instance.
    val options = arrayOfNulls<FieldOption>(2)
    val option = FieldOption("def", "Bachelor", "Android")
    options[0] = option
    options[1] = option
    val type = FieldType.TEXT
    val optionList = cc.x_2.h(*options)
    // This is the value of the run block, so INITIAL_INDEX is always 0 whatever the list holds.
    0
}

fun RegisterScreen(
    screenModifier: o0_2?,
    uiState: RegisterUiState,
    scope: D_2?,
    onBackClick: pc.a_2,
    onFieldUpdated: pc.e_2,
    onRegisterClick: pc.c_2,
    onHyperLinkClick: pc.e_2,
    composer: W_2?,
    changed: Int
) {
    val composerImpl = composer as N_2
    composerImpl.h0(7668607)
    // Each parameter adds one of two bit values depending on its e or j check. With changed 0 and
    // every check false, the OR is 599186, which the mask 0x92493 leaves as is, so the body is
    // skipped if H() is also true. If e(uiState) is true it adds 32 instead of 16; the mask drops
    // that bit, the result is 599170, and the screen composes.
    if (((changed or (if (composerImpl.j(screenModifier)) 4 else 2) or
                (if (composerImpl.e(uiState)) 32 else 16) or
                (if (composerImpl.j(scope)) 256 else 128) or
                (if (composerImpl.e(onBackClick)) 2048 else 1024) or
                (if (composerImpl.e(onFieldUpdated)) 16384 else 8192) or
                (if (composerImpl.e(onRegisterClick)) 131072 else 65536) or
                (if (composerImpl.e(onHyperLinkClick)) 1048576 else 524288)) and 0x92493) == 599186 &&
        composerImpl.H()
    ) {
        composerImpl.Z()
    } else {
        val runtimeMarker: r0_2 = n0.o_2.a
        val scaffoldState: A1_2 = y1_2.d(composerImpl)
        val focusManager = composerImpl.l(e1_2.i) as m_2?
        val sheetState: Y0_2 = V0_2.c(Z0_2.Hidden, composerImpl, 3078, 6)
        // The scope is created once from fc.m_2.b, wrapped in y_2 and stored. While T() keeps
        // returning that holder, coroutineScope is the same object on every later pass.
        var scopeHolder: Any? = composerImpl.T()
        val empty: Any? = n0.n.b
        if (scopeHolder === empty) {
            val createdScope: Bc.D_2 = I_2.g(fc.m_2.b, composerImpl)
            val holder = y_2(createdScope)
            composerImpl.q0(holder)
            scopeHolder = holder
        }
        val coroutineScope: Bc.D_2 = (scopeHolder as y_2).b
        val localeSettings = composerImpl.l(e1_2.q) as K1_2?

        // Saved form states
        var errorStateInit: Any? = composerImpl.T()
        if (errorStateInit === empty) {
            errorStateInit = RegisterStateInitializer(0)
            composerImpl.q0(errorStateInit)
        }
        val errorState = B0.o_2.d(arrayOfNulls<Any>(0), null, errorStateInit as pc.a_2, composerImpl, 0, 6) as m0_2
        var validatorsInit: Any? = composerImpl.T()
        if (validatorsInit === empty) {
            validatorsInit = RegisterStateInitializer(1)
            composerImpl.q0(validatorsInit)
        }
        // validators and fieldValues are typed as mutable maps and passed by reference into the
        // effects and the content lambda, so writes made there land in these same map objects.
        val validators: MutableMap<Any?, Any?> = V_2.d(validatorsInit as pc.a_2, composerImpl, 6)
        var pendingStateInit: Any? = composerImpl.T()
        if (pendingStateInit === empty) {
            pendingStateInit = RegisterStateInitializer(2)
            composerImpl.q0(pendingStateInit)
        }
        val pendingState = B0.o_2.d(arrayOfNulls<Any>(0), null, pendingStateInit as pc.a_2, composerImpl, 0, 6) as m0_2
        var dialogVisibleInit: Any? = composerImpl.T()
        if (dialogVisibleInit === empty) {
            dialogVisibleInit = RegisterStateInitializer(3)
            composerImpl.q0(dialogVisibleInit)
        }
        val dialogVisible = B0.o_2.d(arrayOfNulls<Any>(0), null, dialogVisibleInit as pc.a_2, composerImpl, 0, 6) as m0_2
        var fieldValuesInit: Any? = composerImpl.T()
        if (fieldValuesInit === empty) {
            fieldValuesInit = RegisterStateInitializer(4)
            composerImpl.q0(fieldValuesInit)
        }
        val fieldValues: MutableMap<Any?, Any?> = V_2.d(fieldValuesInit as pc.a_2, composerImpl, 6)
        val scrollState: S0_2 = t_2.s(composerImpl)
        val hapticFeedback = composerImpl.l(e1_2.l) as T0.a_2?
        val listState: w_2 = C_2.a(composerImpl)
        var loadingStateInit: Any? = composerImpl.T()
        if (loadingStateInit === empty) {
            loadingStateInit = RegisterStateInitializer(5)
            composerImpl.q0(loadingStateInit)
        }
        val loadingState = B0.o_2.d(arrayOfNulls<Any>(0), null, loadingStateInit as pc.a_2, composerImpl, 0, 6) as m0_2
        val messageSaver: Ga.c_2 = M_2.e
        var messageStateInit: Any? = composerImpl.T()
        if (messageStateInit === empty) {
            messageStateInit = RegisterStateInitializer(6)
            composerImpl.q0(messageStateInit)
        }
        // messageState is the only state here given a saver, M_2.e, and is built with f rather
        // than d.
        val messageState: m0_2 = B0.o_2.f(arrayOfNulls<Any>(0), messageSaver, messageStateInit as pc.a_2, composerImpl)
        val pageState: m0_2 = V_2.c(composerImpl)

        // Effects keyed on the ui state and the sheet visibility
        val showErrors: Boolean? = uiState.showErrors
        val showErrorsChanged = composerImpl.e(uiState) or composerImpl.e(coroutineScope) or
            composerImpl.j(scrollState) or composerImpl.e(hapticFeedback)
        var showErrorsEffect: Any? = composerImpl.T()
        // The block is rebuilt when any captured value passes its e or j check, so it does not
        // keep an old uiState, scope, scroll state or haptic object. Otherwise the stored block is
        // reused.
        if (showErrorsChanged || showErrorsEffect === empty) {
            showErrorsEffect = R.M_2(uiState, coroutineScope, scrollState, hapticFeedback, null, 1)
            composerImpl.q0(showErrorsEffect)
        }
        // I_2.e gets a key together with each block. The three effects are keyed on showErrors,
        // firstInvalidField and the c() result, in that order.
        I_2.e(showErrors, composerImpl, showErrorsEffect as pc.e_2)
        val firstInvalidField: Vd.c_2? = uiState.firstInvalidField
        val invalidFieldChanged = composerImpl.e(uiState) or composerImpl.e(coroutineScope) or
            composerImpl.e(fieldValues) or composerImpl.j(scrollState)
        var invalidFieldEffect: Any? = composerImpl.T()
        if (invalidFieldChanged || invalidFieldEffect === empty) {
            invalidFieldEffect = R.M_2(uiState, coroutineScope, fieldValues, scrollState, null, 2)
            composerImpl.q0(invalidFieldEffect)
        }
        I_2.e(firstInvalidField, composerImpl, invalidFieldEffect as pc.e_2)
        // Read on every pass, so a change in the sheet's c() value gives this effect a new key.
        val sheetVisible: Boolean = sheetState.c()
        val sheetChanged = composerImpl.e(sheetState) or composerImpl.e(focusManager) or composerImpl.j(messageState)
        var sheetEffect: Any? = composerImpl.T()
        if (sheetChanged || sheetEffect === empty) {
            sheetEffect = Gg.y_2(sheetState, focusManager, messageState, null, 3)
            composerImpl.q0(sheetEffect)
        }
        I_2.e(sheetVisible, composerImpl, sheetEffect as pc.e_2)

        val modifier: u_2 = E0.x_2.a
        var semanticsBlock: Any? = composerImpl.T()
        if (semanticsBlock === empty) {
            semanticsBlock = af.g_2(10)
            composerImpl.q0(semanticsBlock)
        }
        // The content lambda captures twenty-one values, mixing the caller's arguments with the
        // states created above. The same errorState, fieldValues and messageState objects reach
        // the form through it.
        y1_2.a(
            I.h_2.p(m1.u_2.a(modifier, false, semanticsBlock as pc.c_2).f(y0.c)), scaffoldState, null, null, null,
            null, 0, false, null, 0.0f, 0L, 0L, 0L, Ue.g_2.b(G0_2.a, composerImpl).a.b(), 0L,
            x0.n.e(
                -1745125759,
                RegisterScaffoldContent(
                    screenModifier, sheetState, pageState, coroutineScope, onFieldUpdated, pendingState, validators,
                    listState, messageState, loadingState, errorState, scope, scaffoldState, onBackClick, uiState,
                    scrollState, fieldValues, localeSettings, dialogVisible, onHyperLinkClick, onRegisterClick
                ),
                composerImpl
            ),
            composerImpl, 0, 98300
        )
    }
    // Runs on both the skip and the compose path. When w() returns non-null, a
    // RegisterScreenRestart built from the original arguments and changed flags is stored in its d
    // field.
    val scopeUpdate: h1_2? = composerImpl.w()
    if (scopeUpdate != null) {
        val restart = RegisterScreenRestart(
            screenModifier, uiState, scope, onBackClick, onFieldUpdated, onRegisterClick, onHyperLinkClick, changed
        )
        (scopeUpdate as P0_2).d = restart
    }
}
