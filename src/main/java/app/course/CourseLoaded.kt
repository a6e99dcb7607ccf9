package app.course

import course.model.Course

/** The course details screen's state once [course] is loaded; [isUserLoggedIn] tells whether someone is signed in. */
class CourseLoaded(val course: Course, val isUserLoggedIn: Boolean) : LoadState()
