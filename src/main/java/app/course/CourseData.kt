/*
 * Carries a loaded course together with whether a user is logged in.
 */
package app.course

import course.model.Course

data class CourseData(
    val course: Course,
    val isUserLoggedIn: Boolean
) : LoadState()
