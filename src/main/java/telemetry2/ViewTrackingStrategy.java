/*
 * Enumerates view tracking strategies, each holding a class-style name string; toJsonPrimitive
 * passes it to a new com.google.gson.s_2 on every call.
 */
package telemetry2;

public enum ViewTrackingStrategy {
    ACTIVITYVIEWTRACKINGSTRATEGY("ActivityViewTrackingStrategy"),
    FRAGMENTVIEWTRACKINGSTRATEGY("FragmentViewTrackingStrategy"),
    MIXEDVIEWTRACKINGSTRATEGY("MixedViewTrackingStrategy"),
    NAVIGATIONVIEWTRACKINGSTRATEGY("NavigationViewTrackingStrategy");

    /**
     * Stateless holder created once when the enum loads.
     */
    public static final ViewTrackingStrategyCompanion Companion = new ViewTrackingStrategyCompanion(0);
    private final String jsonValue;

    ViewTrackingStrategy(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final com.google.gson.s_2 toJsonPrimitive() {
        return new com.google.gson.s_2(this.jsonValue);
    }
}
