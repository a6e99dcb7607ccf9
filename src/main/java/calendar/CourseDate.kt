package calendar

/** A date of a course, as the course screens give it: what is due, and when (epoch milliseconds). */
data class CourseDate(val title: String, val date: Long)
