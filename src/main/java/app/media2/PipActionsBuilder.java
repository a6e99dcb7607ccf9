/*
 * Suspend block with three behaviours chosen by kind. Kind 0 stops playback and hides an input
 * controller. Kind 1 runs a callback when a Boolean state and playing are both true. Kind 2 builds
 * rewind, play-or-pause and forward RemoteActions and publishes them on a view model. first and
 * second are untyped slots whose meaning depends on kind; create copies them into a fresh
 * instance, and invoke always goes through create, so each run uses a new object bound to the
 * supplied completion.
 */
package app.media2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import androidx.lifecycle.A0_2;

import platform.InputController;
import platform.InputControllerImpl;

import java.util.List;

import runtime.MutableState;

import app.coroutines.CoroutineScope;

import collections.ListUtils;

import functions.Function0;

import app.youtube.SavedStateViewModel;

import app.flow2.StateHolder;

import app.inbox.InboxComposables;

import pip.PipActions;

import pipcompat.PipActionsCompat;

import playback.PlaybackController;
import playback.PlaybackState;

import suspension.ContinuationImpl;

import coroutine.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import core.Unit;

public final class PipActionsBuilder extends ContinuationImpl implements Function2 {
    /**
     * PlaybackController for kind 0, Function0 for kind 1, SavedStateViewModel for kind 2.
     */
    public final Object first;
    public final int kind;
    /**
     * Gates kinds 0 and 1; in kind 2 it picks pause when true and play when false.
     */
    public final boolean playing;
    /**
     * InputController, possibly null, for kind 0; MutableState holding a Boolean for kind 1;
     * Context for kind 2.
     */
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                return ((PipActionsBuilder) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PipActionsBuilder) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PipActionsBuilder) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.O(obj);
                if (this.playing) {
                    PlaybackController pipManager = (PlaybackController) this.first;
                    // getClass throws NullPointerException if first is null, so a missing
                    // controller fails before perform runs.
                    pipManager.getClass();
                    PlaybackState.instance.getClass();
                    pipManager.perform(PlaybackState.stopAction);
                    // A null controller skips hide; a non-null one must be an InputControllerImpl,
                    // or the cast throws ClassCastException.
                    InputController inputController = (InputController) this.second;
                    if (inputController != null) {
                        ((InputControllerImpl) inputController).hide();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.O(obj);
                MutableState mutableState = (MutableState) this.second;
                int i = InboxComposables.defaultFlags;
                // The state must hold a Boolean or the cast fails; the callback runs only when
                // that value and playing are both true.
                if (((Boolean) mutableState.getValue()).booleanValue() && this.playing) {
                    ((Function0) this.first).invoke();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                A0_2.O(obj);
                SavedStateViewModel savedStateViewModel = (SavedStateViewModel) this.first;
                StateHolder stateHolder = savedStateViewModel.stateHolder;
                Context context = (Context) this.second;
                // getClass throws NullPointerException if the view model's stateHolder is null.
                stateHolder.getClass();
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 101, new Intent("pip_play"), 201326592);
                // Each broadcast gets its own action and request code from 101 to 104, so the four
                // PendingIntents stay separate. On a re-run, FLAG_UPDATE_CURRENT keeps and
                // refreshes each existing one.
                PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 102, new Intent("pip_pause"), 201326592);
                PendingIntent broadcast3 = PendingIntent.getBroadcast(context, 103, new Intent("pip_forward"), 201326592);
                PendingIntent broadcast4 = PendingIntent.getBroadcast(context, 104, new Intent("pip_rewind"), 201326592);
                PipActions.prepare();
                // Rewind is built first because it heads the published list.
                RemoteAction remoteAction = PipActionsCompat.rewindAction(Icon.createWithResource(context, android.R.drawable.ic_media_rew), broadcast4);
                boolean z = this.playing;
                RemoteAction remoteAction2;
                // When playing, the middle action offers pause with the pause intent; otherwise it
                // offers play with the play intent, so only one of those two intents ends up in an
                // action.
                if (z) {
                    PipActions.prepare();
                    remoteAction2 = PipActionsCompat.pauseAction(Icon.createWithResource(context, android.R.drawable.ic_media_pause), broadcast2);
                } else {
                    PipActions.prepare();
                    remoteAction2 = PipActions.playAction(Icon.createWithResource(context, android.R.drawable.ic_media_play), broadcast);
                }
                PipActions.prepare();
                // List order is rewind, play or pause, then forward, and it is published in that
                // order.
                RemoteAction[] remoteActionArray = {
                        remoteAction,
                        remoteAction2,
                        PipActions.forwardAction(Icon.createWithResource(context, android.R.drawable.ic_media_ff), broadcast3)
                };
                List actions = ListUtils.listOf(remoteActionArray);
                // Each run replaces the whole list held in remoteActions.
                savedStateViewModel.remoteActions.setValue(actions);
                return Unit.INSTANCE;
        }
    }

    /**
     * create uses this constructor for kinds 0 and 1, and the one below for kind 2.
     */
    public PipActionsBuilder(boolean z, Object obj, Object obj2, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.playing = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always kind 2, with the view model in first and the Context in second.
     */
    public PipActionsBuilder(SavedStateViewModel savedStateViewModel, Context context, boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.kind = 2;
        this.first = savedStateViewModel;
        this.second = context;
        this.playing = z;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Object context = this.second;
        Object any = this.first;
        switch (this.kind) {
            case 0:
                return new PipActionsBuilder(this.playing, (PlaybackController) any, (InputController) context, completion, 0);
            case 1:
                return new PipActionsBuilder(this.playing, (Function0) any, (MutableState) context, completion, 1);
            default:
                return new PipActionsBuilder((SavedStateViewModel) any, (Context) context, this.playing, completion);
        }
    }
}
