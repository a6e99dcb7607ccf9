/*
 * Supplies the fixed debug text logged when a settled time is requested before any view exists.
 */
package view.metrics

internal object NoViewCreatedMessage : () -> String {
    override fun invoke(): String =
        "[ViewNetworkSettledMetric] There was no view created yet for this resource"
}
