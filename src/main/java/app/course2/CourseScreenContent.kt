/*
 * Draws the course screen as a box holding a full-size column whose body depends on uiState.
 * EmptyState shows the empty view for ContentType.COURSE_VIDEOS, LoadedState shows a list whose
 * content is a CourseLazyListContent, and LoadingState shows the loading view. Any other state
 * throws the value returned by android.support.v4.media.l_2.g. The list content is stored with
 * composer.q0 and re-created only when one of the checks on the state, the course or the callbacks
 * returns true, or when nothing was stored yet.
 */
package app.course2

import app.content.ContentType
import app.state2.LoadState
import app.state2.LoadedState
import app.media2.ActionButton
import app.video.BlockList
import I.j0_2
import I.y0
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2

class CourseScreenContent(
    val uiState: LoadState,
    val course: BlockList,
    val videoState: m0_2<*>,
    val progressState: m0_2<*>,
    val onVideoClick: Function1<*, *>,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val progress: m0_2<*>,
    val onItemClick: Function1<*, *>,
    val onSectionClick: Function1<*, *>,
    val onLessonClick: Function1<*, *>,
    val valueState: m0_2<*>,
) : (W_2, Int) -> Unit {
    override fun invoke(composer: W_2, changed: Int) {
        val composer = composer as N_2
        // W gets the low bit of changed and whether the two low bits differ from 2, so changed 2
        // passes false. When W returns false, only composer.Z() runs.
        if (composer.W(changed and 1, (changed and 3) != 2)) {
            val applier = composer.b
            // Box with a full-size column inside
            val boxPolicy = I.o_2.d(E0.d_2.b, false)
            val boxHash = composer.U.hashCode()
            val boxLocals = composer.n()
            val boxModifier = qb.B_2.G(E0.x_2.a, composer)
            val constructor = e1.h_2.b_4
            // A null applier calls P_2.p() and throws before the box node is set up.
            if (applier == null) {
                P_2.p()
                throw NullPointerException()
            }
            composer.j0()
            if (composer.T) {
                composer.m(constructor)
            } else {
                composer.t0()
            }
            val setMeasurePolicy = e1.h_2.f_3
            P_2.A(boxPolicy, composer, setMeasurePolicy)
            val setLocals = e1.h_2.e_3
            P_2.A(boxLocals, composer, setLocals)
            val setHash = e1.h_2.i
            P_2.A(boxHash, composer, setHash)
            val setCompositeKey = e1.h_2.j
            P_2.v(composer, setCompositeKey)
            val setModifier = e1.h_2.c_4
            P_2.A(boxModifier, composer, setModifier)
            // The same y0.c value is materialized as the column's modifier and passed again as the
            // list's first argument.
            val fillMaxSize = y0.c
            val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
            val columnHash = composer.U.hashCode()
            val columnLocals = composer.n()
            val columnModifier = qb.B_2.G(fillMaxSize, composer)
            composer.j0()
            if (composer.T) {
                composer.m(constructor)
            } else {
                composer.t0()
            }
            P_2.A(columnPolicy, composer, setMeasurePolicy)
            P_2.A(columnLocals, composer, setLocals)
            // A.U_2.w applies the hash and composite-key setters together, where the box used two
            // separate calls.
            A.U_2.w(columnHash, composer, setHash, composer, setCompositeKey)
            P_2.A(columnModifier, composer, setModifier)
            val uiState = uiState
            // Each state branch calls f0 with its own key and closes with s(false), so the two
            // s(true) calls at the end stay in step whichever branch ran.
            if (uiState is LoadState.EmptyState) {
                composer.f0(1_913_959_675)
                ActionButton.emptyState(ContentType.COURSE_VIDEOS, composer, 6)
                composer.s(false)
            } else if (uiState is LoadedState) {
                composer.f0(1_914_255_260)
                // valueState is read and cast to j0_2 on every pass through this branch and passed
                // as the list's third argument. It is not among the change checks below.
                val value = valueState.value as j0_2
                val course = course
                val videoState = videoState
                val progressState = progressState
                val onVideoClick = onVideoClick
                val onBack = onBack
                val onRetry = onRetry
                val progress = progress
                val onItemClick = onItemClick
                val onSectionClick = onSectionClick
                val onLessonClick = onLessonClick
                // The non-short-circuit `or` runs every check. course is checked with e, and all
                // other values with j.
                val invalid = composer.j(uiState) or composer.e(course) or composer.j(videoState) or composer.j(
                    progressState
                ) or composer.j(onVideoClick) or composer.j(onBack) or composer.j(onRetry) or composer.j(progress) or composer.j(onItemClick) or composer.j(onSectionClick) or composer.j(onLessonClick)
                var value_0 = composer.T()
                if (invalid || value_0 === n0.n.b) {
                    // progress fills the last constructor slot, which CourseLazyListContent names
                    // valueState. This class's own valueState only feeds the list's third
                    // argument.
                    val content = CourseLazyListContent(
                        uiState,
                        course,
                        videoState,
                        progressState,
                        onVideoClick,
                        onBack,
                        onRetry,
                        onItemClick,
                        onSectionClick,
                        onLessonClick,
                        progress
                    )
                    composer.q0(content)
                    value_0 = content
                }
                qb.B_2.g(
                    fillMaxSize,
                    null,
                    value,
                    null,
                    null,
                    null,
                    false,
                    null,
                    value_0 as (K.k_2) -> Unit,
                    composer,
                    6,
                    506
                )
                composer.s(false)
            } else {
                // A state that is none of EmptyState, LoadedState or LoadingState reaches the
                // throw, with composer and key 477383655 passed to l_2.g.
                if (uiState != LoadState.LoadingState) {
                    throw android.support.v4.media.l_2.g(composer, 477_383_655, false)
                }
                composer.f0(1_917_369_489)
                ActionButton.loading(0, composer)
                composer.s(false)
            }
            // One s(true) follows each of the two nodes opened with j0 above, first the column and
            // then the box.
            composer.s(true);composer.s(true)
        } else {
            composer.Z()
        }
    }
}
