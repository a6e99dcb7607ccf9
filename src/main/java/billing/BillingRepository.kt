/*
 * Wraps a Play BillingClient for in-app products. Suspend calls list owned purchases, fetch a
 * product's details, and consume a purchase by token. startPurchase stores the product and its
 * callback in pending, then launches Play's flow. Each purchase update goes first to the listener
 * from setListener, then settles the pending purchase if there is one.
 */
package billing

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import session.PurchaseCallback
import util3.PurchaseUtils

/** Play Billing for in-app products: owned purchases, product details, consuming and buying. */
class BillingRepository(context: Context) {

    private var listener: BillingListener? = null
    /**
     * Holds the product being bought and its callback until Play answers; it is null when no
     * purchase is pending.
     */
    private var pending: Pair<String, PurchaseCallback>? = null

    private val client = BillingClient.newBuilder(context).setListener { result, purchases ->
        listener?.onPurchasesUpdated(result, purchases)
        // An update that arrives with nothing pending reaches only the listener.
        val (sku, callback) = pending ?: return@setListener
        // Cleared before the callback runs, so each pending purchase is answered once.
        pending = null
        // Only the purchase of the product asked for completes the flow.
        val purchase = purchases?.find { PurchaseUtils.getSku(it) == sku }
        // For example, if Play answers OK but no purchase matches the pending sku, the callback
        // gets onPaymentError with code OK.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) callback.onPurchase(purchase)
        else callback.onPaymentError(result.responseCode, result.debugMessage)
    }.enablePendingPurchases().build()

    fun setListener(listener: BillingListener) {
        this.listener = listener
    }

    suspend fun queryPurchases(): List<Purchase> = client.queryPurchasesAsync(BillingClient.SkuType.INAPP).purchasesList

    suspend fun consume(purchaseToken: String): BillingResult =
        client.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()).billingResult

    suspend fun querySkuDetails(productId: String): SkuDetailsResult =
        client.querySkuDetails(SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(BillingClient.SkuType.INAPP).build())

    /** Starts Play's purchase screen for [sku], tied to the user; the answer reaches [callback]. */
    suspend fun startPurchase(activity: FragmentActivity, userId: Long, sku: String, callback: PurchaseCallback) {
        val response = querySkuDetails(sku)
        // A null or empty details list ends here with the query's code, and pending is left
        // unchanged.
        val details = response.skuDetailsList?.firstOrNull()
            ?: return callback.onPaymentError(response.billingResult.responseCode, response.billingResult.debugMessage)
        // A second purchase started before the first is answered replaces that one's callback.
        pending = sku to callback
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).setObfuscatedAccountId(userId.toString()).build()
        val result = client.launchBillingFlow(activity, params)
        // Checking pending means that if the update handler has already answered and cleared it,
        // the failed launch reports nothing more.
        if (result.responseCode != BillingClient.BillingResponseCode.OK && pending != null) {
            pending = null
            callback.onPaymentError(result.responseCode, result.debugMessage)
        }
    }
}
