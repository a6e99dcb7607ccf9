package iap

import app.prefs.PreferenceStore
import app.video.ProductDetails
import app.video.UnitBlockItem
import args.Args
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import session.PurchaseCallback
import session.Session

/** Buying a course's upgrade, verifying and consuming unfulfilled purchases, the price lookup (area 10 jobs 3 and 4). */
class IapInteractorTest : Program2Test() {

    private val sku = "galralix-cs101"
    private val interactor get() = GlobalContext.get().get<IAPInteractor>()
    private val prefs get() = GlobalContext.get().get<PreferenceStore>()

    @Before
    fun unpaid() {
        PlayStoreStandIn.reset()
        PlayStoreStandIn.offered += SkuDetails("""{"productId":"$sku","price_amount_micros":49990000,"price_currency_code":"USD"}""")
    }

    private fun purchase(token: String, product: String = sku) = Purchase(
        """{"productId":"$product","purchaseToken":"$token","obfuscatedAccountId":"${prefs.currentUser()!!.id}"}""", "sig",
    )

    private fun orders() = LocalApiServer.state.orders["jdoe"].orEmpty()

    /** What the purchase flow's callback hears: the token of the product asked for, or Play's error code. */
    private class Heard(val sku: String) : PurchaseCallback {
        var purchase: Purchase? = null
        var token: String? = null
        var error: Int? = null
        override fun onPurchase(purchase: Purchase) {
            this.purchase = purchase
            if (purchase.products.first() == sku) token = purchase.purchaseToken
        }
        override fun onPaymentError(sdkCode: Int, message: String) { error = sdkCode }
    }

    @Test
    fun theUnpaidStandInEndsTheBuyInItsErrorPathAndATestsOwnPurchaseIsReportedAsAnOrder() = runBlocking {
        val activity = launch()
        val unpaid = Heard(sku)
        interactor.launchBillingFlow(activity, sku, unpaid) { _, _ -> }
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, unpaid.error)
        assertNull(unpaid.token)
        assertTrue(orders().isEmpty())

        PlayStoreStandIn.nextPurchase = purchase("token-1")
        val bought = Heard(sku)
        interactor.launchBillingFlow(activity, sku, bought) { _, _ -> }
        assertEquals("token-1", bought.token)
        interactor.reportPurchase(sku, bought.purchase!!)
        val order = orders().single()
        assertEquals(mapOf("course_run_key" to sku, "currency_code" to "USD", "price" to "49.99", "payment_processor" to "android_iap", "purchase_token" to "token-1"), order)
        assertEquals("verified", LocalApiServer.state.enrollments.first { it.get("courseId").asString == sku }.get("mode").asString)
    }

    @Test
    fun verificationOffLeavesOwnedPurchasesAloneAndOnReportsTheEligibleOne() = runBlocking {
        signIn()
        PlayStoreStandIn.owned += purchase("token-2")
        val blocks = listOf(UnitBlockItem(ProductDetails(sku, "Computer Science 101", "", false), "audit", sku))
        var reported: Session? = null
        var error: Args? = null
        interactor.verifyPurchases(blocks, {}, { reported = it }, { error = it })
        assertEquals(1, PlayStoreStandIn.owned.size)
        assertNull(reported)

        prefs.putString("remote_config", """{"verification":{"enabled":true,"blockedVersions":[]}}""")
        interactor.verifyPurchases(blocks, {}, { reported = it }, { error = it })
        assertNull(error)
        assertEquals("token-2", reported!!.purchaseToken)
        assertEquals(49.99, reported!!.price, 0.0)
        assertEquals("token-2", orders().single()["purchase_token"])
    }

    @Test
    fun ineligiblePurchasesAreConsumedAndAPriceWithoutProductIsTheNoSkuError() = runBlocking {
        signIn()
        PlayStoreStandIn.owned += purchase("token-3", product = "galralix-ma201")
        val blocks = listOf(UnitBlockItem(ProductDetails(sku, "Computer Science 101", "", false), "audit", sku))
        assertNull(interactor.queryPurchaseDetails(prefs.currentUser()!!.id, blocks) {})
        assertTrue(PlayStoreStandIn.owned.isEmpty())
        assertTrue(orders().isEmpty())

        assertEquals(49990000L, interactor.getPrice(sku).micros)
        val error = runCatching { interactor.getPrice("galralix-ma201") }.exceptionOrNull() as Args
        assertEquals(ErrorCode.NO_SKU_CODE, error.code)
    }
}
