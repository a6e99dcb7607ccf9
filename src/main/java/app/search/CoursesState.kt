/*
 * Search state holding a list of found courses alongside a course count.
 */
package app.search

data class CoursesState(
    val courses: List<Any?>,
    val numCourses: Int,
) : SearchState()
