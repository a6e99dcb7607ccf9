/*
 * Abstract base for usage configs that serialize themselves to JSON; subclasses call the int
 * constructor, whose argument is ignored. TrackWebView writes only its feature name.
 */
package telemetry2;

import com.google.gson.JsonObject;

public abstract class TelemetryConfig {
    static {
        new Companion(0);
    }

    public TelemetryConfig(int i) {
        this();
    }

    private TelemetryConfig() {}

    public abstract JsonObject toJson();

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }

    /**
     * No equals override here or in the base class, so two TrackWebView instances compare equal
     * only when they are the same object.
     */
    public static final class TrackWebView extends TelemetryConfig {
        public final String feature = "trackWebView";

        static {
            new TelemetryConfig.TrackWebView.Companion(0);
        }

        public TrackWebView() {
            super(0);
        }

        public static final class Companion {
            public Companion(int i) {
                this();
            }

            private Companion() {}
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("feature", this.feature);
            return json;
        }
    }
}
