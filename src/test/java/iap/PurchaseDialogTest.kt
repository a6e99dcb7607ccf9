/*
 * Shows the upgrade dialog, CourseFragment, over a launched activity and works it through its
 * clicks. Before each test, unpaid offers both courses at 49.99 USD with no purchase queued, so
 * any buy ends in Play's unavailable error until a test sets nextPurchase. openDialog launches,
 * shows the fragment and waits for the upgrade button with its price. Every read and click goes to
 * the last dialog still showing, through shownDialog.
 */
package iap

import app.purchase.flow.CourseFragment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.shownDialog
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The purchase dialog of a course's upgrade: its product and price, the buy and its error actions. */
class PurchaseDialogTest : Program2Test() {

    @Before
    fun unpaid() {
        PlayStoreStandIn.reset()
        listOf("galralix-cs101", "galralix-ma201").forEach {
            // 49990000 micros is 49.99, which the dialog shows as "$49.99".
            PlayStoreStandIn.offered += SkuDetails("""{"productId":"$it","price_amount_micros":49990000,"price_currency_code":"USD"}""")
        }
    }

    private fun openDialog(course: String) = launch().also {
        CourseFragment.newInstance(course, course).show(it.supportFragmentManager, "IAPDialogFragment")
        // The button's label includes the price, so this waits for the price lookup to finish as
        // well.
        waitFor { shownDialog()?.texts()?.contains("Upgrade now for $49.99") == true }
    }

    @Test
    fun theDialogShowsTheCertificateAndPriceAndTheUnpaidBuyEndsInPlaysError() {
        val activity = openDialog("galralix-cs101")
        assertTrue(shownDialog()!!.texts().containsAll(listOf(activity.getString(R.string.iap_upgrade_title), "Verified certificate", "$49.99", "Continue with the free track")))
        shownDialog()!!.clickText("Upgrade now for $49.99")
        // With nothing queued, the buy ends in the unavailable error, shown inside the dialog.
        waitFor { shownDialog()!!.texts().contains("Google Play Store is not installed") }
        shownDialog()!!.clickText("OK")
        settle()
        // OK closes the whole dialog, and no order reaches the server.
        assertNull(activity.shown<CourseFragment>())
        assertTrue(LocalApiServer.state.orders["jdoe"].isNullOrEmpty())

        // A purchase that the test's own call sets is reported as the order.
        PlayStoreStandIn.nextPurchase = Purchase("""{"productId":"galralix-cs101","purchaseToken":"token-5"}""", "sig")
        // A new dialog is needed because the first one was closed.
        CourseFragment.newInstance("galralix-cs101", "galralix-cs101").show(activity.supportFragmentManager, "IAPDialogFragment")
        waitFor { shownDialog()?.texts()?.contains("Upgrade now for $49.99") == true }
        shownDialog()!!.clickText("Upgrade now for $49.99")
        waitFor { !LocalApiServer.state.orders["jdoe"].isNullOrEmpty() }
        assertEquals("token-5", LocalApiServer.state.orders["jdoe"]!!.single()["purchase_token"])
        // The order ends the purchase: the dialog no longer offers to buy.
        waitFor { activity.shown<CourseFragment>() == null }
    }

    @Test
    fun aProductPlayDoesNotOfferShowsTheNoProductError() {
        val activity = launch()
        // hi110 is not offered, so the dialog shows the no-product message instead of a price.
        CourseFragment.newInstance("galralix-hi110", "galralix-hi110").show(activity.supportFragmentManager, "IAPDialogFragment")
        waitFor { shownDialog()?.texts()?.contains("Product SKU is not provided in the request.") == true }
    }

    @Test
    fun whilePlaysFlowRunsTheDialogCannotBeClosed() {
        val activity = openDialog("galralix-cs101")
        // The close button is found by its ib_close test tag among the dialog's Compose nodes.
        fun closeShown() = shownDialog()!!.composeNodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_close" }
        assertTrue(closeShown())
        // Setting fullScreen directly puts the dialog in the state the purchase flow uses: the
        // close button is hidden and the fragment cannot be cancelled.
        activity.shown<CourseFragment>()!!.viewModel.fullScreen.value = true
        settle()
        assertFalse(closeShown())
        assertFalse(activity.shown<CourseFragment>()!!.isCancelable)
    }

    @Test
    fun aCourseNoLongerInAuditGivesTheRefreshAction() {
        val activity = openDialog("galralix-ma201")
        shownDialog()!!.clickText("Upgrade now for $49.99")
        // The server's precheck refuses ma201, which is not in audit mode.
        waitFor { shownDialog()!!.texts().contains(activity.getString(R.string.iap_precheck_error)) }
        assertTrue(shownDialog()!!.texts().containsAll(listOf("Refresh", "Get help", "Close")))
        // Refresh brings the dialog back to its upgrade offer.
        shownDialog()!!.clickText("Refresh")
        waitFor { shownDialog()!!.texts().contains("Upgrade now for $49.99") }
    }
}
