/*
 * Parses a JSON object into an empty document only when the chained call on its format_version
 * entry yields 2; any other outcome ends in a com.google.gson.q_2 error.
 */
package telemetry2;

import com.google.gson.JsonObject;

public final class FormatVersionTwoDocument {
    public static final Companion FACTORY = new Companion(0);

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        public static FormatVersionTwoDocument fromJson(JsonObject jsonObject) {
            try {
                if (jsonObject.q("format_version").g() != 2L) {
                    throw new IllegalStateException("Check failed.");
                }
                return new FormatVersionTwoDocument();
            } catch (IllegalStateException e) {
                // A result other than 2 throws IllegalStateException, and each of the three caught
                // types is rethrown as com.google.gson.q_2 with the same message and the original
                // as cause, so callers see one failure type.
                throw new com.google.gson.q_2("Unable to parse json into type Dd", e);
            } catch (NumberFormatException e2) {
                throw new com.google.gson.q_2("Unable to parse json into type Dd", e2);
            } catch (NullPointerException e3) {
                throw new com.google.gson.q_2("Unable to parse json into type Dd", e3);
            }
        }

        private Companion() {}
    }
}
