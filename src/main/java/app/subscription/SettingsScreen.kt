/*
 * Renders the settings screen as a scaffold whose body is built by SettingsBodyLambda, and
 * registers a SettingsContentLambda so the same call can be replayed later. SettingsContent folds
 * per-argument change bits into one mask and skips when nothing changed. Otherwise it caches the
 * refresh callback, the content modifier and a semantics block in composer slots before handing
 * everything to the scaffold.
 */
package app.subscription

import E0.x_2
import I.y0
import app.actions.ActionLambda
import app.media2.ScrollController
import app.panel.LoadedPanelState
import app.panel.PanelState
import app.profile.sampleProfile
import app.ui.util.AppUtils
import app.ui2.ConfigHolder
import app.ui5.UnitFeatureReady
import n0.N_2
import n0.P0_2
import n0.W_2
import n0.n

object SettingsScreen {
    init {
        LoadedPanelState(sampleProfile)
    }

    @Suppress("UNCHECKED_CAST")
    fun SettingsContent(
        scrollController: ScrollController?,
        uiState: PanelState,
        unitFeature: UnitFeatureReady?,
        flag0: Boolean,
        flag1: Boolean,
        text: String?,
        onAction: (Any) -> Unit,
        onSettingsClick: () -> Unit,
        composer: W_2,
        dirty: Int,
    ) {
        val composerImpl = composer as N_2
        composerImpl.h0(811930757)
        // Each argument adds its higher bit when it changed and its lower bit otherwise; for
        // example, uiState adds 32 when it changed and 16 when it did not.
        val changed = dirty or
            (if (composerImpl.j(scrollController)) 4 else 2) or
            (if (composerImpl.j(uiState)) 32 else 16) or
            (if (composerImpl.j(unitFeature)) 256 else 128) or
            (if (composerImpl.d(flag0)) 2048 else 1024) or
            (if (composerImpl.d(flag1)) 16384 else 8192) or
            (if (composerImpl.j(text)) 131072 else 65536) or
            (if (composerImpl.e(onAction)) 1048576 else 524288) or
            (if (composerImpl.e(onSettingsClick)) 8388608 else 4194304)
        // Skips when none of the inputs changed
        if ((changed and 0x492493) == 4793490 && composerImpl.H()) {
            composerImpl.Z()
        } else {
            val scaffoldState = d0.y1_2.d(composerImpl)
            // Masking with 0x380000 keeps onAction's three bits, and only the changed bit 1048576
            // matches; an unchanged onAction gives 524288, so the stored ActionLambda is kept.
            val onActionChanged = (changed and 0x380000) == 1048576
            var onRefresh = composerImpl.T()
            if (onActionChanged || onRefresh === n.b) {
                onRefresh = ActionLambda(onAction, 6)
                composerImpl.q0(onRefresh)
            }
            // Shifting right by 9 moves flag0's bits down: a changed 2048 becomes 4 and an
            // unchanged 1024 becomes 2 before the mask 0xe is applied.
            val refreshState = hc.b_2.G((changed shr 9) and 0xe, composerImpl, onRefresh as () -> Unit, flag0)
            // The same test is applied to scrollController: the bits under 0xe equal 4 only when
            // it changed.
            val scrollControllerChanged = (changed and 0xe) == 4
            var contentModifier = composerImpl.T()
            if (scrollControllerChanged || contentModifier === n.b) {
                val modifier = x_2.a
                contentModifier = AppUtils.pickFor(
                    scrollController,
                    y0.o(modifier, B1.h_2.d, 420),
                    I.h_2.w(y0.c(modifier, 1.0f), 24, 0.0f, 2)
                ) as x_2
                composerImpl.q0(contentModifier)
            }
            val fillMaxSize = y0.c
            var semanticsBlock = composerImpl.T()
            // The semantics block depends on no argument, so it is created once and reused on
            // every later run.
            if (semanticsBlock === n.b) {
                semanticsBlock = ConfigHolder(5)
                composerImpl.q0(semanticsBlock)
            }
            val rootModifier = m1.u_2.a(fillMaxSize, false, semanticsBlock as (Any?) -> Unit)
            val content = x0.n.e(
                -1541982969,
                SettingsBodyLambda(
                    unitFeature, scaffoldState, onSettingsClick, refreshState, uiState,
                    contentModifier, flag0, flag1, text, onAction
                ),
                composerImpl
            )
            d0.y1_2.a(
                rootModifier, scaffoldState, null, null, null, null, 0, false, null, 0.0f,
                0L, 0L, 0L, 0L, 0L, content, composerImpl, 0, 131068
            )
        }
        // w() is the counterpart of h0 above; when it returns a scope, that scope's d field
        // receives a lambda that calls SettingsContent again with the same arguments.
        val scope = composerImpl.w()
        if (scope != null) {
            (scope as P0_2).d = SettingsContentLambda(
                scrollController, uiState, unitFeature, flag0, flag1, text, onAction, onSettingsClick, dirty
            )
        }
    }
}
