/*
 * Builds a column, filled with the theme's background color, that holds a title row of themed text
 * with an optional icon button wired to onClick, then a 24-unit spacer, then a list whose content
 * lambda is made from items, index and onSelect. The class is itself the content function: invoke
 * takes a j0_2 value and a W_2, and every layout call goes through that W_2 cast to N_2. The list
 * lambda is stored with composer.q0 and reused from composer.T(). It is rebuilt only when a check
 * on items, index or onSelect returns true, or when nothing was stored yet.
 */
package app.course2

import app.callbacks.CallbackLambdas
import app.theme.ThemeColors
import app.theme.ThemeTypography
import app.media2.ActionButton
import I.j0_2
import I.s0_2
import I.y0
import L0.x0_2
import app.suspend.G0_2
import app.suspend.P2_2
import n0.N_2
import n0.P_2
import n0.W_2

class CourseItemContent(
    val modifier: K.w_2,
    val items: List<String>,
    val index: Int,
    val onSelect: (Int) -> Unit,
    val showIcon: Boolean,
    val contentDescription: String,
    val onClick: () -> Unit,
) : (j0_2, W_2, Int) -> Unit {
    override fun invoke(it: j0_2, composer: W_2, changed: Int) {
        var i2: Int
        // The flag for it is computed only when both bits of mask 6 are clear in changed: 4 when
        // composer.j(it) is true, 2 otherwise. For example, changed 0 with j true gives i2 4.
        if ((changed and 6) == 0) {
            i2 = changed or if ((composer as N_2).j(it)) 4 else 2
        } else {
            i2 = changed
        }
        val composer = composer as N_2
        // W gets the low bit of i2 and whether the 0x13 bits of i2 differ from 18, so i2 18 passes
        // false. When W returns false, only composer.Z() runs.
        if (composer.W(i2 and 1, (i2 and 0x13) != 18)) {
            val applier = composer.b
            // Column holding the title row, a spacer and the list
            val paddedModifier = I.h_2.t(E0.x_2.a, it)
            val backgroundModifier = C.t_2.e(
                paddedModifier,
                ThemeColors.colors(G0_2.a, composer).background.value(),
                x0_2.a
            )
            val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
            val columnHash = composer.U.hashCode()
            val columnLocals = composer.n()
            val columnModifier = qb.B_2.G(backgroundModifier, composer)
            val constructor = e1.h_2.b_4
            // A null applier calls P_2.p() and throws before any node step, so every step below
            // can rely on it.
            if (applier == null) {
                P_2.p()
                throw NullPointerException()
            }
            composer.j0()
            // composer.T picks m(constructor) or t0(). The row below repeats the same pair, so
            // both nodes take the same path.
            if (composer.T) {
                composer.m(constructor)
            } else {
                composer.t0()
            }
            // The five setter references are fetched once and reused for the row. There, A.U_2.w
            // takes the hash and composite-key setters in one call instead of two separate P_2
            // calls.
            val setMeasurePolicy = e1.h_2.f_3
            P_2.A(columnPolicy, composer, setMeasurePolicy)
            val setLocals = e1.h_2.e_3
            P_2.A(columnLocals, composer, setLocals)
            val setHash = e1.h_2.i
            P_2.A(columnHash, composer, setHash)
            val setCompositeKey = e1.h_2.j
            P_2.v(composer, setCompositeKey)
            val setModifier = e1.h_2.c_4
            P_2.A(columnModifier, composer, setModifier)

            // Title row
            val rowModifier = y0.c(E0.x_2.a, 1.0f)
            val rowPolicy = s0_2.a(I.c_2.g, E0.d_2.l, composer, 54)
            val rowHash = composer.U.hashCode()
            val rowLocals = composer.n()
            val materializedRow = qb.B_2.G(rowModifier, composer)
            composer.j0()
            if (composer.T) {
                composer.m(constructor)
            } else {
                composer.t0()
            }
            P_2.A(rowPolicy, composer, setMeasurePolicy)
            P_2.A(rowLocals, composer, setLocals)
            A.U_2.w(rowHash, composer, setHash, composer, setCompositeKey)
            P_2.A(materializedRow, composer, setModifier)
            // The title is string resource 2131952074, drawn in the primary color with the title
            // typography.
            P2_2.b(
                h7.o_2.Q(2131952074, composer), null, ThemeColors.colors(G0_2.a, composer).primary, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, ThemeTypography.typography(G0_2.a, composer).title,
                composer, 0, 0, 65530
            )
            // Each branch calls f0 with its own key, and the single s(false) after the if follows
            // either one. With showIcon false, no icon is added to the row.
            if (showIcon) {
                composer.f0(621030371)
                // CallbackLambdas with tag 7 wraps onClick as the click action. The icon uses
                // drawable 2131231023, the iconTint color and the label typography.
                val iconModifier = qb.B_2.v(E0.x_2.a, CallbackLambdas(7, onClick))
                val painter = hc.b_2.D(2131231023, composer)
                val tint = ThemeColors.colors(G0_2.a, composer).iconTint
                val style = ThemeTypography.typography(G0_2.a, composer).label
                ActionButton.iconText(iconModifier, contentDescription, painter, tint, style, null, composer, 512, 32)
            } else {
                composer.f0(600908364)
            }
            composer.s(false)
            composer.s(true)
            I.h_2.c(y0.e(E0.x_2.a, 24.0f), composer)
            val items = items
            val index = index
            val onSelect = onSelect
            // Kotlin's `or` on Booleans does not short-circuit, so all three checks run on every
            // pass, even after one returns true.
            val invalid = composer.e(items) or composer.b(index) or composer.j(onSelect)
            var value = composer.T()
            if (invalid || value === n0.n.b) {
                value = C.N0_2(items, index, onSelect, 6)
                composer.q0(value)
            }
            // The class's modifier goes to the list as its second argument, not to the column,
            // whose modifier comes only from `it` and the background.
            qb.B_2.g(null, modifier, null, null, null, null, false, null, value as (K.k_2) -> Unit, composer, 0, 509)
            composer.s(true)
        } else {
            composer.Z()
        }
    }
}
