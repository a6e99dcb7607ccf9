/*
 * Action to open an enrolled course, with a primary flag and source.
 */
package app.course.ui

import app.video.UnitBlockItem

internal data class OpenCourse(
    val enrolledCourse: UnitBlockItem,
    val isPrimaryCourse: Boolean,
    val source: ActionSource,
) : CourseAction
