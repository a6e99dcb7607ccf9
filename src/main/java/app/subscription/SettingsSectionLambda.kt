/*
 * Holds two composable bodies behind one function object, selected by variant and fed from five
 * untyped slots that the public constructors fill in a fixed order. Variant 0 draws a
 * pull-to-refresh box for a PanelState. An idle state shows a loading indicator, and a loaded
 * state shows a column with an optional ProductCard, the profile header and details, and a button,
 * each wired back to onAction. Any other variant calls ListingContent again with the stored
 * arguments, and in variant 0 the refresh indicator is added to the box after whichever branch
 * ran.
 */
package app.subscription

import E0.x_2
import I.t_2
import I.y0
import android.support.v4.media.l_2
import androidx.fragment.app.c0_2
import app.actions.ActionLambda
import app.listing.ListingContent
import app.listing.ListingState
import app.media2.PrimaryButton
import app.media2.ProductCard
import app.media2.ScrollController
import app.panel.LoadedPanelState
import app.panel.PanelState
import app.profile.ProfileDetails
import app.profile.ProfileHeader
import app.theme.AppTheme
import app.suspend.G0_2
import app.suspend.o1_2
import l0.j_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.n
import qb.B_2

/**
 * In variant 0, flag1 shows or hides the ProductCard and flag0 drives the refresh indicator.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSectionLambda private constructor(
    val variant: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val flag0: Boolean,
    val flag1: Boolean,
) : (W_2, Int) -> Unit {

    /**
     * Listing variant 1: sectionScope goes to arg3 and fragment to arg4, matching the casts in the
     * else branch of invoke.
     */
    constructor(
        scrollController: ScrollController?,
        listingState: ListingState,
        items: List<*>,
        sectionScope: N.c_2,
        flag0: Boolean,
        flag1: Boolean,
        fragment: c0_2,
        changed: Int,
    ) : this(1, scrollController, listingState, items, sectionScope, fragment, flag0, flag1)

    /**
     * Panel variant 0: text lands in arg3 and onAction in arg4, which is the reverse of their
     * parameter order.
     */
    constructor(
        refreshState: j_2,
        uiState: PanelState,
        contentModifier: x_2,
        flag0: Boolean,
        flag1: Boolean,
        text: String?,
        onAction: (Any) -> Unit,
    ) : this(0, refreshState, uiState, contentModifier, text, onAction, flag0, flag1)

    override fun invoke(composer: W_2, dirty: Int) {
        // Only 0 selects the panel box; 1 and any other value reach ListingContent.
        when (variant) {
            0 -> {
                val refreshState = arg0 as j_2
                val uiState = arg1 as PanelState
                val contentModifier = arg2 as x_2
                val text = arg3 as String?
                val onAction = arg4 as (Any) -> Unit
                val composerImpl = composer as N_2
                // The skip check requires dirty and 3 to equal 2; for example, dirty 2 with H()
                // true skips, while dirty 3 runs the body.
                if ((dirty and 3) == 2 && composerImpl.H()) {
                    composerImpl.Z()
                } else {
                    val modifier = x_2.a
                    val fillMaxSize = y0.c
                    modifier.f(fillMaxSize)
                    // The pull modifier from refreshState is chained onto fillMaxSize, so the
                    // whole box carries it in both branches.
                    val pullModifier = h7.o_2.G(fillMaxSize, refreshState)
                    val center = E0.d_2.c
                    val boxPolicy = I.o_2.d(center, false)
                    val compositeKey = P_2.l(composer)
                    val applier = composerImpl.b
                    val localMap = composerImpl.n()
                    val materialized = B_2.G(pullModifier, composer)
                    val constructor = e1.h_2.b_4
                    // With a null applier, P_2.p() runs and then a NullPointerException is thrown
                    // before any node is opened.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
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
                    // The key is written only on a pass where T is set or when the stored key T()
                    // differs.
                    if (composerImpl.T || composerImpl.T() != compositeKey) {
                        l_2.p(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(materialized, composer, setModifier)
                    val boxScope = t_2.a
                    // IdlePanelState shows only the loading box, but refreshState and flag0 still
                    // feed the indicator below.
                    if (uiState is PanelState.IdlePanelState) {
                        composerImpl.f0(1342023821)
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
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        // Any PanelState other than IdlePanelState and LoadedPanelState throws the
                        // value returned by l_2.g.
                        if (uiState !is LoadedPanelState) {
                            throw l_2.g(composerImpl, -2034919095, false)
                        }
                        composerImpl.f0(1342510645)
                        // The column fills the width, then adds the contentModifier chosen in
                        // SettingsContent, then applies C.t_2.v with C.t_2.s(composer);
                        // I.c_2.g(24) and E0.d_2.o form its arrangement and horizontal alignment.
                        val columnModifier = C.t_2.v(y0.b(modifier, 1.0f).f(contentModifier), C.t_2.s(composer))
                        val centerHorizontally = E0.d_2.o
                        val columnPolicy = I.u_2.a(I.c_2.g(24), centerHorizontally, composer, 54)
                        val columnKey = P_2.l(composer)
                        val columnLocalMap = composerImpl.n()
                        val materializedColumn = B_2.G(columnModifier, composer)
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.t0()
                        }
                        P_2.A(columnPolicy, composer, setMeasurePolicy)
                        P_2.A(columnLocalMap, composer, setLocalMap)
                        if (composerImpl.T || composerImpl.T() != columnKey) {
                            l_2.p(columnKey, composerImpl, columnKey, setCompositeKey)
                        }
                        P_2.A(materializedColumn, composer, setModifier)
                        // Both branches open a group with their own f0 key, so the single s(false)
                        // after them closes either one; the false branch leaves its group empty.
                        if (flag1) {
                            composerImpl.f0(-1197623192)
                            val cardModifier = y0.c(modifier, 1.0f)
                            // onClick and onValueChange each check onAction separately, and each
                            // is rebuilt only when onAction changed or its slot holds n.b; the
                            // ints 7 and 6 are passed through as given.
                            val clickChanged = composerImpl.j(onAction)
                            var onClick = composerImpl.T()
                            if (clickChanged || onClick === n.b) {
                                onClick = ActionLambda(onAction, 7)
                                composerImpl.q0(onClick)
                            }
                            val valueChanged = composerImpl.j(onAction)
                            var onValueChange = composerImpl.T()
                            if (valueChanged || onValueChange === n.b) {
                                onValueChange = A.p0_2(onAction, 6)
                                composerImpl.q0(onValueChange)
                            }
                            ProductCard(
                                cardModifier, text, onClick as () -> Unit,
                                onValueChange as (Any?) -> Unit, composer, 54, 0
                            )
                        } else {
                            composerImpl.f0(-1203309770)
                        }
                        composerImpl.s(false)
                        // The profile is read through the smart cast to LoadedPanelState, and the
                        // username is shown with an added "@" prefix, so a username of name is
                        // shown as @name.
                        val profile = uiState.profile
                        ProfileHeader(profile.avatar.url, profile.displayName, "@" + profile.username, composer, 0)
                        ProfileDetails(profile, composer, 0)
                        // The label is resolved through h7.o_2.Q, and the click handler built from
                        // onAction with 8 is cached until onAction changes.
                        val buttonLabel = h7.o_2.Q(2131952572, composer)
                        val buttonChanged = composerImpl.j(onAction)
                        var onButtonClick = composerImpl.T()
                        if (buttonChanged || onButtonClick === n.b) {
                            onButtonClick = ActionLambda(onAction, 8)
                            composerImpl.q0(onButtonClick)
                        }
                        PrimaryButton(
                            null, buttonLabel, onButtonClick as () -> Unit, false,
                            0L, 0L, 0L, null, composer, 0, 249
                        )
                        I.h_2.c(y0.e(modifier, 12), composer)
                        // s(true) closes the column node and s(false) closes the LoadedPanelState
                        // group.
                        composerImpl.s(true)
                        composerImpl.s(false)
                    }
                    // Pull-to-refresh indicator aligned to the top center of the box
                    val indicatorModifier = boxScope.a(modifier, center)
                    // Here flag0 drives the indicator, whereas the inbox box in
                    // SettingsContentLambda uses flag1.
                    l0.f_2.b(flag0, refreshState, indicatorModifier, 0L, 0L, composer, 64)
                    // Closes the outer box node started at j0 above.
                    composerImpl.s(true)
                }
            }
            else -> {
                // Restarts the listing content with the captured arguments
                ListingContent(
                    arg0 as ScrollController?,
                    arg1 as ListingState,
                    arg2 as List<*>,
                    arg3 as N.c_2,
                    flag0,
                    flag1,
                    arg4 as c0_2,
                    composer,
                    P_2.D(1)
                )
            }
        }
    }
}
