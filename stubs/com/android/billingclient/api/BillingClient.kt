// STAND-IN for Google Play Billing (com.android.billingclient:billing and its -ktx suspend calls): not served
// here, and the real client needs the Play Store app. Only the members the code calls. It answers unpaid:
// no purchases and no products; only a test's own call (PlayStoreStandIn) offers a product at its price,
// owns a purchase or lets the next billing flow end in a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

/** A purchase as Play sends it: its JSON and signature. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.optString("purchaseToken")
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: listOf(json.optString("productId"))
    val accountIdentifiers: AccountIdentifiers?
        get() = json.optString("obfuscatedAccountId").takeIf { it.isNotEmpty() }?.let { AccountIdentifiers(it) }
}

class AccountIdentifiers(val obfuscatedAccountId: String?)

/** A product's details as Play sends them (JSON). */
class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val priceAmountMicros: Long get() = json.optLong("price_amount_micros")
    val priceCurrencyCode: String get() = json.optString("price_currency_code")
}

class SkuDetailsParams private constructor(val skus: List<String>, val type: String) {
    class Builder {
        private var skus = emptyList<String>()
        private var type = ""
        fun setSkusList(list: List<String>) = apply { skus = list }
        fun setType(value: String) = apply { type = value }
        fun build() = SkuDetailsParams(skus, type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(value: String) = apply { token = value }
        fun build() = ConsumeParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails?, val accountId: String?) {
    class Builder {
        private var details: SkuDetails? = null
        private var account: String? = null
        fun setSkuDetails(value: SkuDetails) = apply { details = value }
        fun setObfuscatedAccountId(value: String) = apply { account = value }
        fun build() = BillingFlowParams(details, account)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object SkuType { const val INAPP = "inapp" }

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(value: PurchasesUpdatedListener) = apply { listener = value }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    /** Without the Play Store the flow can't start, unless a test set the purchase it ends in. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = PlayStoreStandIn.nextPurchase
            ?: return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Store is not installed")
        PlayStoreStandIn.nextPurchase = null
        PlayStoreStandIn.owned += purchase
        val ok = BillingResult(BillingResponseCode.OK, "")
        listener?.onPurchasesUpdated(ok, listOf(purchase))
        return ok
    }

    companion object { @JvmStatic fun newBuilder(context: Context) = Builder() }
}

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), PlayStoreStandIn.owned.toList())

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), PlayStoreStandIn.offered.filter { it.sku in params.skus })

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val owned = PlayStoreStandIn.owned.removeAll { it.purchaseToken == params.purchaseToken }
    val code = if (owned) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
    return ConsumeResult(BillingResult(code, ""), params.purchaseToken)
}

/** What the Play Store holds: empty (unpaid) unless a test sets it. */
object PlayStoreStandIn {
    val offered = mutableListOf<SkuDetails>()
    val owned = mutableListOf<Purchase>()
    var nextPurchase: Purchase? = null

    fun reset() { offered.clear(); owned.clear(); nextPurchase = null }
}
