package session

import com.android.billingclient.api.Purchase

/** The end of one purchase flow: the purchase of the product asked for, or Play's error. */
interface PurchaseCallback {
    fun onPurchase(purchase: Purchase)
    fun onPaymentError(sdkCode: Int, message: String)
}
