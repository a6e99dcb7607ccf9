/*
 * Base type for screen load states with two singleton variants, Error and Loading. Each variant's
 * equals accepts any instance of its own class, and hashCode and toString return fixed values. A
 * second instance therefore still compares equal to the shared one.
 */
package app.dispatch7;


public abstract class LoadState  {

  public static final  class ErrorState extends LoadState {
    public static final ErrorState instance = new ErrorState();

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Identity is checked first; any other ErrorState also counts as equal.
      return obj instanceof ErrorState;
    }

    public int hashCode() {
      return -496482619;
    }

    public String toString() {
      return "Error";
    }
  }

  public static final  class LoadingState extends LoadState {
    public static final LoadingState instance = new LoadingState();

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Mirrors ErrorState: equality depends only on the class.
      return obj instanceof LoadingState;
    }

    public int hashCode() {
      return 1437211321;
    }

    public String toString() {
      return "Loading";
    }
  }
}
