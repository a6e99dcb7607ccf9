package app.course

import course.model.Course

/** One course of the catalogue, as the course endpoint answers. */
data class CourseDetail(val course: Course)
