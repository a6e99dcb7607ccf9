/*
 * Abstract state type with a nested EmptyState subclass shared through one INSTANCE.
 */
package app.screen2;

public abstract class ScreenState {
    public static final class EmptyState extends ScreenState {

        public static final ScreenState.EmptyState INSTANCE =
                new ScreenState.EmptyState();
    }
}
