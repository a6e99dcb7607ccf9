/*
 * Certificate fragment whose only declared member is an injected analytics registry.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class CertificateFragment extends BaseFragment {
    @Inject
    AnalyticsRegistry analyticsRegistry;
}
