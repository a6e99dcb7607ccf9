/*
 * Load states for the inbox screen. LoadingState is a singleton whose equals accepts any
 * LoadingState instance; it has a fixed hash and the text "Loading".
 */
package app.inbox;

public abstract class InboxLoadState {

    public final static class LoadingState extends InboxLoadState {

        public final static LoadingState instance = new LoadingState();

        @Override
        public final boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadingState;
        }

        @Override
        public final int hashCode() {
            return 1732652306;
        }

        @Override
        public final String toString() {
            return "Loading";
        }

    }
}
