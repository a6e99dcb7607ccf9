/*
 * Navigation destination carrying a course item and its navigation source.
 */
package app.course.ui

import app.video.UnitBlockItem

data class NavigateToDates(
    val enrolledCourse: UnitBlockItem,
    val source: NavigationSource
) : NavigationDestination
