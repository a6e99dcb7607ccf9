/*
 * Fills the lazy list scope p1 for a loaded course: an optional header, one fixed item from
 * ComposableSingletons, then one item per section of loaded.course. uiState is cast to
 * LoadedState, so any other state throws ClassCastException. CourseScreenContent builds this class
 * only in its LoadedState branch.
 */
package app.course2

import app.header.CourseHeaderContent
import app.profile.ScreenContentLambda
import app.state2.LoadState
import app.state2.LoadedState
import app.video.BlockList
import n0.m0_2

class CourseLazyListContent(
    val uiState: LoadState,
    val course: BlockList,
    val videoState: m0_2<*>,
    val progressState: m0_2<*>,
    val onVideoClick: Function1<*, *>,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onItemClick: Function1<*, *>,
    val onSectionClick: Function1<*, *>,
    val onLessonClick: Function1<*, *>,
    val valueState: m0_2<*>,
) : (K.k_2) -> Unit {
    override fun invoke(p1: K.k_2) {
        val uiState = uiState
        val loaded = uiState as LoadedState
        // The header is added only when summary.count is positive. A count of 0 leaves the fixed
        // item first.
        if (loaded.summary.count > 0) {
            val header = CourseHeaderContent(
                uiState,
                course,
                videoState,
                progressState,
                onVideoClick,
                onBack,
                onRetry,
            )
            K.k_2.e(p1, x0.g_2(true, -1124302322, header))
        }
        K.k_2.e(p1, ComposableSingletons.staticItem)
        loaded.course.sections.forEach { t ->
            val courseSection = loaded.lessons[t.id]
            val courseSize = loaded.expanded[t.id]
            val content = ScreenContentLambda(
                t,
                onItemClick,
                courseSize,
                courseSection,
                uiState,
                onSectionClick,
                onLessonClick,
                valueState,
                3,
            )
            // Every section item uses the same key 473738515, and items follow the order of
            // course.sections.
            K.k_2.e(p1, x0.g_2(true, 473738515, content))
        }
    }
}
