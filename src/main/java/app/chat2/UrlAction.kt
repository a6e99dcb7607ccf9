package app.chat2

import course.model.Course

/** The native discovery's list state: the catalogue courses loaded so far. */
class UrlAction(val items: List<Course>) : DiscoveryState()
