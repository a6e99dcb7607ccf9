/*
 * Models a load state. LoadingState and LoadedState are singletons, and each compares equal to any
 * instance of its own class. LoadedWithContent extends this class to carry snackbar data.
 */
package app.courseui;

public abstract class LoadState {

    public static final class LoadingState extends LoadState {
        public static final LoadingState instance = new LoadingState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all LoadingState
            // instances are equal.
            return 616949598;
        }

        @Override
        public final String toString() {
            // The text is just the state name and carries no fields.
            return "Loading";
        }
    }

    public static final class LoadedState extends LoadState {
        public static final LoadedState instance = new LoadedState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadedState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 435543459;
        }

        @Override
        public final String toString() {
            return "Loaded";
        }
    }
}
