/*
 * Base screen state, with a shared Empty instance used before any state arrives.
 */
package app.ui.compose;

public abstract class ScreenState {

    public static final class Empty extends ScreenState {
        public static final Empty INSTANCE = new Empty();
    }

}
