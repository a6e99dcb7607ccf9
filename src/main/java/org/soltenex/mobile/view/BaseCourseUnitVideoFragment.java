/*
 * Shared base of the video player and Youtube player fragments, adding login prefs, course API and
 * transcript manager to the fields CourseUnitFragment already injects.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.player.TranscriptManager;

public class BaseCourseUnitVideoFragment extends CourseUnitFragment {
    @Inject
    protected LoginPrefs loginPrefs;

    @Inject
    protected CourseAPI courseApi;

    @Inject
    protected TranscriptManager transcriptManager;
}
