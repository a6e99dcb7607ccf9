/*
 * A zero-argument callback that hides the given keyboard and returns Unit; ids 0, 1, 2 and any
 * other run the same Keyboard.hide call, so the id changes nothing.
 */
package app.search;

import core.Unit;

import functions.Function0;

import keyboard.Keyboard;

public final class ActionRunner implements Function0 {
  public final int id;
  public final Keyboard keyboard;

  public ActionRunner(Keyboard keyboard, int id) {
    this.id = id;
    this.keyboard = keyboard;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        Keyboard.hide(this.keyboard);
        return Unit.INSTANCE;
      case 1:
        Keyboard.hide(this.keyboard);
        return Unit.INSTANCE;
      case 2:
        Keyboard.hide(this.keyboard);
        return Unit.INSTANCE;
      default:
        Keyboard.hide(this.keyboard);
        return Unit.INSTANCE;
    }
  }
}
