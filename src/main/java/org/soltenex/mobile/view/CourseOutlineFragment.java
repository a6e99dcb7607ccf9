/*
 * Outline fragment that adds a course API and a VideoDownloadHelper, held in a field named
 * downloadManager, to OfflineSupportBaseFragment.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.VideoDownloadHelper;

public class CourseOutlineFragment extends OfflineSupportBaseFragment {
    @Inject
    CourseAPI courseApi;

    @Inject
    VideoDownloadHelper downloadManager;
}
