/*
 * A dialog fragment whose only members are an injected Router, the shared singleton, and an
 * analytics registry.
 */
package org.soltenex.mobile.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.view.Router;

public class RatingDialogFragment extends DialogFragment {
    @Inject
    Router mRouter;

    @Inject
    AnalyticsRegistry analyticsRegistry;
}
