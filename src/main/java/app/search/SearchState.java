/*
 * Defines the search screen state type, with Loading as its single shown case.
 */
package app.search;

/**
 * UI state of the search screen.
 */
public abstract class SearchState {
    /**
     * Loading state.
     */
    public static final class Loading extends SearchState {
        public static final SearchState.Loading INSTANCE = new SearchState.Loading();

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // Every Loading instance equals every other one, and hashCode is a constant. Equality
            // therefore never depends on identity.
            if (!(other instanceof SearchState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -471083601;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

}
