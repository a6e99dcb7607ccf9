package app.course

import course.model.Course

/** One course of the catalogue, as the course endpoint answers, with the user's enrollment in it (null when not enrolled). */
data class CourseDetail(val course: Course, val enrollment: CourseEnrollment? = null)

/** The user's enrollment in a course: its mode (audit, verified ...). */
data class CourseEnrollment(val mode: String)
