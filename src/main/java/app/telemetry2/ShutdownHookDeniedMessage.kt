/*
 * Returns a fixed message saying the Security Manager denied adding a shutdown hook.
 */
package app.telemetry2

internal object ShutdownHookDeniedMessage : () -> String {
    override fun invoke(): String = "Security Manager denied adding shutdown hook "
}
