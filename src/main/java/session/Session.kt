package session

/** The product being bought or verified, and what its purchase brought. */
class Session(
    val sku: String,
    val name: String?,
    val description: String?,
    val isSubscription: Boolean,
    val paragraphId: String?
) {
    var purchaseToken: String? = null
    var price: Double = 0.0
    var currencyCode: String = ""
    var purchaseTime: Long = 0
}
