/*
 * A fragment whose one member is an injected environment field, set by dependency injection.
 */
package org.soltenex.mobile.view;

import android.content.BroadcastReceiver;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;

public class PaymentsBannerFragment extends BaseFragment {
    @Inject
    IEdxEnvironment environment;
}
