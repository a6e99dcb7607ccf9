/*
 * Pairs one page of courses with the pagination data describing it.
 */
package course.model

import app.video.Pagination

data class CourseList(
    val pagination: Pagination, val results: List<Course>
)
