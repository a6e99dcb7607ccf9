/*
 * Ties an action mode to a View, holding the update and finish callbacks, the ActionMode currently
 * shown and a menu holder. The holder's dispatch is the kind-0 callback, so menu work runs on the
 * view's looper thread. run collects a ModeFlow under a shared Listener lock through
 * ActionModeCollector. The two invalidate callbacks read actionMode when they are called, so they
 * always act on whichever mode is current then.
 */
package app.ui.actionmode;

import app.flow.ActionModeCollector;

import app.chat.DispatchTask;

import app.ui.menu.MenuHolder;

import app.ui.sync.Listener;

import app.ui.toolbar.ActionModeTarget;
import app.ui.toolbar.ModeFlow;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeHelper implements ActionModeTarget {
  public final View view;
  public final Function1 onUpdate;
  public final Function0 onFinish;

  public final Listener lock = new Listener();

  public final MenuHolder menuHolder;
  public final ActionModeCallback invalidateCallback;
  public final ActionModeCallback invalidateRectCallback;

  public DispatchTask pendingState;
  public Runnable pendingRunnable;

  public ActionMode actionMode;

  public ActionModeHelper(View view,
                          Function1 onUpdate,
                          Function0 onFinish) {
    this.view = view;
    this.onUpdate = onUpdate;
    this.onFinish = onFinish;
    this.menuHolder = new MenuHolder(new ActionModeCallback(this, 0));

    this.invalidateCallback = new ActionModeCallback(this, 1);
    this.invalidateRectCallback = new ActionModeCallback(this, 2);
  }

  @Override
  public Object run(ModeFlow state, Continuation continuation) {
    Object collect = Listener.listen(lock, new ActionModeCollector(this, state, null, 1), continuation);
    // Passes COROUTINE_SUSPENDED back so the caller suspends; any other result counts as
    // completion and is reported as Unit.
    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
  }
}
