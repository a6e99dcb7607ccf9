/*
 * Action to open one block of an enrolled course, with its source.
 */
package app.course.ui

import app.video.UnitBlockItem

internal data class OpenBlock(
    val enrolledCourse: UnitBlockItem,
    val blockId: String,
    val source: ActionSource,
) : CourseAction
