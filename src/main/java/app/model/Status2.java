/*
 * Nine states (Pending, Ready, Failed, Cancelled, Paused, Active, Stopped, Queued and Completed),
 * each a final nested class holding its one INSTANCE. Private constructors keep that instance
 * unique, so callers can compare states with == or instanceof. Each path reaches UiState through
 * the private Status2 constructor, which passes 0.
 */
package app.model;

public abstract class Status2 extends UiState {
  // the int only tells this constructor apart from the private one
  public Status2(int i) {
    // Delegating to the private constructor gives outside subclasses and the nested ones alike a
    // single route to UiState.
    this();
  }

  private Status2() {
    super(0);
  }

  public static final class Pending extends Status2 {
    /**
     * Created when Status2.Pending is first initialized; no other code can build one, since the
     * constructor is private.
     */
    public static final Status2.Pending INSTANCE = new Status2.Pending();

    private Pending() {
      super(0);
    }
  }

  public static final class Ready extends Status2 {
    public static final Status2.Ready INSTANCE = new Status2.Ready();

    private Ready() {
      super(0);
    }
  }

  public static final class Failed extends Status2 {
    public static final Status2.Failed INSTANCE = new Status2.Failed();

    private Failed() {
      super(0);
    }
  }

  public static final class Cancelled extends Status2 {
    public static final Status2.Cancelled INSTANCE = new Status2.Cancelled();

    private Cancelled() {
      super(0);
    }
  }

  public static final class Paused extends Status2 {
    public static final Status2.Paused INSTANCE = new Status2.Paused();

    private Paused() {
      super(0);
    }
  }

  public static final class Active extends Status2 {
    public static final Status2.Active INSTANCE = new Status2.Active();

    private Active() {
      super(0);
    }
  }

  public static final class Stopped extends Status2 {
    public static final Status2.Stopped INSTANCE = new Status2.Stopped();

    private Stopped() {
      super(0);
    }
  }

  public static final class Queued extends Status2 {
    public static final Status2.Queued INSTANCE = new Status2.Queued();

    private Queued() {
      super(0);
    }
  }

  public static final class Completed extends Status2 {
    public static final Status2.Completed INSTANCE = new Status2.Completed();

    private Completed() {
      super(0);
    }
  }
}
