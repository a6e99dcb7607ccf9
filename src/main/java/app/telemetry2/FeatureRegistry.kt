/*
 * Holds an internal logger and an insertion-ordered map of context values keyed by string.
 */
package app.telemetry2

import app.logging.InternalLogger

class FeatureRegistry(
    val internalLogger: InternalLogger
) {

    val contexts = LinkedHashMap<String, Any?>()

    companion object
}
