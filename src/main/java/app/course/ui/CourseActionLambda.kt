/*
 * Turns three untyped callback arguments into a course action. Kind 1 builds OpenCourse, with the
 * flag taken from the third argument and the source from the second. Any other kind builds
 * OpenBlock.
 */
package app.course.ui

import androidx.compose.runtime.Composable

import app.video.UnitBlockItem

internal class CourseActionLambda(private val onAction: (CourseAction) -> Unit, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) { when (this.kind) {
      1 -> onAction(OpenCourse(p1 as UnitBlockItem, p3 as Boolean, p2 as ActionSource))
      else -> onAction(OpenBlock(p1 as UnitBlockItem, p2 as String, p3 as ActionSource))
    } }

    // Item content of kind 0: the title section of the course list
    @Composable
    fun TitleItem() {
      TitleSection(onAction = onAction)
    }
  }
