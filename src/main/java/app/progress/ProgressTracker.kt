package app.progress

/** Course progress as the course details screen is handed it; nothing reads it yet. */
class ProgressTracker
