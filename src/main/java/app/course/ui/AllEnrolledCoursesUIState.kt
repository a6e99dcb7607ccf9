/*
 * Holds the enrollment list, null by default, plus three flags that default to false.
 */
package app.course.ui

import app.course.model.Enrollment

data class AllEnrolledCoursesUIState(
    val courses: List<Enrollment>? = null,
    val refreshing: Boolean = false,
    val canLoadMore: Boolean = false,
    val showProgress: Boolean = false,
)
