/*
 * Creates Holder(0) once at class load, runs HolderSetup(20) on it, then stores it in value.
 */
package app.config2;

import holder.Holder;

import setup.HolderSetup;

public abstract class FirstHolder {
  public static final Holder value;

  static {
    HolderSetup setup = new HolderSetup(20);
    Holder built = new Holder(0);
    setup.invoke(built);
    value = built;
  }
}
