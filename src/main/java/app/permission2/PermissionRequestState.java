/*
 * Three singleton states of a permission request: nothing pending, showing a rationale, or asking
 * for the permission. Each state's equals treats every instance of its class as equal, and
 * hashCode returns a fixed constant. Equality and hashing therefore stay consistent even if extra
 * instances are created.
 */
package app.permission2;

public abstract class PermissionRequestState {
    public static final class NoneState extends PermissionRequestState {
        public static final NoneState INSTANCE = new NoneState();

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NoneState)) return false;
            return true;
        }

        public final int hashCode() {
            return -45865275;
        }

        public final String toString() {
            return "None";
        }
    }

    public static final class RationaleState extends PermissionRequestState {
        public static final RationaleState INSTANCE = new RationaleState();

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RationaleState)) return false;
            return true;
        }

        public final int hashCode() {
            return -1380239530;
        }

        public final String toString() {
            // The text names the rationale dialog rather than the class.
            return "ShowPermissionDialogRationale";
        }
    }

    public static final class RequestPermissionState extends PermissionRequestState {
        public static final RequestPermissionState INSTANCE = new RequestPermissionState();

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RequestPermissionState)) return false;
            return true;
        }

        public final int hashCode() {
            return 1766908753;
        }

        public final String toString() {
            return "RequestPermission";
        }
    }
}
