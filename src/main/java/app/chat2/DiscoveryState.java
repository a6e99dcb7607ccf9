/*
 * Base type for the discovery screen states; the only variant here is the stateless Loading
 * singleton.
 */
package app.chat2;

public abstract class DiscoveryState {

    public static final class Loading extends DiscoveryState {
        public static final Loading INSTANCE = new Loading();

        /**
         * Equality is by type alone, so any Loading equals any other, and the constant hashCode
         * stays consistent with that.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof Loading;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1380716088;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }
}
