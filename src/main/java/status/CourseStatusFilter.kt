package status

/** The statuses that the list of enrollments can be narrowed to: [key] is the server's name of it. */
enum class CourseStatusFilter(@JvmField val key: String) {
    ALL("all"),
    IN_PROGRESS("in_progress"),
    COMPLETED("completed"),
}
