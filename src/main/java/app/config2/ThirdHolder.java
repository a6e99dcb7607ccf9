/*
 * Creates Holder(0) once at class load, runs HolderSetup(22) on it, then stores it in value.
 */
package app.config2;

import holder.Holder;

import setup.HolderSetup;

public abstract class ThirdHolder {
  public static final Holder value;

  static {
    HolderSetup setup = new HolderSetup(22);
    Holder built = new Holder(0);
    setup.invoke(built);
    value = built;
  }
}
