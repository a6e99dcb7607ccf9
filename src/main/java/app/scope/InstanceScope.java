/*
 * Three lifetimes an instance may have. ENTRIES is built once from values() when the enum class
 * loads.
 */
package app.scope;

import app.enums.EnumEntries;
import app.util.HtmlUnitBody;

public enum InstanceScope {
        Singleton,
        Factory,
        Scoped;

        private static final EnumEntries ENTRIES;

        InstanceScope() {

        }

        static {
            InstanceScope[] entries = values();
            ENTRIES = HtmlUnitBody.enumEntries(entries);
        }
}
