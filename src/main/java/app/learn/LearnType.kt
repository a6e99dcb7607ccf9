package app.learn

/** The two tabs of the learn screen. */
enum class LearnType {
    COURSES,
    PROGRAMS,
}
