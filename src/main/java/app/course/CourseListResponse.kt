package app.course

import app.video.Pagination
import course.model.Course

/** A page of the course catalogue. */
data class CourseListResponse(val pagination: Pagination, val results: List<Course>)
