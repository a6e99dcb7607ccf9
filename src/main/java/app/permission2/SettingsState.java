/*
 * Settings state with one variant, which records whether discussions push notifications are on. It
 * behaves as a value type: equality and hashing depend only on that flag.
 */
package app.permission2;

import app.dispatch.ComposeUtils;

public abstract class SettingsState {
    public static final class Configuration2 extends SettingsState {
        public final boolean discussionsPushEnabled;

        public Configuration2(boolean discussionsPushEnabled) {
            this.discussionsPushEnabled = discussionsPushEnabled;
        }

        /**
         * Defaults to push disabled.
         */
        public Configuration2() {
            this(false);
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Configuration2)) return false;
            Configuration2 configuration = (Configuration2) other;
            return this.discussionsPushEnabled == configuration.discussionsPushEnabled;
        }

        public final int hashCode() {
            // Consistent with equals, since both depend only on the flag.
            return Boolean.hashCode(this.discussionsPushEnabled);
        }

        public final String toString() {
            return ComposeUtils.appendValue(new StringBuilder("Configuration(discussionsPushEnabled="), this.discussionsPushEnabled, ')');
        }
    }
}
