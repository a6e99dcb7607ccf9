/*
 * A Plugin that also exposes a no-argument flush operation to callers.
 */
package app.analytics2;

public interface FlushablePlugin extends Plugin {

    public abstract void flush();

}
