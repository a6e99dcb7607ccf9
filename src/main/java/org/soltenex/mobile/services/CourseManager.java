/*
 * Singleton whose CourseAPI is field-injected after its no-argument constructor runs, so it is
 * null until then.
 */
package org.soltenex.mobile.services;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.course.CourseAPI;

@Singleton
public class CourseManager {
    @Inject
    CourseAPI courseApi;

    @Inject
    public CourseManager() {
    }
}
