/*
 * Stateless holder; ViewTrackingStrategy keeps one instance in its Companion field.
 */
package telemetry2;

public final class ViewTrackingStrategyCompanion {
    public ViewTrackingStrategyCompanion(int i) {
        this();
    }

    private ViewTrackingStrategyCompanion() {}
}
