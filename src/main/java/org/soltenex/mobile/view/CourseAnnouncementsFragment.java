/*
 * Announcements fragment holding injected environment and HTTP client provider fields, both
 * package-private and null until injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;

public class CourseAnnouncementsFragment extends BaseFragment {
    @Inject
    IEdxEnvironment environment;

    @Inject
    OkHttpClientProvider okHttpClientProvider;
}
