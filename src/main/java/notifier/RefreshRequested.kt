package notifier

/** Asks the course lists listening on the course event bus (course.flow.CourseFlowHolder) to load again. */
object RefreshRequested
