/*
 * Drops entries from an Android Bundle when their key has rules and the value, read as a string,
 * meets none of them. parseRules fills two per-key maps from a JSON array. One map holds patterns
 * tried with PatternMatcher, the other holds values compared without regard to case. filterBundle
 * reads both maps on every call. parseRules only stores rules while enabled is false, and
 * filterBundle does nothing until enabled is true, so rules must be loaded before the flag is
 * turned on. Failures inside the try blocks are passed to FensaTix.recordCrash instead of being
 * thrown.
 */
package app.matching

import android.os.Bundle
import app.fensatix.FensaTix
import utility.JsonUtils
import patterns.PatternMatcher
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Removes bundle entries that have rules for their key but whose value matches
 * none of the configured patterns or exact values.
 */
object KeyMatchFilter {
    // Per key, patterns that a value is matched against.
    private val fuzzyMatches: HashMap<String, HashSet<String>?> = HashMap()
    // Per key, values that must match exactly, ignoring case.
    private val exactMatches: HashMap<String, HashSet<String>?> = HashMap()
    /**
     * Gates both directions: filterBundle runs only while this is true, and parseRules stores
     * rules only while it is false.
     */
    var enabled: Boolean = false

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (FensaTix.isShielded(KeyMatchFilter::class.java)) {
            return
        }

        try {
            if (!enabled || bundle == null) {
                return
            }

            // Keys are collected first and removed after the loop, so the bundle's key set is not
            // changed while it is being iterated.
            val keysToRemove = ArrayList<String>()
            val keySet = bundle.keySet()

            for (key in keySet) {
                // Kotlin's toString on a null value yields the text "null", so a missing value is
                // matched as that four-letter string.
                val value = bundle.get(key).toString()

                val hasFuzzyMatch = fuzzyMatches[key] != null
                val hasExactMatch = exactMatches[key] != null

                // A key with no rule set in either map is kept untouched, so only keys that have
                // rules can be removed.
                if (!hasFuzzyMatch && !hasExactMatch) {
                    continue
                }

                // A key whose sets are present but empty can never match, so it is always removed.
                var matches = false
                val fuzzyMatchSet = fuzzyMatches[key]

                if (!FensaTix.isShielded(this) && fuzzyMatchSet != null) {
                    try {
                        if (fuzzyMatchSet.isNotEmpty()) {
                            for (pattern in fuzzyMatchSet) {
                                if (PatternMatcher(pattern).matches(value)) {
                                    matches = true
                                    break
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        // A failing pattern is only recorded and matches keeps its current value,
                        // so the key can still be kept by an exact match or else is removed.
                        FensaTix.recordCrash(t, this)
                    }
                }

                val exactMatchSet = exactMatches[key]
                val exactMatch = matchesIgnoringCase(value, exactMatchSet)

                // The key is kept if either check succeeds. Example: exact set {"On"} and value
                // "ON" lowercase to the same text, so the key stays, while value "off" with no
                // pattern hit is removed.
                if (!matches && !exactMatch) {
                    keysToRemove.add(key)
                }
            }

            for (key in keysToRemove) {
                bundle.remove(key)
            }
        } catch (t: Throwable) {
            FensaTix.recordCrash(t, KeyMatchFilter::class.java)
        }
    }

    /**
     * Lowercases both sides with Locale.ROOT, so the result does not depend on the device
     * language. A null or empty set gives false.
     */
    fun matchesIgnoringCase(value: String, matchSet: Set<String>?): Boolean {
        if (FensaTix.isShielded(this) || matchSet == null) {
            return false
        }
        try {
            if (matchSet.isNotEmpty()) {
                for (match in matchSet) {
                    if (match.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)) {
                        return true
                    }
                }
            }
            return false
        } catch (t: Throwable) {
            FensaTix.recordCrash(t, this)
            return false
        }
    }

    /**
     * Expected shape: an array of objects, each with a "key" string and a "value" array whose
     * entries carry "require_exact_match" and "potential_matches". Example:
     * {"key":"mode","value":[{"require_exact_match":true,"potential_matches":["On"]}]} yields
     * exactMatches["mode"] = {"On"}.
     */
    fun parseRules(rules: JSONArray?) {
        val thisFuzzyMatches = fuzzyMatches
        val thisExactMatches = exactMatches
        if (FensaTix.isShielded(this) || rules == null) {
            return
        }

        try {
            if (!enabled) {
                var classification: JSONObject
                var mainKey: String

                var i = 0
                val size = rules.length()
                while (i < size) {
                    classification = rules.getJSONObject(i)
                    // getString sits outside the per-key try, so a rule without "key" is caught by
                    // the outer handler, and no later rule is parsed.
                    mainKey = classification.getString("key")
                    if (mainKey != null && mainKey.isNotEmpty()) {
                        try {
                            val jsonArray = classification.getJSONArray("value")

                            var j = 0
                            val valueLength = jsonArray.length()
                            while (j < valueLength) {
                                val isExactMatch = jsonArray.getJSONObject(j).getBoolean("require_exact_match")
                                val potentialMatches = jsonArray.getJSONObject(j).getJSONArray("potential_matches")
                                var potentialMatchesSet: HashSet<String>? = null
                                if (!FensaTix.isShielded(this)) {
                                    try {
                                        potentialMatchesSet = try {
                                            // A null conversion and a conversion error both become
                                            // an empty set, which on its own makes the key match
                                            // no value.
                                            JsonUtils.jsonArrayToSet(potentialMatches) ?: HashSet()
                                        } catch (e: Exception) {
                                            HashSet()
                                        }
                                    } catch (t2: Throwable) {
                                        FensaTix.recordCrash(t2, this)
                                    }
                                }
                                // Sets for a key accumulate: a repeated key, or several entries
                                // under one key, are merged into the set already stored.
                                if (isExactMatch) {
                                    val hashSet = thisExactMatches[mainKey]
                                    if (hashSet != null) {
                                        hashSet.addAll(potentialMatchesSet!!)
                                        potentialMatchesSet = hashSet
                                    }
                                    thisExactMatches[mainKey] = potentialMatchesSet
                                } else {
                                    val hashSet = thisFuzzyMatches[mainKey]
                                    if (hashSet != null) {
                                        hashSet.addAll(potentialMatchesSet!!)
                                        potentialMatchesSet = hashSet
                                    }
                                    thisFuzzyMatches[mainKey] = potentialMatchesSet
                                }
                                j++
                            }
                        } catch (e: Exception) {
                            // An error in any of one key's entries drops that key from both maps,
                            // including sets merged from earlier rules with the same key.
                            thisExactMatches.remove(mainKey)
                            thisFuzzyMatches.remove(mainKey)
                        }

                    }
                    i++
                }
            }
        } catch (t: Throwable) {
            FensaTix.recordCrash(t, this)
        }

    }
}
