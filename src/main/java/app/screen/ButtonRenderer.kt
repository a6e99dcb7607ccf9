/*
 * Draws one of nine small pieces of UI, picked by `variant`, each time `invoke` runs with a
 * composer and an integer of change flags. Variants 0, 1, 2, 4, 5, 6 and 7 share one layout
 * sequence: they build a modifier, open a node, set its measure policy, locals, key hash and
 * modifier, then call `o1_2.a` inside it, but only when `enabled` is true. Variant 3 hands
 * `enabled` to `z.k_2.b` along with a transition object that is stored through the composer and
 * reused. Variant 8 and the fallback branch draw a text and an icon whose rotation depends on
 * `enabled`. Every branch reads state only from the two constructor fields and the composer, and
 * every path returns `Q_2.a`.
 */
package app.screen

import I.s0_2
import I.y0
import app.content.ContentColorSet
import app.lambda.ReusableLambda
import app.semantics.CourseInfoProvider
import app.semantics.CourseStateProvider
import app.suspend.TextComposable
import bc.Q_2
import app.suspend.A0_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.o1_2
import n0.N_2
import n0.P_2

/**
 * Both fields are fixed when the object is built. `variant` picks the branch on every call, and
 * `enabled` toggles or changes what that branch draws, so one object always renders the same kind
 * of piece.
 */
class ButtonRenderer(@JvmField val enabled: Boolean, @JvmField val variant: Int) : pc.f_2 {
    /**
     * `scope` is never read. `composerParam` must be an `N_2` and `changedParam` an `Int`, or the
     * cast in the chosen branch throws `ClassCastException`. The result is `Q_2.a` whatever
     * happens in between.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        // Only 0 to 8 have their own branch. Any other value, whether negative or 9 and above,
        // falls into the `else` branch with the label row.
        when (variant) {
            0 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                // The mask keeps bits 0x01 and 0x10, and the test holds only when bit 0x10 is set
                // and bit 0x01 is clear. With `changed` = 16 it passes and `composer.H()` decides;
                // with 17 or 0 the `else` path runs without asking `H()`.
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    // Both paths call `f0` with a constant of their own and are matched by the
                    // single `s(false)` at the end of the branch, so the `f0`/`s(false)` pairing
                    // stays balanced whichever path runs.
                    if (enabled) {
                        composer.f0(2011002146)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        // The 0f and 16f arguments and the flag 1 are applied on top of the
                        // full-width modifier. Variants 4 and 5 skip this step and pass
                        // `fillWidth` straight to `qb.B_2.G`.
                        val padded = I.h_2.w(fillWidth, 0.0f, 16.0f, 1)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        // The hash is read before the node sequence starts. It is compared at the
                        // `composer.T()` check below, so reading it later would compare against a
                        // different state.
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(padded, composer)
                        val factory = e1.h_2.b_4
                        // When `composer.b` is null, `P_2.p()` runs and a `NullPointerException`
                        // is thrown right after, so nothing below executes for this call.
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        // The flag `composer.T` picks one of two paths: `m(factory)` with the node
                        // factory, or `t0()`. No other path exists, and both are followed by the
                        // same setters.
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        // Measure policy, local map, key hash and materialized modifier are each
                        // passed with their own `e1.h_2` key, in this fixed order, before any
                        // child content is emitted.
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        // The hash setter runs when `composer.T` is set, or when the value from
                        // `composer.T()` differs from the hash read above. When neither holds, the
                        // call is skipped.
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        // The color comes from `CourseInfoProvider.colors` for theme `G0_2.a`,
                        // through `material.g()`. Every other argument is a constant, ending with
                        // 29.
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        // `s(true)` follows the node's content. The outer `s(false)` below still
                        // runs afterwards on this path.
                        composer.s(true)
                    } else {
                        // The disabled path adds nothing between this `f0` call and `s(false)`, so
                        // no node or indicator is built.
                        composer.f0(1997304703)
                    }
                    composer.s(false)
                }
            }
            // Same sequence as variant 0, including the 16f padding. Only the two `f0` constants
            // differ.
            1 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(1737493375)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val padded = I.h_2.w(fillWidth, 0.0f, 16.0f, 1)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(padded, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(1720328024)
                    }
                    composer.s(false)
                }
            }
            // Same sequence as variant 0, including the 16f padding. Only the two `f0` constants
            // differ.
            2 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(-2030627277)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val padded = I.h_2.w(fillWidth, 0.0f, 16.0f, 1)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(padded, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(-2046982164)
                    }
                    composer.s(false)
                }
            }
            // `enabled` does not gate anything here: it is passed as the first argument of
            // `z.k_2.b` on every composing pass.
            3 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    // Remembered transition spec for the animated content
                    var remembered = composer.T()
                    // The value from `composer.T()` is compared by identity with the sentinel
                    // `n0.n.b`. Only on a match is a new `ReusableLambda(17)` created and handed
                    // to `q0`; otherwise the stored object is used as is.
                    if (remembered === n0.n.b) {
                        remembered = ReusableLambda(17)
                        composer.q0(remembered)
                    }
                    // A stored value of any type other than `pc.c_2` makes this cast throw
                    // `ClassCastException`.
                    val transitionSpec = remembered as pc.c_2
                    // The call passes an empty string, `ContentColorSet.content` and the flag
                    // constant 1597824; the remaining arguments are null.
                    z.k_2.b(enabled, null, transitionSpec, null, "", null, ContentColorSet.content, composer, 1597824)
                }
            }
            // Same sequence as variant 0, except that the full-width modifier gets no 16f padding
            // step.
            4 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(-1687824906)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(fillWidth, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(-1708371861)
                    }
                    composer.s(false)
                }
            }
            // Same as variant 4, with no padding step. Only the `f0` constants differ.
            5 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(1225751683)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(fillWidth, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(1206222644)
                    }
                    composer.s(false)
                }
            }
            // Same sequence as variant 0, including the 16f padding. Only the two `f0` constants
            // differ.
            6 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(-1352551372)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val padded = I.h_2.w(fillWidth, 0.0f, 16.0f, 1)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(padded, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(-1367374611)
                    }
                    composer.s(false)
                }
            }
            // Same sequence as variant 0, including the 16f padding. Only the two `f0` constants
            // differ.
            7 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                if ((changed and 0x11) == 16 && composer.H()) {
                    composer.Z()
                } else {
                    if (enabled) {
                        composer.f0(-1044886651)
                        // Full-width box with a centered progress indicator
                        val fillWidth = y0.c(E0.x_2.a, 1.0f)
                        val padded = I.h_2.w(fillWidth, 0.0f, 16.0f, 1)
                        val measurePolicy = I.o_2.d(E0.d_2.f, false)
                        val compositeKeyHash = P_2.l(composer)
                        val localMap = composer.n()
                        val materialized = qb.B_2.G(padded, composer)
                        val factory = e1.h_2.b_4
                        if (composer.b == null) {
                            P_2.p()
                            throw NullPointerException()
                        }
                        composer.j0()
                        if (composer.T) {
                            composer.m(factory)
                        } else {
                            composer.t0()
                        }
                        P_2.A(measurePolicy, composer, e1.h_2.f_3)
                        P_2.A(localMap, composer, e1.h_2.e_3)
                        val setCompositeKeyHash = e1.h_2.i
                        if (composer.T || composer.T() != compositeKeyHash) {
                            android.support.v4.media.l_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        P_2.A(materialized, composer, e1.h_2.c_4)
                        o1_2.a(null, CourseInfoProvider.colors(G0_2.a, composer).material.g(), 0.0f, 0L, 0, composer, 0, 29)
                        composer.s(true)
                    } else {
                        composer.f0(-1074232274)
                    }
                    composer.s(false)
                }
            }
            // From here on the skip test has a different form: `composer.W` takes the low bit and
            // a boolean, and its result decides between composing and calling `Z()`.
            8 -> {
                val changed = changedParam as Int
                val composer = composerParam as N_2
                // The flag is true unless the 0x11 bits equal exactly 16. For example, 16 gives
                // false, while 0, 1 and 17 give true.
                val shouldCompose = (changed and 0x11) != 16
                if (composer.W(changed and 1, shouldCompose)) {
                    // The text and icon are both looked up through the composer by numeric
                    // resource id.
                    val text = h7.o_2.Q(2131952059, composer)
                    val icon = hc.b_2.D(2131230997, composer)
                    // One theme value feeds both the color lookup and the typography lookup, so
                    // text color and text style come from the same theme.
                    val theme = G0_2.a
                    // Icon rotated by 90 degrees while enabled
                    TextComposable.iconText(
                        text,
                        icon,
                        CourseInfoProvider.colors(theme, composer).primaryButtonText,
                        CourseStateProvider.typography(theme, composer).buttonText,
                        I0.j_2.i(E0.x_2.a, if (enabled) 90.0f else 0.0f),
                        composer,
                        64,
                        32
                    )
                } else {
                    // Reached only when `composer.W` returns false.
                    composer.Z()
                }
            }
            else -> {
                // Handles every `variant` value not matched above, so a bad value draws this row
                // instead of failing.
                val changed = changedParam as Int
                val composer = composerParam as N_2
                val shouldCompose = (changed and 0x11) != 16
                // The same `W` gate as variant 8, with the same worked values for `shouldCompose`.
                if (composer.W(changed and 1, shouldCompose)) {
                    // Row with the label, a spacer and a rotated icon
                    val verticalAlignment = E0.d_2.l
                    val horizontalArrangement = I.c_2.f
                    val modifier = E0.x_2.a
                    // The row's measure policy is built from arrangement `I.c_2.f` and alignment
                    // `E0.d_2.l`, with flag 54.
                    val measurePolicy = s0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    // Unlike the other branches, the hash comes from `composer.U` through
                    // `Long.hashCode`, which folds the two 32-bit halves with XOR. For example,
                    // 0x1_0000_0002 gives 1 xor 2 = 3.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.U)
                    val localMap = composer.n()
                    val materialized = qb.B_2.G(modifier, composer)
                    val factory = e1.h_2.b_4
                    if (composer.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.T) {
                        composer.m(factory)
                    } else {
                        composer.t0()
                    }
                    P_2.A(measurePolicy, composer, e1.h_2.f_3)
                    P_2.A(localMap, composer, e1.h_2.e_3)
                    // Here the hash is always written, with no comparison against `composer.T()`.
                    // `P_2.v` is then called with `e1.h_2.j` before the modifier is set.
                    P_2.A(compositeKeyHash, composer, e1.h_2.i)
                    P_2.v(composer, e1.h_2.j)
                    P_2.A(materialized, composer, e1.h_2.c_4)
                    val text = h7.o_2.Q(2131952057, composer)
                    val theme = G0_2.a
                    // The label uses the same `material.g()` color as the icon below and the
                    // `buttonText` style. 65530 is a flag constant passed through unchanged.
                    P2_2.b(
                        text, null, CourseInfoProvider.colors(theme, composer).material.g(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        CourseStateProvider.typography(theme, composer).buttonText, composer, 0, 0, 65530
                    )
                    // An 8f spacer built from the base modifier sits between the label and the
                    // icon.
                    I.h_2.c(y0.n(modifier, 8.0f), composer)
                    // The rotation is the reverse of variant 8: here the icon turns -90 degrees
                    // when `enabled` is false and stays at 0 when it is true.
                    val iconModifier = I0.j_2.i(modifier, if (!enabled) -90.0f else 0.0f)
                    // The icon takes the same theme color as the label, so text and icon stay
                    // matched.
                    A0_2.a(hc.b_2.D(2131231014, composer), null, iconModifier, CourseInfoProvider.colors(theme, composer).material.g(), composer, 56, 0)
                    // `s(true)` follows the label, spacer and icon, and ends the row sequence
                    // opened by `j0()` above.
                    composer.s(true)
                } else {
                    composer.Z()
                }
            }
        }
        // Every branch, whether it composed or was skipped, falls through to this one return
        // value.
        return Q_2.a
    }
}
