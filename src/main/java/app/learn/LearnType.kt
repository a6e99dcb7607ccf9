package app.learn

import org.galralix.app.R

/** The two tabs of the learn screen. */
enum class LearnType(val title: Int) {
    COURSES(R.string.learn_courses),
    PROGRAMS(R.string.learn_programs),
}
