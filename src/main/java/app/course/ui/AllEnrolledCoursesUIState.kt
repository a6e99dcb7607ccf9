package app.course.ui

import app.video.b0_2

/**
 * Every field has a default, so AllEnrolledCoursesUIState() is a valid starting state with courses
 * null.
 */
data class AllEnrolledCoursesUIState(
    val courses: List<b0_2>? = null,
    val refreshing: Boolean = false,
    val canLoadMore: Boolean = false,
    val showProgress: Boolean = false,
)
