package app.course

/** A one-time event of the course details screen; none is sent yet. */
sealed class CourseDetailsEvent
