/*
 * Enumerates tracing header formats, each carrying the lowercase string that toJsonPrimitive
 * passes to a new com.google.gson.s_2.
 */
package telemetry2;

public enum TracingHeaderType {
    DATADOG("datadog"),
    B3("b3"),
    B3MULTI("b3multi"),
    TRACECONTEXT("tracecontext");

    public static final TracingHeaderTypeCompanion Companion = new TracingHeaderTypeCompanion(0);
    private final String jsonValue;

    TracingHeaderType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final com.google.gson.s_2 toJsonPrimitive() {
        return new com.google.gson.s_2(this.jsonValue);
    }
}
