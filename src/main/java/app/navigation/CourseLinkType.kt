package app.navigation

/**
 * The kinds of app links that a course info page may hold: `<scheme>://<key>?<param>=<value>`. The
 * page's other links (http, https, mailto) are no app links.
 */
enum class CourseLinkType(val key: String, val param: String) {
    ENROLLED_COURSE_INFO("enrolled_course_info", "course_id"),
    ENROLLED_PROGRAM_INFO("enrolled_program_info", "path_id"),
    PROGRAM_INFO("program_info", "path_id"),
    COURSE_INFO("course_info", "course_id"),
    ENROLL("enroll", "course_id"),
    COURSE("course", "course_id"),
    EXTERNAL("external", "url");

    companion object {
        const val SCHEME = "galralix"
    }
}
