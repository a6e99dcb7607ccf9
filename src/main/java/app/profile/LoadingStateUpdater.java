/*
 * Runs a one-shot coroutine body that, when the stored Y0_2 returns false from c(), calls J0.m_2.a
 * on the stored m_2 and writes a new M_2 into the shared MutableState. A variant number picks
 * which of four bodies runs. create copies the captured Y0_2, m_2 and state into a new instance,
 * and invoke runs that copy's body at once with Unit. No body suspends, so each run finishes
 * within one call and returns Unit.
 */
package app.profile;

import Bc.CoroutineScope;
import androidx.lifecycle.A0_2;
import app.discussion2.DiscussionIds;
import app.signup.RegisterScreen;
import bc.Unit;
import app.suspend.Y0_2;
import app.context.Continuation;
import gc.CoroutineSingletons;
import hc.SuspendLambda;
import n0.MutableState;
import pc.Function2;
import app.util3.M_2;

public final class LoadingStateUpdater extends SuspendLambda implements Function2 {
    public final MutableState $refresher;
    public final Y0_2 $scope;
    public final J0.m_2 $state;
    /**
     * Picks the body in invokeSuspend: 0, 1 and 2 have their own cases, and any other value runs
     * the default body.
     */
    public final int $variant;

    public LoadingStateUpdater(Y0_2 scope, J0.m_2 state, MutableState refresher, Continuation continuation, int variant) {
        super(2, continuation);
        this.$variant = variant;
        this.$scope = scope;
        this.$state = state;
        this.$refresher = refresher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.$variant) {
            case 0:
                return new LoadingStateUpdater(this.$scope, this.$state, this.$refresher, continuation, 0);
            case 1:
                return new LoadingStateUpdater(this.$scope, this.$state, this.$refresher, continuation, 1);
            case 2:
                return new LoadingStateUpdater(this.$scope, this.$state, this.$refresher, continuation, 2);
            default:
                return new LoadingStateUpdater(this.$scope, this.$state, this.$refresher, continuation, 3);
        }
    }

    @Override // pc.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // All four cases do the same thing: they build a fresh instance through create and run its
        // body with Unit. The receiving instance, whose fields are final, is left as it was.
        switch (this.$variant) {
            case 0:
                return ((LoadingStateUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadingStateUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LoadingStateUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadingStateUpdater) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Once the sheet is no longer visible, clear focus and reset the held input value
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.$variant;
        MutableState mutableState = this.$refresher;
        J0.m_2 keyboard = this.$state;
        Y0_2 modalSheetState = this.$scope;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.throwOnFailure(result);
                // When c() returns true, nothing is touched and only Unit is returned. The m_2
                // call and the state write happen solely in the false case.
                if (!modalSheetState.c()) {
                    J0.m_2.a(keyboard);
                    // This M_2 is built from null, 0L and 7, and variants 1 and 2 build the same
                    // value. The write lands in the MutableState that every variant shares through
                    // the constructor.
                    M_2 content = new M_2(null, 0L, 7);
                    int index = ProfileComposables.INDEX;
                    mutableState.setValue(content);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.throwOnFailure(result);
                if (!modalSheetState.c()) {
                    J0.m_2.a(keyboard);
                    mutableState.setValue(new M_2(null, 0L, 7));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.throwOnFailure(result);
                if (!modalSheetState.c()) {
                    J0.m_2.a(keyboard);
                    M_2 content = new M_2(null, 0L, 7);
                    int discussionIndex = DiscussionIds.INDEX;
                    mutableState.setValue(content);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.throwOnFailure(result);
                if (!modalSheetState.c()) {
                    J0.m_2.a(keyboard);
                    // Only the default body differs in what it writes: an M_2 built from an empty
                    // string, 0L and 6, instead of null, 0L and 7.
                    M_2 content = new M_2("", 0L, 6);
                    int initialIndex = RegisterScreen.initialIndex;
                    mutableState.setValue(content);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
