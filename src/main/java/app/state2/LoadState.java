/*
 * Two singleton load states, empty and loading. Each class's equals accepts any instance of its
 * own type, and hashCode returns a fixed constant, so comparison works by type rather than by
 * identity.
 */
package app.state2;

public abstract class LoadState {

    public static final class EmptyState extends LoadState {
        public static final EmptyState INSTANCE = new EmptyState();

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmptyState)) return false;
            return true;
        }

        public final int hashCode() {
            // A fixed constant, consistent with equals because all instances of this class are
            // equal.
            return -326626147;
        }

        public final String toString() {
            return "Empty";
        }
    }

    public static final class LoadingState extends LoadState {
        public static final LoadingState INSTANCE = new LoadingState();

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadingState)) return false;
            return true;
        }

        public final int hashCode() {
            return 1605360780;
        }

        public final String toString() {
            return "Loading";
        }
    }
}
