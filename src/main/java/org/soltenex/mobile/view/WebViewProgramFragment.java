/*
 * A fragment over AuthenticatedWebViewFragment adding only an injected environment field.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public class WebViewProgramFragment extends AuthenticatedWebViewFragment {
    @Inject
    IEdxEnvironment environment;
}
