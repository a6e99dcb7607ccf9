/*
 * Renders the fragment's screen in two steps: case 0 wraps a case-1 instance in
 * CourseInfoProvider, and case 1 shows dialogs through the host activity's fragment manager.
 */
package app.course.ui

import androidx.compose.runtime.Composable
import app.theme.CourseInfoProvider

class ScreenContentLambda(
    private val host: ComposeHostFragment,
    private val caseIndex: Int,
) {
    @Composable
    fun Content() {
        if (caseIndex != 0) {
            showDialogs(host.requireActivity().supportFragmentManager)
        } else {
            CourseInfoProvider {
                ScreenContentLambda(host, 1).Content()
            }
        }
    }
}
