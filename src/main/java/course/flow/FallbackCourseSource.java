/*
 * Implements CourseSource and adds no members of its own.
 */
package course.flow;

public final class FallbackCourseSource implements CourseSource {
}
