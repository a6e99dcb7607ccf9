package iap

import android.content.Intent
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
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseViewModel
import session.Session

/** Buying a course's upgrade, verifying and consuming unfulfilled purchases, the price lookup. */
class IapInteractorTest : Program2Test() {

    private val sku = "galralix-cs101"
    /**
     * Both getters resolve from Koin on each use, because Program2Test stops Koin after every test
     * and the next start builds a new container.
     */
    private val interactor get() = GlobalContext.get().get<IAPInteractor>()
    private val prefs get() = GlobalContext.get().get<PreferenceStore>()

    @Before
    fun unpaid() {
        PlayStoreStandIn.reset()
        // price_amount_micros counts millionths: 49990000 / 1,000,000 gives the 49.99 that appears
        // in orders and reports.
        PlayStoreStandIn.offered += SkuDetails("""{"productId":"$sku","price_amount_micros":49990000,"price_currency_code":"USD"}""")
    }

    /**
     * The purchase carries the signed-in user's id, so currentUser() must be non-null: call this
     * only after launch or signIn.
     */
    private fun purchase(token: String, product: String = sku) = Purchase(
        """{"productId":"$product","purchaseToken":"$token","obfuscatedAccountId":"${prefs.currentUser()!!.id}"}""", "sig",
    )

    /**
     * The orders the server holds for the signed-in user, or an empty list when it has none.
     */
    private fun orders() = LocalApiServer.state.orders["jdoe"].orEmpty()

    /**
     * Each call builds a new view model for the course, passing the id as both parameters.
     */
    private fun buyer(courseId: String) = GlobalContext.get().get<PurchaseViewModel> { parametersOf(courseId, courseId) }

    @Test
    fun theUnpaidStandInEndsTheBuyInItsErrorPathAndATestsOwnPurchaseIsReportedAsAnOrder() {
        val activity = launch()
        val unpaid = buyer(sku)
        unpaid.startPurchase(activity)
        // With no nextPurchase queued, the buy fails with BILLING_UNAVAILABLE, reported as a
        // payment SDK error, and no order is sent.
        waitFor { unpaid.error.value != null }
        assertEquals(ErrorCode.PAYMENT_SDK_CODE, unpaid.error.value!!.code)
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, unpaid.error.value!!.responseCode)
        assertTrue(orders().isEmpty())

        PlayStoreStandIn.nextPurchase = purchase("token-1")
        val bought = buyer(sku)
        bought.startPurchase(activity)
        // orderCreated turns true only once the server has accepted the order.
        waitFor { bought.orderCreated.value }
        assertEquals("token-1", bought.session.purchaseToken)
        // The single order carries exactly these five fields; the price string comes from 49990000
        // micros, which is 49.99.
        assertEquals(mapOf("course_run_key" to sku, "currency_code" to "USD", "price" to "49.99", "payment_processor" to "android_iap", "purchase_token" to "token-1"), orders().single())
        // After the order, the server lists the course's enrollment in verified mode.
        assertEquals("verified", LocalApiServer.state.enrollments.first { it.get("courseId").asString == sku }.get("mode").asString)
    }

    @Test
    fun thePrecheckRefusesACourseNotInAuditModeWithTheConflictError() {
        val activity = launch()
        // ma201 is not in audit mode on the server, so the precheck refuses it with 409 and the
        // queued purchase never becomes owned.
        PlayStoreStandIn.nextPurchase = purchase("token-4", product = "galralix-ma201")
        val buyer = buyer("galralix-ma201")
        buyer.startPurchase(activity)
        waitFor { buyer.error.value != null }
        assertEquals(ErrorCode.PURCHASE_PRECHECK_CODE, buyer.error.value!!.code)
        assertEquals(409, buyer.error.value!!.responseCode)
        assertEquals(activity.getString(org.galralix.app.R.string.iap_precheck_error), buyer.error.value!!.message)
        assertTrue(PlayStoreStandIn.owned.isEmpty())

        // Get help: a feedback e-mail to the config's address, with the error in its body.
        interactor.sendFeedbackEmail(activity, buyer.error.value!!.message!!)
        // The started intent carries the e-mail intent in its EXTRA_INTENT extra.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@localhost"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(buyer.error.value!!.message!!))
    }

    @Test
    fun verificationOffLeavesOwnedPurchasesAloneAndOnReportsTheEligibleOne() = runBlocking {
        signIn()
        PlayStoreStandIn.owned += purchase("token-2")
        // One audit-mode block for cs101, which the owned token-2 purchase matches.
        val blocks = listOf(UnitBlockItem(ProductDetails(sku, "Computer Science 101", "", false), "audit", sku))
        var reported: Session? = null
        var error: Args? = null
        // With no remote config, verification is off: the purchase stays owned and nothing is
        // reported.
        interactor.verifyPurchases(blocks, {}, { reported = it }, { error = it })
        assertEquals(1, PlayStoreStandIn.owned.size)
        assertNull(reported)

        // This remote config turns verification on, with no blocked versions, for the next call.
        prefs.putString("remote_config", """{"verification":{"enabled":true,"blockedVersions":[]}}""")
        interactor.verifyPurchases(blocks, {}, { reported = it }, { error = it })
        assertNull(error)
        assertEquals("token-2", reported!!.purchaseToken)
        // Reported as 49.99, from the offered product's 49990000 micros.
        assertEquals(49.99, reported!!.price, 0.0)
        assertEquals("token-2", orders().single()["purchase_token"])
    }

    @Test
    fun ineligiblePurchasesAreConsumedAndAPriceWithoutProductIsTheNoSkuError() = runBlocking {
        signIn()
        // An owned purchase for ma201, which none of the blocks names.
        PlayStoreStandIn.owned += purchase("token-3", product = "galralix-ma201")
        val blocks = listOf(UnitBlockItem(ProductDetails(sku, "Computer Science 101", "", false), "audit", sku))
        // No owned purchase matches a block, so the query returns null; the mismatched purchase is
        // consumed and no order is sent.
        assertNull(interactor.queryPurchaseDetails(prefs.currentUser()!!.id, blocks) {})
        assertTrue(PlayStoreStandIn.owned.isEmpty())
        assertTrue(orders().isEmpty())

        assertEquals(49990000L, interactor.getPrice(sku).micros)
        // ma201 is not offered, so getPrice throws an Args carrying the no-SKU code.
        val error = runCatching { interactor.getPrice("galralix-ma201") }.exceptionOrNull() as Args
        assertEquals(ErrorCode.NO_SKU_CODE, error.code)
    }
}
