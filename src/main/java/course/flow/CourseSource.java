package course.flow;

/**
 * A source of courses; DefaultCourseSource and FallbackCourseSource are the two kinds.
 */
public interface CourseSource {
}
