/*
 * Settings state holding a Datadog configuration and its enabled flag, printed under the label
 * Data.
 */
package app.course.effects

import app.datadog.Configuration

data class DatadogState(
    val configuration: Configuration,
    val isDatadogEnabled: Boolean
) : SettingsState() {

    override fun toString(): String =
        "Data(configuration=$configuration, isDatadogEnabled=$isDatadogEnabled)"
}
