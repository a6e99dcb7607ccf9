/*
 * Implements a two-argument function whose body is chosen by variant. Variants 0 to 2 render one
 * item: each finds the interval that holds the global index, converts it to a local index and
 * calls that interval's content, or calls Z when W returns false. Variants 3, 4 and 5 and the
 * default pass the owner to a render call with flags derived from index. Variant 7 handles a click
 * in UnitSheetFragment. Every branch returns Unit.
 */
package app.lazy

import K.i_2
import android.os.Build
import app.components.ActionContent
import app.modes.ScreenMode
import app.navigation.UnitNavigator
import app.ui5.UiModel
import app.unitpicker.UnitPickerContent
import app.units.UnitOption
import app.units.UnitPickerState
import app.unitsheet.UnitSheetFragment
import app.widgets.WidgetContent
import app.suspend.P2_2
import java.io.Serializable
import n0.N_2
import n0.P_2
import n0.W_2

// Several two-argument lambdas grouped in one class; variant selects the body.
class ComposeFunctionAdapter(val owner: Any?, val index: Int, val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Same fields in a different argument order, so callers can pass the index first.
     */
    constructor(index: Int, owner: Any?, variant: Int) : this(owner, index, variant)

    /**
     * Fixes variant 3, which reads owner as the modifier; the middle argument is ignored.
     */
    constructor(modifier: E0.x_2, unused: Int, index: Int) : this(modifier as Any?, index, 3)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val provider = owner as LazyItemProvider
                val composer = p1 as W_2
                val changed = p2 as Int
                val composerImpl = composer as N_2
                // The second argument is false only when the low two bits of changed equal 2:
                // changed 2 gives false, changed 3 gives true.
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    val interval = provider.scope.a.b(index)
                    // Converts the global index into a position inside its interval: an interval
                    // starting at 10 with index 13 yields 3.
                    val localIndex = index - interval.a
                    (interval.c as i_2).c.invoke(provider.itemScope, localIndex, composer, 0)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            1 -> {
                val provider = owner as L.n
                val composer = p1 as W_2
                val changed = p2 as Int
                val composerImpl = composer as N_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    val interval = provider.b.b.b(index)
                    // Same lookup as variant 0, but the interval list comes from provider.b.b and
                    // the call passes the fixed L.p_2.a receiver with flags 6.
                    val localIndex = index - interval.a
                    (interval.c as L.h_2).d.invoke(L.p_2.a, localIndex, composer, 6)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            2 -> {
                val pagerProvider = owner as N.w_2
                val composer = p1 as W_2
                val changed = p2 as Int
                val composerImpl = composer as N_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    val interval = pagerProvider.b.c().b(index)
                    val localIndex = index - interval.a
                    (interval.c as N.p_2).b.invoke(pagerProvider.d, localIndex, composer, 0)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            3 -> {
                // Here index is passed through unchanged, unlike variants 4 and 5 and the default,
                // which OR it with 1.
                R.c_2.b(owner as E0.x_2, p1 as W_2, P_2.D(1), index)
                Unit
            }
            4 -> {
                // OR with 1 keeps bit 0 set: index 6 becomes 7, index 0 becomes 1, and an odd
                // index stays the same.
                WidgetContent.render(owner as UiModel, p1 as W_2, P_2.D(index or 1))
                Unit
            }
            5 -> {
                UnitPickerContent.render(owner as UnitPickerState, p1 as W_2, P_2.D(index or 1))
                Unit
            }
            6 -> {
                // Text from a string resource formatted with the given argument
                val text = owner as String
                val composer = p1 as W_2
                val changed = p2 as Int
                val composerImpl = composer as N_2
                if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
                    // The resource id is index, and the owner string is the only format argument.
                    P2_2.b(h7.o_2.R(index, arrayOf<Any?>(text), composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 131070)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            7 -> {
                // Open the selected unit unless it is the one already shown
                val fragment = owner as UnitSheetFragment
                val selectedIndex = p1 as Int
                val unit = p2 as UnitOption
                // p1 is the picked position, and it is compared with the index this adapter was
                // created with.
                if (selectedIndex != index) {
                    val navigator = fragment.navigator
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val key = fragment.selection().key
                    val unitId = unit.id
                    val bundle = fragment.requireArguments()
                    // From API 33 the mode comes from K_2.o(bundle). Below that it is read from
                    // the "mode" key and safe-cast, so a missing or differently typed value
                    // becomes null.
                    val serializable: Serializable?
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = app.dispatch4.K_2.o(bundle)
                    } else {
                        val serializable1 = bundle.getSerializable("mode")
                        serializable = serializable1 as? ScreenMode
                    }
                    // The !! throws NullPointerException when no mode was found, so the fragment's
                    // arguments must carry one.
                    UnitNavigator.openUnitScreen(navigator, supportFragmentManager, key, unitId, serializable!! as ScreenMode)
                } else {
                    fragment.dismissSelection()
                }
                Unit
            }
            else -> {
                // Any variant outside 0 to 7 lands here and needs a pc.c_2 owner.
                ActionContent.render(owner as pc.c_2<*>, p1 as W_2, P_2.D(index or 1))
                Unit
            }
        }
    }
}
