/*
 * Immutable value holding a device, an os, a usage config and a map of extra properties, with
 * field-by-field equals, hashCode and toString.
 */
package telemetry2;

import java.util.LinkedHashMap;

public final class Telemetry {
    public static final String[] PROPERTY_NAMES;
    public final Device device;
    public final Os os;
    public final TelemetryConfig usage;
    /**
     * Raw LinkedHashMap; its equals ignores insertion order, so two maps with the same entries
     * compare equal.
     */
    public final LinkedHashMap additionalProperties;

    static {
        new ConstantsHolderS0(0);
        PROPERTY_NAMES = new String[]{"device", "os", "type", "usage"};
    }

    public Telemetry(Device device, Os os, TelemetryConfig usage, LinkedHashMap additionalProperties) {
        this.device = device;
        this.os = os;
        this.usage = usage;
        this.additionalProperties = additionalProperties;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof Telemetry)) {

            return false;
        }

        Telemetry telemetry = (Telemetry) other;

        // Each field is dereferenced without a null check, so a null device, os, usage or map
        // makes equals throw NullPointerException; usage equality is decided by the concrete
        // TelemetryConfig subclass.
        if (!this.device.equals(telemetry.device)) {

            return false;
        }

        if (!this.os.equals(telemetry.os)) {

            return false;
        }

        if (!this.usage.equals(telemetry.usage)) {

            return false;
        }

        return this.additionalProperties.equals(telemetry.additionalProperties);
    }

    @Override
    public int hashCode() {
        // Computes ((device*31 + os)*31 + usage)*31 + map; e.g. with hashes 1, 2, 3 and 4 the
        // result is ((31+2)*31+3)*31+4 = 31810.
        return this.additionalProperties.hashCode() + ((this.usage.hashCode() +
                ((this.os.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Telemetry(device=");
        sb.append(this.device);

        sb.append(", os=");
        sb.append(this.os);

        sb.append(", usage=");
        sb.append(this.usage);

        sb.append(", additionalProperties=");
        sb.append(this.additionalProperties);
        sb.append(')');
        return sb.toString();
    }
}
