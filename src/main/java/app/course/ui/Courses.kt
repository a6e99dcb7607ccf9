/*
 * List state for loaded courses, flagging whether they came from cache.
 */
package app.course.ui

import app.video.UserCourses

internal data class Courses(val userCourses: UserCourses, val isCachedData: Boolean) : ListState()
