package app.enrollment

/** Asks for the signed-in user's enrollment in a course. */
data class EnrollmentRequest(val courseId: String)
