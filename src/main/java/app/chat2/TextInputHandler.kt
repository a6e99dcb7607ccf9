/*
 * Wraps a course callback as a text handler that ignores the text.
 */
package app.chat2

import course.model.Course

fun content(
    callback: (Course) -> Unit,
    input: Course
): (String) -> Unit = {
    callback(input)
}
