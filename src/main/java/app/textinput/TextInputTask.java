/*
 * Deferred action on a TextInputHolder, chosen by kind: kinds 0 and 4 pass the holder to Y_2.P, 1
 * activates, 2 shows, 3 hides and 5 restarts the session, 6 sends spacing tokens built from the
 * metrics count to the callback's listener, and any other kind tidies up focus. Kinds 0 and 4
 * return Unit; every other kind returns TRUE.
 */
package app.textinput;

import textstate.StepCallback;
import textstate.UnitFeatureState;

import androidx.lifecycle.Y_2;

import base.Unit;

import app.semantics.FocusHandle;
import app.semantics.FocusHandleImpl;

import app.util3.SpacingTokens;

import jobs.SessionJob;

import functions.Function0;

public final class TextInputTask implements Function0 {
    public final int kind;
    public final TextInputHolder node;

    public TextInputTask(TextInputHolder node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Y_2.P(node);
                return Unit.INSTANCE;
            case 1:
                node.session.setActive(true);
                return Boolean.TRUE;
            case 2:
                node.session.setVisible(true);
                return Boolean.TRUE;
            case 3:
                node.session.hide();
                return Boolean.TRUE;
            case 4:
                Y_2.P(node);
                return Unit.INSTANCE;
            case 5:
                node.session.restart();
                return Boolean.TRUE;
            case 6:
                UnitFeatureState unitFeatureState = node.callback.listener;
                int count = node.metrics.count;
                SpacingTokens spacingTokens = new SpacingTokens(count);
                unitFeatureState.invoke(spacingTokens);
                return Boolean.TRUE;
            default:
                StepCallback callback = node.callback;
                SessionJob sessionJob = node.pendingJob;
                boolean focused = node.focused;
                // An inactive callback disposes the pending job; an active callback on an
                // unfocused holder releases its focus handle if one exists; active and focused
                // does nothing.
                if (!callback.isActive()) {
                    SessionJob.dispose(sessionJob);
                }
                else if (!focused) {
                    FocusHandle focusHandle = callback.focus;
                    if (focusHandle != null) {
                        ((FocusHandleImpl) focusHandle).release();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
