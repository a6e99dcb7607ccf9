package util3

import args.Args
import com.android.billingclient.api.Purchase
import purchase.PurchaseException

object PurchaseUtils {
    /** The user id the purchase was tied to when it was bought. */
    fun getAccountId(purchase: Purchase): Long? = purchase.accountIdentifiers?.obfuscatedAccountId?.toLongOrNull()

    fun getSku(purchase: Purchase): String? = purchase.products.firstOrNull()

    /** An IAP error as it is, a server's order error with its step, code and text, else the fallback. */
    fun Throwable.toError(fallbackCode: Int, fallbackMessage: String): Args = when (this) {
        is Args -> this
        is PurchaseException -> Args(errorMapping, code, error.ifEmpty { fallbackMessage })
        else -> Args(fallbackCode, -1, fallbackMessage)
    }
}
