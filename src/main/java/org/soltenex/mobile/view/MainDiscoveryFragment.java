/*
 * A fragment whose only member is an injected environment field.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;

public class MainDiscoveryFragment extends BaseFragment {
    @Inject
    IEdxEnvironment environment;
}
