/*
 * Base type for loading states. Loading is its one shown subtype, kept as a shared singleton.
 */
package app.course;

public abstract class LoadState {

    public static final class Loading extends LoadState {
        public static final Loading instance = new Loading();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any two Loading objects are equal, which agrees with the fixed hashCode below.
            return other instanceof Loading;
        }

        @Override
        public final int hashCode() {
            return 1470470580;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }
}
