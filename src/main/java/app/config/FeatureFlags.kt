/*
 * Holds a flag set and an empty insertion-ordered map; the shared instance is built from
 * SetDefaults and MapUtils defaults.
 */
package app.config

import app.dispatch5.DefaultMap
import app.dispatch5.MapUtils
import app.dispatch5.SetDefaults

class FeatureFlags(val flags: Set<*>, mapping: DefaultMap) {
    val map = LinkedHashMap<Any?, Any?>()

    companion object {
        val instance = FeatureFlags(SetDefaults.instance, MapUtils.defaultMap())
    }
}
