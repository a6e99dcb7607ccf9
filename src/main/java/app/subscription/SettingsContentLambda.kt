/*
 * Packs the arguments of two composable bodies into one function object and replays them when
 * invoked with a composer and a dirty mask. The private constructor stores five untyped slots, two
 * flags and a callback, and the two public constructors fill those slots in a fixed order that
 * invoke relies on when it casts each slot back. Variant 0 calls SettingsScreen.SettingsContent
 * again with the same arguments, and SettingsContent stores exactly this kind of object in its
 * scope's d field. Variant 1 lays out a pull-to-refresh box whose content depends on the
 * InboxLoadState subtype, and adds the refresh indicator after that content.
 */
package app.subscription

import E0.x_2
import I.t_2
import I.y0
import L0.x0_2
import android.support.v4.media.l_2
import app.inbox.InboxContentState
import app.inbox.InboxErrorState
import app.inbox.InboxLoadState
import app.media2.ActionButton
import app.media2.ScrollController
import app.panel.PanelState
import app.theme.AppTheme
import app.ui5.UnitFeatureReady
import app.suspend.G0_2
import app.suspend.o1_2
import l0.j_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.n
import qb.B_2

/**
 * variant selects the body in invoke: 0 is the settings replay and any other value is the inbox
 * box; onAction is the settings click handler in variant 0 and the ActionButton callback in
 * variant 1.
 */
@Suppress("UNCHECKED_CAST")
class SettingsContentLambda private constructor(
    val variant: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val flag0: Boolean,
    val flag1: Boolean,
    val onAction: () -> Unit,
) : (W_2, Int) -> Unit {

    /**
     * Settings variant: text lands in arg3 and onSettingsAction in arg4, which is the reverse of
     * their parameter order, so the casts in invoke must follow this mapping.
     */
    constructor(
        scrollController: ScrollController?,
        uiState: PanelState,
        unitFeature: UnitFeatureReady?,
        flag0: Boolean,
        flag1: Boolean,
        text: String?,
        onSettingsAction: (Any) -> Unit,
        onSettingsClick: () -> Unit,
        changed: Int,
    ) : this(0, scrollController, uiState, unitFeature, text, onSettingsAction, flag0, flag1, onSettingsClick)

    /**
     * Inbox variant: itemContent goes to arg3 and modifierState to arg4, while flag0 feeds the
     * list cache check and flag1 feeds the refresh indicator.
     */
    constructor(
        refreshState: j_2,
        state: InboxLoadState,
        listState: K.w_2,
        itemContent: Function2<*, *, *>,
        flag0: Boolean,
        onAction: () -> Unit,
        flag1: Boolean,
        modifierState: m0_2<*>,
    ) : this(1, refreshState, state, listState, itemContent, modifierState, flag0, flag1, onAction)

    /**
     * A slot holding the wrong type is not caught when the object is built; it only fails here,
     * when it is cast back.
     */
    override fun invoke(composer: W_2, dirty: Int) {
        when (variant) {
            0 -> {
                // Restarts the settings screen with the captured arguments
                SettingsScreen.SettingsContent(
                    arg0 as ScrollController?,
                    arg1 as PanelState,
                    arg2 as UnitFeatureReady?,
                    flag0,
                    flag1,
                    arg3 as String?,
                    arg4 as (Any) -> Unit,
                    onAction,
                    composer,
                    P_2.D(1)
                )
            }
            else -> {
                val refreshState = arg0 as j_2
                val state = arg1 as InboxLoadState
                val listState = arg2 as K.w_2
                val itemContent = arg3 as Function2<*, *, *>
                val modifierState = arg4 as m0_2<*>
                val composerImpl = composer as N_2
                // The body is skipped only when the dirty mask has bit 1 set and bit 0 clear and
                // H() also returns true; for example, dirty 2 can skip, while dirty 3 or 0 runs
                // the body.
                if ((dirty and 3) == 2 && composerImpl.H()) {
                    composerImpl.Z()
                } else {
                    val modifier = x_2.a
                    val pullModifier = h7.o_2.G(modifier, refreshState)
                    val center = E0.d_2.c
                    val boxPolicy = I.o_2.d(center, false)
                    val compositeKey = P_2.l(composer)
                    val applier = composerImpl.b
                    val localMap = composerImpl.n()
                    val materialized = B_2.G(pullModifier, composer)
                    val constructor = e1.h_2.b_4
                    // With a null applier, P_2.p() runs and then a NullPointerException is thrown
                    // before any node is started.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    // j0 starts the box node and T chooses between m(constructor) and t0(); the
                    // s(true) at the end of the box closes this node.
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = e1.h_2.e_3
                    P_2.A(localMap, composer, setLocalMap)
                    val setCompositeKey = e1.h_2.i
                    // The composite key is written when T is set or when the stored value T()
                    // differs from compositeKey, so an unchanged key is not written again.
                    if (composerImpl.T || composerImpl.T() != compositeKey) {
                        l_2.p(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(materialized, composer, setModifier)
                    val boxScope = t_2.a
                    // Each state branch opens its own f0 group with a distinct key and closes it
                    // with s(false), so the three branches stay in separate groups.
                    if (state is InboxContentState) {
                        composerImpl.f0(-224946868)
                        // The list gets the theme background through C.t_2.e, and then whatever
                        // x_2 modifierState.value currently holds is chained on; a value of any
                        // other type throws at the cast.
                        val listModifier = C.t_2.e(
                            modifier,
                            AppTheme.current(G0_2.a, composer).colors.background(),
                            x0_2.a
                        ).f(modifierState.value as x_2)
                        // The non-short-circuit or runs all three comparisons every time, and
                        // N.r_2 rebuilds the list content only when state, itemContent or flag0
                        // changed or the slot still holds n.b.
                        val invalid = composerImpl.j(state) or composerImpl.j(itemContent) or composer.d(flag0)
                        var listContent = composerImpl.T()
                        if (invalid || listContent === n.b) {
                            listContent = N.r_2(state, flag0, itemContent)
                            composerImpl.q0(listContent)
                        }
                        B_2.h(
                            listModifier, listState, null, null, null, null, false,
                            listContent as (Any?) -> Unit, composer, 0, 252
                        )
                        composerImpl.s(false)
                    } else if (state is InboxLoadState.LoadingState) {
                        composerImpl.f0(-222736351)
                        val fillMaxSize = y0.c
                        val loadingPolicy = I.o_2.d(E0.d_2.f, false)
                        val loadingKey = P_2.l(composer)
                        val loadingLocalMap = composerImpl.n()
                        val loadingModifier = B_2.G(fillMaxSize, composer)
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.t0()
                        }
                        P_2.A(loadingPolicy, composer, setMeasurePolicy)
                        P_2.A(loadingLocalMap, composer, setLocalMap)
                        if (composerImpl.T || composerImpl.T() != loadingKey) {
                            l_2.p(loadingKey, composerImpl, loadingKey, setCompositeKey)
                        }
                        P_2.A(loadingModifier, composer, setModifier)
                        o1_2.a(null, AppTheme.current(G0_2.a, composer).colors.accent(), 0.0f, 0L, 0, composer, 0, 29)
                        // s(true) closes the nested loading box node first, and then s(false)
                        // closes the branch group.
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        // Any InboxLoadState that is neither content, loading nor InboxErrorState
                        // ends here by throwing the value returned by l_2.g.
                        if (state !is InboxErrorState) {
                            throw l_2.g(composerImpl, 685479008, false)
                        }
                        composerImpl.f0(-222332669)
                        ActionButton(null, state.error, onAction, composer, 0)
                        composerImpl.s(false)
                    }
                    // Pull-to-refresh indicator aligned to the top center of the box
                    val indicatorModifier = boxScope.a(modifier, center)
                    // flag1 drives the indicator here, while flag0 was used only in the list cache
                    // check.
                    l0.f_2.b(flag1, refreshState, indicatorModifier, 0L, 0L, composer, 64)
                    composerImpl.s(true)
                }
            }
        }
    }
}
