package status

import org.galralix.app.R

/**
 * The all-courses screen's status tabs: [key] is the enrollments endpoint's status (all = no filter),
 * [labelResId] the tab's label.
 */
enum class CourseStatusFilter(@JvmField val key: String, @JvmField val labelResId: Int) {
    ALL("all", R.string.all_courses_filter_all),
    IN_PROGRESS("in_progress", R.string.all_courses_filter_in_progress),
    COMPLETED("completed", R.string.all_courses_filter_completed),
}
