/*
 * Singleton that receives config, the Retrofit CourseService and user prefs through its @Inject
 * constructor and keeps them in final fields; that constructor lets Hilt build it without a module
 * method.
 */
package org.soltenex.mobile.course;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.util.Config;

@Singleton
public class CourseAPI {
    private final Config config;
    private final CourseService courseService;
    private final UserPrefs userPrefs;

    @Inject
    public CourseAPI(Config config, CourseService courseService, UserPrefs userPrefs) {
        this.config = config;
        this.courseService = courseService;
        this.userPrefs = userPrefs;
    }
}
