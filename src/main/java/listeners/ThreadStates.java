/*
 * Builds a table that maps each Thread.State ordinal to a fixed index from 1 to 6. Callers index
 * STATE_INDEX by a state's ordinal, so Thread.State.RUNNABLE yields 3.
 */
package listeners;

/**
 * Maps each {@link Thread.State} ordinal to a fixed index starting at 1.
 */
public abstract class ThreadStates {

    public static final int[] STATE_INDEX;

    static {
        // The array is sized to the runtime's state count, so any slot left unset holds 0, meaning
        // unmapped.
        int[] indexes = new int[Thread.State.values().length];
        try {
            // Each assignment is guarded separately, so a missing constant only leaves its own
            // slot at 0.
            indexes[Thread.State.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[Thread.State.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[Thread.State.RUNNABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[Thread.State.TERMINATED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[Thread.State.TIMED_WAITING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexes[Thread.State.WAITING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        STATE_INDEX = indexes;
    }

}
