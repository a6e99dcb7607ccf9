/*
 * Base type for the discussion screen states; Idle is a single shared instance.
 */
package app.flow;

public abstract class ScreenState {

    public static final class Idle extends ScreenState {
        public static final Idle INSTANCE = new Idle();
    }
}
