/*
 * Zero-argument callback whose action depends on variant. Variant 0 dismisses the fragment only
 * when the shared state holds an IapState.Closeable value. Any other variant continues from the
 * certificate page when the state equals IapPage.CERTIFICATE, and otherwise logs a free-track
 * analytics event and dismisses. Each path reads the state at call time and returns Unit.
 */
package app.purchase.flow;

import app.analytics.AnalyticsTracker;

import app.events.AnalyticsEvent;

import app.iap.IapPage;
import app.iap.IapState;

import bc.Unit;

import n0.MutableState;

import pc.Function0;

public final class ActionDispatcher implements Function0 {
    public final int variant;
    public final CourseFragment fragment;
    public final MutableState state;

    public ActionDispatcher(CourseFragment fragment, MutableState state, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CourseFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Any other state value leaves the fragment open and changes nothing.
                if (state.getValue() instanceof IapState.Closeable) {
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                if (state.getValue() == IapPage.CERTIFICATE) {
                    fragment.getViewModel().continueFromCertificate();
                } else {
                    AnalyticsTracker.track(fragment.getViewModel().analytics, AnalyticsEvent.IAP_CONTINUE_WITH_FREE_TRACK_CLICKED);
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
