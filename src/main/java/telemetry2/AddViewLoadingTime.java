/*
 * Telemetry usage entry for a view loading time feature, with one variable flag, overwritten.
 * toJson writes the constant feature name, two constant false flags and that flag; equals,
 * hashCode and toString depend only on overwritten.
 */
package telemetry2;

import com.google.gson.JsonObject;

import util.HashCodes;

public final class AddViewLoadingTime extends TelemetryConfig {
    public final boolean overwritten;
    public final String feature;

    static {
        new ConstantsHolderU0(0);
    }

    public AddViewLoadingTime(boolean overwritten) {
        super(0);
        this.overwritten = overwritten;
        this.feature = "addViewLoadingTime";
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("feature", this.feature);
        json.addProperty("no_view", Boolean.FALSE);
        json.addProperty("no_active_view", Boolean.FALSE);
        json.addProperty("overwritten", Boolean.valueOf(this.overwritten));
        return json;
    }

    @Override
    public boolean equals(Object other) {
        AddViewLoadingTime addViewLoadingTime;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddViewLoadingTime)) {
            return false;
        }

        addViewLoadingTime = (AddViewLoadingTime) other;
        // Only overwritten is compared, since feature and the two JSON flags are the same for
        // every instance.
        if (this.overwritten != addViewLoadingTime.overwritten) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so the first argument is 38347; only the overwritten
        // term varies between instances, which keeps hashCode consistent with equals.
        int combined = HashCodes.combine(Boolean.hashCode(false) * 31, 31, false);
        return Boolean.hashCode(this.overwritten) + combined;
    }

    @Override
    public String toString() {
        return "AddViewLoadingTime(noView=false, noActiveView=false, overwritten=" + this.overwritten + ')';
    }
}
