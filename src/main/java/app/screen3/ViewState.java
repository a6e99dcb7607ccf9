/*
 * Two view states, Empty and Loading, each a singleton with a fixed hash and a short toString
 * name. equals compares by subclass, not identity, so any EmptyState equals EmptyState.instance
 * and a LoadingState never equals an EmptyState.
 */
package app.screen3;

public abstract class ViewState {

    public static final class EmptyState extends ViewState {
        public static final EmptyState instance = new EmptyState();

        @Override
        public final boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyState)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1920486304;
        }

        @Override
        public final String toString() {
            return "Empty";
        }
    }

    /**
     * This LoadingState is a different type from InboxLoadState.LoadingState, so the two never
     * compare equal even though both print "Loading".
     */
    public static final class LoadingState extends ViewState {
        public static final LoadingState instance = new LoadingState();

        @Override
        public final boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1085892721;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }



}
