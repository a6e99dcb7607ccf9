package app.video

import coremodel.EnrolledCourse

/** The signed-in user's enrollments, as far as the list has loaded them. */
data class UserCourses(val enrollments: List<EnrolledCourse>)
