/*
 * Returns a fixed message stating that the per-session telemetry event limit was reached.
 */
package app.telemetry

object TelemetryLimitMessage : Function0<String> {
    override fun invoke(): String = "Max number of telemetry events per session reached, rejecting."
}
