package app.purchase.model

/** The purchase that the purchase dialog opens for: its course and product, in which [mode] and from which [screen]. */
class PurchaseContext(val courseId: String, val sku: String) {
    var mode: PurchaseMode? = null
    var screen: String? = null
}

/** How the purchase dialog is opened. */
enum class PurchaseMode { RESTORE }

/** The screen that opens the purchase dialog. */
enum class PurchaseSource(val screen: String) { PROFILE("profile") }
