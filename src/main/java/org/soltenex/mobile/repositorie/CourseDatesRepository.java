/*
 * Keeps a CourseAPI passed in by its caller; the constructor carries no @Inject annotation.
 */
package org.soltenex.mobile.repositorie;

import org.soltenex.mobile.course.CourseAPI;

public class CourseDatesRepository {
    private final CourseAPI courseAPI;

    public CourseDatesRepository(CourseAPI courseAPI) {
        this.courseAPI = courseAPI;
    }
}
