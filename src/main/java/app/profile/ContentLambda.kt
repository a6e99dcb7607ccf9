/*
 * Renders one of six profile screen parts from a single function object whose invoke dispatches on
 * switchId. Each secondary constructor fixes switchId and packs its arguments into first to
 * fourth, with enabled kept apart. invoke casts those slots back to the types that constructor
 * stored, so a slot's type depends on switchId. Ids 0, 3, 4 and 5 forward straight to a render
 * function. Ids 1 and 2 build nested containers directly on the composer passed as p1, repeating
 * the same open, configure and close sequence for each container.
 */
package app.profile

import I.j0_2
import I.s0_2
import I.y0

import androidx.fragment.app.c0_2

import controls.ProfileButtonDefaults

import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.o1_2

import data.UserSession

import header.ProfileHeader

import level.LevelOption
import level.LevelViews

import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2

import plan.PlanType

import profilestate.Loaded
import profilestate.ProfileContentState

import section.SectionItem
import section.SectionViews

import theme.AppColors
import theme.AppTypography

import ui.AppButtons
import ui.ModifierExtensions
import ui.ScreenSize

// Several composable bodies share this class; switchId picks the body that invoke runs.
class ContentLambda private constructor(
    @JvmField public val switchId: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val enabled: Boolean,
    @JvmField public val third: Any?,
    @JvmField public val fourth: Any?
) : pc.e_2<Any?, Any?, Any?> {

    /**
     * Stores plan, planName, onClose and priceLabel in first to fourth; case 2 reads them back as
     * container, purposeDescription, finalName and nameLabel.
     */
    constructor(plan: PlanType, planName: String, enabled: Boolean, onClose: pc.a_2<*>, priceLabel: String) :
        this(2, plan, planName, enabled, onClose, priceLabel)

    /**
     * Slot order differs from parameter order: onClick goes to third and activity to fourth,
     * matching the casts in case 4.
     */
    constructor(screenSize: ScreenSize, item: SectionItem, activity: c0_2, enabled: Boolean, onClick: pc.a_2<*>, changed: Int) :
        this(4, screenSize, item, enabled, onClick, activity)

    /**
     * session lands in third and onSelect in fourth, which the else branch reads back as onClick
     * and icon.
     */
    constructor(title: String, level: LevelOption, session: UserSession, enabled: Boolean, onSelect: pc.c_2<*, *>, changed: Int) :
        this(5, title, level, enabled, session, onSelect)

    /**
     * refreshState, state, modifierState and onAction fill first to fourth for case 1, which
     * builds the outer box modifier from refreshState and passes onAction to both button
     * callbacks.
     */
    constructor(refreshState: l0.j_2, enabled: Boolean, state: ProfileContentState, modifierState: m0_2<*>, onAction: pc.c_2<*, *>) :
        this(1, refreshState, state, enabled, modifierState, onAction)

    /**
     * modifier and contentPadding go first even though onClick is the first parameter, so case 3
     * must cast third, not first, to the pc.a_2 callback.
     */
    constructor(onClick: pc.a_2<*>, modifier: E0.x_2, enabled: Boolean, contentPadding: j0_2, content: x0.g_2, changed: Int) :
        this(3, modifier, contentPadding, enabled, onClick, content)

    /**
     * sections, onToggle, onLoadMore and onOpen fill first to fourth; case 0 casts third to pc.a_2
     * and fourth to pc.c_2, so swapping the last two slots would throw ClassCastException.
     */
    constructor(enabled: Boolean, sections: Map<*, *>, onToggle: pc.e_2<*, *, *>, onOpen: pc.c_2<*, *>, onLoadMore: pc.a_2<*>, changed: Int) :
        this(0, sections, onToggle, enabled, onLoadMore, onOpen)

    /**
     * p1 is the composer in every case, and only cases 1 and 2 read the Int flags in p2; every
     * branch returns bc.Q_2.a. A slot whose value does not match the constructor that filled it
     * throws ClassCastException at the cast.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            1 -> {
                val modifier = first as l0.j_2
                val avatar = second as ProfileContentState
                val activeImageError = third as m0_2<*>
                val onImageError = fourth as pc.c_2<*, *>
                val composer = p1 as W_2
                // The body is skipped through Z() only when the low two bits of p2 are exactly 2
                // and H() is true. For example, p2 = 2 can skip, while p2 = 3 or p2 = 0 always
                // renders.
                if (((p2 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifierCompanion = E0.x_2.a
                    // The outer box modifier comes from h7.o_2.G, which combines the bare modifier
                    // companion with the l0.j_2 value from the first slot.
                    val refreshModifier = h7.o_2.G(modifierCompanion, modifier)
                    val boxAlignment = E0.d_2.c
                    val boxPolicy = I.o_2.d(boxAlignment, false)
                    val boxHash = P_2.l(composer)
                    val composerImpl = composer as N_2
                    val applier = composerImpl.b
                    val boxLocals = composerImpl.n()
                    val boxModifier = qb.B_2.G(refreshModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    // With a null applier, P_2.p() runs and a NullPointerException is thrown
                    // before any node is opened.
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    // Each container follows this order: j0() opens it, then m(nodeFactory) runs
                    // when T is true and t0() runs otherwise. Next come the measure policy, the
                    // locals, the hash and the modifier, and a later s(true) closes it. Each j0()
                    // here has exactly one matching s(true).
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(boxLocals, composer, setLocals)
                    val setHash = e1.h_2.i
                    // The hash setter runs only while T is true or when T() differs from boxHash,
                    // so an unchanged hash is not written again.
                    if (composerImpl.T || composerImpl.T() != boxHash) {
                        android.support.v4.media.l_2.p(boxHash, composerImpl, boxHash, setHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(boxModifier, composer, setModifier)
                    val boxScope = I.t_2.a
                    // The column takes the full width through y0.c with 1.0f and is then passed
                    // through ModifierExtensions.contentWidth.
                    val columnModifier = ModifierExtensions.contentWidth(y0.c(modifierCompanion, 1.0f))
                    val horizontalAlignment = E0.d_2.o
                    val columnPolicy = I.u_2.a(I.c_2.d, horizontalAlignment, composer, 48)
                    val columnHash = P_2.l(composer)
                    val columnLocals = composerImpl.n()
                    val columnContent = qb.B_2.G(columnModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    P_2.A(columnPolicy, composer, setMeasurePolicy)
                    P_2.A(columnLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != columnHash) {
                        android.support.v4.media.l_2.p(columnHash, composerImpl, columnHash, setHash)
                    }
                    P_2.A(columnContent, composer, setModifier)
                    // Only Loading and Loaded are handled. Loading draws o1_2.a with the palette
                    // accent color inside its own box, Loaded draws the header and two buttons,
                    // and any other state reaches the throw below.
                    if (avatar is ProfileContentState.Loading) {
                        // Each branch opens its own group with a distinct f0 key and closes it
                        // with s(false) after its inner node's s(true).
                        composerImpl.f0(-583323614)
                        val fillMaxSize = y0.c
                        val loadingPolicy = I.o_2.d(E0.d_2.f, false)
                        val loadingHash = P_2.l(composer)
                        val loadingLocals = composerImpl.n()
                        val loadingModifier = qb.B_2.G(fillMaxSize, composer)
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.t0()
                        }
                        P_2.A(loadingPolicy, composer, setMeasurePolicy)
                        P_2.A(loadingLocals, composer, setLocals)
                        if (composerImpl.T || composerImpl.T() != loadingHash) {
                            android.support.v4.media.l_2.p(loadingHash, composerImpl, loadingHash, setHash)
                        }
                        P_2.A(loadingModifier, composer, setModifier)
                        o1_2.a(null, AppColors.colors(G0_2.a, composer).palette.accent(), 0.0f, 0L, 0, composer, 0, 29)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        if (avatar !is Loaded) {
                            // l_2.g builds the exception thrown for a ProfileContentState that is
                            // neither Loading nor Loaded.
                            throw android.support.v4.media.l_2.g(composerImpl, -1265742939, false)
                        }
                        composerImpl.f0(-582820763)
                        // The inner column's modifier chains the full-width modifier, the E0.x_2
                        // currently held by the m0_2 from the third slot, and C.t_2.v applied with
                        // C.t_2.s(composer).
                        val scrollModifier = C.t_2.v(
                            y0.b(modifierCompanion, 1.0f).f(activeImageError.getValue() as E0.x_2),
                            C.t_2.s(composer)
                        )
                        // Children of this column are spaced 24f apart through I.c_2.g.
                        val actionsPolicy = I.u_2.a(I.c_2.g(24f), horizontalAlignment, composer, 54)
                        val actionsHash = P_2.l(composer)
                        val actionsLocals = composerImpl.n()
                        val actionsModifier = qb.B_2.G(scrollModifier, composer)
                        composerImpl.j0()
                        if (composerImpl.T) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.t0()
                        }
                        P_2.A(actionsPolicy, composer, setMeasurePolicy)
                        P_2.A(actionsLocals, composer, setLocals)
                        if (composerImpl.T || composerImpl.T() != actionsHash) {
                            android.support.v4.media.l_2.p(actionsHash, composerImpl, actionsHash, setHash)
                        }
                        P_2.A(actionsModifier, composer, setModifier)
                        val spacing = 12f
                        // The same 12f spacer is emitted before the header and again after the
                        // buttons.
                        I.h_2.c(y0.e(modifierCompanion, spacing), composer)
                        val details = avatar.details
                        val subtitle = details.subtitle
                        // A null subtitle is rendered as an empty string instead of being left
                        // out.
                        ProfileHeader.render(details.summary.text, details.title, subtitle ?: "", composer, 0)
                        val primaryLabel = h7.o_2.Q(2131952572, composer)
                        // Each click callback is cached on the composer. A new CallbackLambda is
                        // built and stored with q0 only when j(onImageError) reports a change or
                        // T() equals n0.n.b; otherwise the stored instance is reused.
                        val primaryChanged = composerImpl.j(onImageError)
                        var primaryClick = composerImpl.T()
                        if (primaryChanged || primaryClick === n0.n.b) {
                            primaryClick = CallbackLambda(onImageError, 4)
                            composerImpl.q0(primaryClick)
                        }
                        AppButtons.primaryButton(null, primaryLabel, primaryClick as pc.a_2<*>, false, 0L, 0L, 0L, null, composer, 0, 249)
                        val secondaryLabel = h7.o_2.Q(2131952568, composer)
                        val secondaryChanged = composerImpl.j(onImageError)
                        var secondaryClick = composerImpl.T()
                        if (secondaryChanged || secondaryClick === n0.n.b) {
                            // Uses the same onImageError as the primary button but passes 5
                            // instead of 4, so each button gets its own callback object.
                            secondaryClick = CallbackLambda(onImageError, 5)
                            composerImpl.q0(secondaryClick)
                        }
                        AppButtons.secondaryButton(
                            null, secondaryLabel, secondaryClick as pc.a_2<*>, false, 0L,
                            ProfileButtonDefaults.secondaryStyle, composer, 196608, 25
                        )
                        I.h_2.c(y0.e(modifierCompanion, spacing), composer)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    }
                    composerImpl.s(true)
                    // After the column closes, l0.f_2.b is emitted as the box's second child. It
                    // is placed with boxScope.a using the box alignment and receives enabled and
                    // the l0.j_2 value.
                    val indicatorModifier = boxScope.a(modifierCompanion, boxAlignment)
                    l0.f_2.b(enabled, modifier, indicatorModifier, 0L, 0L, composer, 64)
                    composerImpl.s(true)
                }
                return bc.Q_2.a
            }

            // Case 0 has no skip check of its own: the enabled slot becomes editMode, and P_2.D(1)
            // is passed as the final argument.
            0 -> {
                val contentAlignment = first as Map<*, *>
                val onToggleFavorite = second as pc.e_2<*, *, *>
                val onLoadMore = third as pc.a_2<*>
                val onOpenCourse = fourth as pc.c_2<*, *>
                val lazyListScope = p1 as W_2
                val editMode = enabled
                val updatedChanged = P_2.D(1)
                ProfileSections.render(editMode, contentAlignment, onToggleFavorite, onOpenCourse, onLoadMore, lazyListScope, updatedChanged)
                return bc.Q_2.a
            }

            2 -> {
                val container = first as PlanType
                val purposeDescription = second as String
                val finalName = third as pc.a_2<*>
                val nameLabel = fourth as String
                val composer = p1 as W_2
                // Same skip rule as case 1: the low two bits of p2 must equal 2 and H() must be
                // true.
                if (((p2 as Int) and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val modifierCompanion = E0.x_2.a
                    val fillWidth = y0.c(modifierCompanion, 1.0f)
                    val padding = 16f
                    // The row fills the width, with 16f and 20f passed to I.h_2.v; 16f is reused
                    // below as column padding and spacer height.
                    val rowModifier = I.h_2.v(fillWidth, padding, 20f)
                    val verticalAlignment = E0.d_2.k
                    val rowPolicy = s0_2.a(I.c_2.b, verticalAlignment, composer, 54)
                    val rowHash = P_2.l(composer)
                    val composerImpl = composer as N_2
                    val applier = composerImpl.b
                    val rowLocals = composerImpl.n()
                    val rowContent = qb.B_2.G(rowModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    if (applier == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    P_2.A(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    P_2.A(rowLocals, composer, setLocals)
                    val setHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != rowHash) {
                        android.support.v4.media.l_2.p(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = e1.h_2.c_4
                    P_2.A(rowContent, composer, setModifier)
                    // titleRow gets container.title formatted with purposeDescription, plus
                    // enabled and finalName; the same string is formatted again for the column
                    // title below.
                    AppButtons.titleRow(h7.o_2.R(container.title, arrayOf<Any>(purposeDescription), composer), enabled, finalName, composer, 0)
                    // The column fills the width and passes 16f and 8f to I.h_2.y.
                    val columnModifier = I.h_2.y(y0.c(modifierCompanion, 1.0f), padding, 0.0f, 8f, 0.0f, 10)
                    val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
                    val columnHash = P_2.l(composer)
                    val columnLocals = composerImpl.n()
                    val columnContent = qb.B_2.G(columnModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    P_2.A(columnPolicy, composer, setMeasurePolicy)
                    P_2.A(columnLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != columnHash) {
                        android.support.v4.media.l_2.p(columnHash, composerImpl, columnHash, setHash)
                    }
                    P_2.A(columnContent, composer, setModifier)
                    val titleModifier = y0.c(modifierCompanion, 1.0f)
                    val title = h7.o_2.R(container.title, arrayOf<Any>(purposeDescription), composer)
                    val materialTheme = G0_2.a
                    val titleColor = AppColors.colors(materialTheme, composer).textPrimary
                    val titleStyle = AppTypography.typography(materialTheme, composer).titleStyle
                    P2_2.b(
                        title, titleModifier, titleColor, 0L, null, 0L, null, null, 0L, A1.O_2.c, false, 2, 0, null,
                        titleStyle, composer, 48, 3120, 55288
                    )
                    // The extra line is shown only for PlanType.FREE when
                    // app.util3.N_2.s(nameLabel) is true. Otherwise the else branch opens an empty
                    // group under another key, so the s(false) below always closes exactly one
                    // group.
                    if (container == PlanType.FREE && app.util3.N_2.s(nameLabel)) {
                        composerImpl.f0(1378849848)
                        P2_2.b(
                            h7.o_2.R(2131951928, arrayOf<Any>(nameLabel), composer), null,
                            AppColors.colors(materialTheme, composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, AppTypography.typography(materialTheme, composer).bodyStyle, composer, 0, 0, 65530
                        )
                    } else {
                        composerImpl.f0(1357863716)
                    }
                    composerImpl.s(false)
                    // A 16f spacer separates the heading block from the description.
                    I.h_2.c(y0.e(modifierCompanion, padding), composer)
                    // The description is formatted with nameLabel, while both titles above use
                    // purposeDescription.
                    val description = h7.o_2.R(container.description, arrayOf<Any>(nameLabel), composer)
                    val bodyStyle = AppTypography.typography(materialTheme, composer).bodyStyle
                    P2_2.b(
                        description, null, AppColors.colors(materialTheme, composer).textSecondary, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                    )
                    // The two s(true) calls close the column and then the row, in reverse order of
                    // opening.
                    composerImpl.s(true)
                    composerImpl.s(true)
                }
                return bc.Q_2.a
            }

            // Case 3 forwards to app.suspend.B_2.b with the stored enabled flag and P_2.D(196609)
            // as the last argument, without its own skip check.
            3 -> {
                val modifier = first as E0.x_2
                val contentPadding = second as j0_2
                val onClick = third as pc.a_2<*>
                val content = fourth as x0.g_2
                val composer = p1 as W_2
                val updatedChanged = P_2.D(196609)
                app.suspend.B_2.b(onClick, modifier, enabled, contentPadding, content, composer, updatedChanged)
                return bc.Q_2.a
            }

            4 -> {
                val rowScope = first as ScreenSize
                val columnScope = second as SectionItem
                val onClick = third as pc.a_2<*>
                val buttonModifier = fourth as c0_2
                val composer = p1 as W_2
                val updatedChanged = P_2.D(1)
                // The c0_2 from the fourth slot is passed third, ahead of enabled and the click
                // callback.
                SectionViews.render(rowScope, columnScope, buttonModifier, enabled, onClick, composer, updatedChanged)
                return bc.Q_2.a
            }

            else -> {
                // Every switchId outside 0 to 4 lands here, including the 5 set by its
                // constructor, and renders LevelViews with the UserSession held in third.
                val title = first as String
                val targetLevel = second as LevelOption
                val onClick = third as UserSession
                val icon = fourth as pc.c_2<*, *>
                val composer = p1 as W_2
                val updatedChanged = P_2.D(1)
                LevelViews.render(title, targetLevel, onClick, enabled, icon, composer, updatedChanged)
                return bc.Q_2.a
            }
        }
    }
}
