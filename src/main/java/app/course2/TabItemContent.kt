/*
 * Draws one tab entry at a given index: themed body text whose color and font family depend on
 * whether index equals selectedIndex, then a 16-unit spacer, plus a 64-unit spacer after the last
 * entry. Clicking the text passes the tab to onSelect through SelectionLambdas. The tab itself is
 * read from tabs, while the last-entry test uses tabList.lastIndex.
 */
package app.course2

import app.selection.SelectionLambdas
import app.tabs.TabItem
import app.theme.ThemeColors
import app.theme.ThemeTypography
import I.y0
import app.suspend.G0_2
import app.suspend.P2_2
import n0.N_2
import n0.W_2
import t1.E_2

class TabItemContent(
    val tabs: List<TabItem>,
    val tabList: List<TabItem>,
    val selectedIndex: Int,
    val onSelect: (Any) -> Unit,
) : (K.f_2, Int, W_2, Int) -> Unit {
    override fun invoke(p1: K.f_2, index: Int, composer: W_2, changed: Int) {
        var changed = changed
        // The bits of mask 6 are set to 4 or 2 from composer.j(p1), and the bits of mask 0x30 to
        // 32 or 16 from composer.b(index). Starting from changed 0 with both checks true, this
        // gives 36.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as N_2).j(p1)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.b(index)) 32 else 16
        }
        val composer = composer as N_2
        // W gets the low bit and whether the 0x93 bits differ from 0x92. For example, changed 0x92
        // passes false and leads to composer.Z().
        if (composer.W(changed and 1, (changed and 0x93) != 0x92)) {
            // An index outside tabs throws IndexOutOfBoundsException before any drawing.
            val tab = tabs[index]
            composer.f0(364_905_743)
            // The selected tab gets the primary color and E_2.k, and every other tab gets the
            // secondary color and E_2.i.
            val color = if (selectedIndex == index) {
                composer.f0(364_940_648)
                val color = ThemeColors.colors(G0_2.a, composer).primary
                composer.s(false);color
            } else {
                composer.f0(365_044_870)
                val color = ThemeColors.colors(G0_2.a, composer).secondary
                composer.s(false);color
            }
            val courseFontFamily = if (selectedIndex == index) {
                E_2.k
            } else {
                E_2.i
            }
            val text = dd.a_2.a(tab.title).text()
            val onClick = qb.B_2.v(y0.c(E0.x_2.a, 1.0f), SelectionLambdas(onSelect, tab, 2))
            P2_2.b(
                text, onClick, color, 0L, courseFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                ThemeTypography.typography(G0_2.a, composer).body, composer, 0, 0, 65496
            )
            I.h_2.c(y0.e(E0.x_2.a, 16.0f), composer)
            // Extra space below the last tab
            if (index == tabList.lastIndex) {
                composer.f0(366_019_541)
                I.h_2.c(y0.e(E0.x_2.a, 64.0f), composer)
            } else {
                composer.f0(344_009_355)
            }
            composer.s(false)
            composer.s(false)
        } else {
            composer.Z()
        }
    }
}
