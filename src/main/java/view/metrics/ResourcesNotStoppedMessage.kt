/*
 * Supplies the fixed debug text logged while some initial resources of a view are still pending.
 */
package view.metrics

internal object ResourcesNotStoppedMessage : () -> String {
    override fun invoke(): String =
        "[ViewNetworkSettledMetric] Not all the initial resources were stopped for this view"
}
