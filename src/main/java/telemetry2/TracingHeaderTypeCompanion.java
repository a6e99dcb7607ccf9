/*
 * Stateless holder; TracingHeaderType keeps one instance in its Companion field.
 */
package telemetry2;

public final class TracingHeaderTypeCompanion {
    public TracingHeaderTypeCompanion(int i) {
        this();
    }

    private TracingHeaderTypeCompanion() {}
}
