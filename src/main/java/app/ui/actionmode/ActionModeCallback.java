/*
 * Implements four callbacks bound to an ActionModeHelper, with kind, fixed at construction,
 * choosing which one runs. Kind 0 runs a Function0 on the view's looper thread. Kind 1 invalidates
 * the current action mode, and kind 2 invalidates only its content rectangle. Any other kind
 * treats the argument as a ComposeScope, builds a fresh menu from the holder's dispatch handler
 * and returns a Disposable tied to the helper. The helper itself builds the kind 0, 1 and 2
 * instances.
 */
package app.ui.actionmode;

import app.dispatch.DispatchHandler;

import app.ui.menu.MenuDefaults;
import app.ui.menu.MenuFactory;
import app.ui.menu.MenuHolder;

import app.ui.elements.ActionRunnable;

import app.ui.effects.Disposable;

import compose.ComposeScope;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeCallback implements Function1 {
  public final int kind;

  public final ActionModeHelper host;

  public ActionModeCallback(ActionModeHelper host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
      case 0: {
        Function0 action = (Function0) p0;
        View view = this.host.view;
        Handler handler = view.getHandler();
        // Run directly when already on the view's looper, otherwise post to it.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
          action.invoke();
        } else {
          Handler handler1 = view.getHandler();
          // When the view has no handler, the action is dropped here. The check above compares
          // possibly null values, so on a thread with no looper and a view with no handler both
          // sides are null and the action runs directly instead.
          if (handler1 != null) {
            handler1.post(new ActionRunnable(4, action));
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        ActionMode actionMode = this.host.actionMode;
        // The field is null when no action mode is showing, and then both invalidation kinds do
        // nothing.
        if (actionMode != null) {
          actionMode.invalidate();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ActionMode actionMode = this.host.actionMode;
        if (actionMode != null) {
          SelectionRegistry.INSTANCE.getClass();
          SelectionHandler.INSTANCE.getClass();
          actionMode.invalidateContentRect();
        }
        return Unit.INSTANCE;
      }
      default: {
        ComposeScope scope = (ComposeScope) p0;
        ActionModeHelper host = this.host;
        MenuHolder menuHolder = host.menuHolder;
        menuHolder.getClass();
        MenuFactory factory = MenuDefaults.factory;
        DispatchHandler onDispatch = menuHolder.dispatch;
        factory.getClass();
        // Overwrites whatever menu the holder held before, each time this branch runs.
        menuHolder.menu = MenuFactory.create(onDispatch);
        return new Disposable(host, 7);
      }
    }
  }
}
