/*
 * Delays derive from the frequency interval; for example, an interval of 1000 gives 1000, 10000
 * and 5000.
 */
package app.upload

import app.settings.Frequency

data class DataUploadConfiguration(
    val frequency: Frequency,
    val maxBatchesPerUploadJob: Int,
) {
    val baseDelay: Long = frequency.interval()
    val longDelay: Long = frequency.interval() * 10
    val shortDelay: Long = frequency.interval() * 5
}
