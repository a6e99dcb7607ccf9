package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Told of every answer Play gives to a purchase flow. */
fun interface BillingListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}
