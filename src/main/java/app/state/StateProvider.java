/*
 * Anything that can return its current app.uistate.State when asked.
 */
package app.state;

public interface StateProvider {
    public abstract app.uistate.State getState();
}
