package app.analytics

import android.os.Bundle
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Converts a loosely‑typed property map ([Map]<String, Any?>) into a shape accepted by
 * each analytics provider. Keys are sanitized with [sanitizeKey], string values are
 * truncated to 100 characters and null values are omitted.
 *
 * ## Segment
 *  - [toJson] → [JsonObject]
 *
 * ## Firebase Analytics
 *  - [toBundle] → [Bundle]
 *  - [Int] is widened to [Long]; [Float] is widened to [Double].
 *  - Boolean values map to [Long] 1/0.
 */
object EventPropertyMapper {
    // ── Segment ─────────────────────────────────────────────────────────────

    /**
     * Converts [properties] into a Segment-compatible [JsonObject].
     *
     * [Int], [Long], [Float] and [Double] values are serialised as JSON numbers.
     * [Boolean] maps to JSON true/false.
     * [String] maps to a JSON string.
     * A [JsonPrimitive], as a track event's properties hold on their way to a destination, keeps its type.
     * Any other type is converted via [Any.toString].
     * Null values are omitted.
     */
    fun toJson(properties: Map<String, Any?>): JsonObject =
        buildJsonObject {
            // Keys are sanitized one by one, so two keys that sanitize alike collide and the later
            // one in iteration order wins. Example: "Screen: Home-Page" becomes
            // "Screen_Home_Page", and the result is then cut to 40 characters.
            properties.forEach { (key, value) ->
                val safeKey = sanitizeKey(key)
                // Only these types stay typed. A Short or BigDecimal, for example, falls to else
                // and becomes a string of at most 100 characters.
                when (value) {
                    // Null values leave the key out instead of writing JSON null.
                    null -> Unit
                    is String -> put(safeKey, JsonPrimitive(value.take(100)))
                    is Int -> put(safeKey, JsonPrimitive(value))
                    is Long -> put(safeKey, JsonPrimitive(value))
                    is Float -> put(safeKey, JsonPrimitive(value))
                    is Double -> put(safeKey, JsonPrimitive(value))
                    is Boolean -> put(safeKey, value)
                    is JsonPrimitive -> put(safeKey, if (value.isString) JsonPrimitive(value.content.take(100)) else value)
                    else -> put(safeKey, JsonPrimitive(value.toString().take(100)))
                }
            }
        }

    // ── Firebase Analytics ──────────────────────────────────────────────────

    /**
     * Converts [properties] into a Firebase-compatible [Bundle] of [String], [Long] and [Double] values.
     * - [Int] → [Long]
     * - [Float] → [Double]
     * - [Boolean] → [Long] (1 for true, 0 for false)
     * - Any other type is converted via [Any.toString].
     * - Null values are omitted silently.
     */
    fun toBundle(properties: Map<String, Any?>): Bundle =
        Bundle().also { bundle ->
            properties.forEach { (key, value) ->
                val safeKey = sanitizeKey(key)
                // Float widening keeps binary error: 0.1f is stored as 0.10000000149011612.
                when (value) {
                    null -> Unit
                    is String -> bundle.putString(safeKey, value.take(100))
                    is Int -> bundle.putLong(safeKey, value.toLong())
                    is Long -> bundle.putLong(safeKey, value)
                    is Float -> bundle.putDouble(safeKey, value.toDouble())
                    is Double -> bundle.putDouble(safeKey, value)
                    is Boolean -> bundle.putLong(safeKey, if (value) 1L else 0L)
                    else -> bundle.putString(safeKey, value.toString().take(100))
                }
            }
        }

    // ── Helpers ─────────────────────────────────────────────────────────────

    /**
     * Replaces runs of `:`, `-` and spaces in [key] with `_` and truncates the result
     * to 40 characters.
     */
    fun sanitizeKey(key: String): String = key.replace(Regex("[:\\- ]+"), "_").take(40)
}
