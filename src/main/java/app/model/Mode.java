/*
 * Four UI modes (Light, Dark, System and Custom), each a final subclass with a private constructor
 * and one INSTANCE, so each of the four can be matched by identity.
 */
package app.model;

public abstract class Mode extends UiState {
  // the int only tells this constructor apart from the private one
  public Mode(int i) {
    this();
  }

  private Mode() {
    super(0);
  }

  public static final class Light extends Mode {
    public static final Mode.Light INSTANCE = new Mode.Light();

    private Light() {
      super(0);
    }
  }

  public static final class Dark extends Mode {
    public static final Mode.Dark INSTANCE = new Mode.Dark();

    private Dark() {
      super(0);
    }
  }

  /**
   * Inside Mode this name hides java.lang.System, so that class must be written fully qualified
   * anywhere in this file's Mode body.
   */
  public static final class System extends Mode {
    public static final Mode.System INSTANCE = new Mode.System();

    private System() {
      super(0);
    }
  }

  public static final class Custom extends Mode {
    public static final Mode.Custom INSTANCE = new Mode.Custom();

    private Custom() {
      super(0);
    }
  }
}
