/*
 * Wraps the billing repository for the signed-in account: it finds and consumes owned purchases,
 * prices products, starts purchase flows and reports purchases as orders. The verification path
 * runs verifyPurchases, then shouldVerify, then queryPurchaseDetails, then reportPurchase.
 * verifyPurchases is gated by remote config and needs a current user. queryPurchaseDetails turns
 * the first eligible purchase into a priced Session, and reportPurchase sends it to the order
 * repository. Billing failures are thrown as Args carrying an ErrorCode, the billing response code
 * and its debug message, and verifyPurchases turns any failure into its onError callback.
 */
package iap

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.appdata.AppData
import args.Args
import billing.BillingListener
import billing.BillingRepository
import com.android.billingclient.api.Purchase
import config.ConfigStore
import app.prefs.PreferenceStore as DatafileRepository
import errors.ErrorCode.CONSUME_CODE
import errors.ErrorCode.NO_SKU_CODE
import errors.ErrorCode.PRICE_CODE
import errors.ErrorCode.UNFULFILLED_CODE
import model.PriceInfo
import app.prefs.PreferenceStore as AppPreferences
import org.galralix.app.R
import app.recaptcha.StringResolver
import app.remote.OrderRepository
import session.PurchaseCallback
import session.Session
import text.StringUtils
import app.util2.CrashLogger
import app.util2.DateUtil
import app.util2.EmailUtil
import util3.PurchaseUtils
import util3.PurchaseUtils.toError
import video.BlockMode
import app.video.UnitBlockItem

/**
 * userSession supplies both the current user and the remote config, while settings supplies the
 * version name used by the verification gate and by the feedback email.
 */
class IAPInteractor(
    private val settings: AppData,
    private val billingRepository: BillingRepository,
    private val configProvider: ConfigStore,
    private val analytics: OrderRepository,
    private val userSession: DatafileRepository,
    private val resources: StringResolver
) {
    private val log = CrashLogger("IAPInteractor")

    /**
     * Consumes only the first owned purchase whose account id equals the current user's id and
     * whose SKU equals sku, and does nothing when none matches.
     */
    suspend fun consumeOwnedPurchase(sku: String) {
        billingRepository.queryPurchases().find {
            PurchaseUtils.getAccountId(it) == (userSession as AppPreferences).currentUser()?.id && PurchaseUtils.getSku(it) == sku
        }?.purchaseToken?.let {
            consumeToken(it)
        }
    }

    suspend fun consumeToken(purchaseToken: String) {
        val consumeResult = billingRepository.consume(purchaseToken)

        // Codes 0 (OK) and 8 (item not owned) both count as success, so consuming an
        // already-consumed token does not throw; any other code, for example 7, throws Args with
        // CONSUME_CODE.
        if (consumeResult.responseCode !in listOf(
                OK_CODE, ITEM_NOT_OWNED_CODE
            )
        ) throw Args(
            CONSUME_CODE, consumeResult.responseCode, consumeResult.debugMessage
        )
    }

    suspend fun verifyPurchases(
        blockItems: List<UnitBlockItem>,
        onPriceSet: (Session) -> Unit,
        onSuccess: (Session) -> Unit,
        onError: (Args) -> Unit
    ) {
        // Returns without calling any callback when verification is switched off or there is no
        // signed-in user.
        if (!shouldVerify()) return

        val user = (userSession as AppPreferences).currentUser()
            ?: return

        // Every exception from the query, including Args thrown by billing calls, goes through
        // toError to onError, with UNFULFILLED_CODE and the localized message as fallbacks; a null
        // session calls neither callback.
        runCatching {
            queryPurchaseDetails(user.id, blockItems, onPriceSet)
        }.onSuccess {
            it?.let(onSuccess)
        }.onFailure {
            log.logError(it)

            onError(
                it.toError(
                    fallbackCode = UNFULFILLED_CODE,
                    fallbackMessage = resources.getString(R.string.item_err_userPurchaseUnfulfilled)
                )
            )
        }
    }

    fun shouldVerify(): Boolean {
        // Verification runs only when the remote flag is enabled and the current versionName is
        // not listed in blockedVersions.
        return with((userSession as AppPreferences).getRemoteConfig().verification) {
            enabled && settings.versionName !in blockedVersions
        }
    }

    suspend fun getPrice(productId: String): PriceInfo {
        val response = billingRepository.querySkuDetails(productId)
        val priceInfo = response.skuDetailsList?.firstOrNull()?.priceInfo()

        // A non-OK response throws PRICE_CODE, and an OK response without SKU details throws
        // NO_SKU_CODE, so callers get a PriceInfo or an exception, never null.
        if (response.billingResult.responseCode != OK_CODE)
            throw Args(
                PRICE_CODE,
                response.billingResult.responseCode,
                response.billingResult.debugMessage
            )

        return priceInfo ?: throw Args(
            NO_SKU_CODE,
            response.billingResult.responseCode,
            response.billingResult.debugMessage
        )
    }

    suspend fun queryPurchaseDetails(
        accountId: Long,
        blockItems: List<UnitBlockItem>,
        onPriceSet: (Session) -> Unit
    ): Session? {
        val purchases = billingRepository.queryPurchases()

        // A purchase is eligible when it belongs to accountId and its SKU matches a block whose
        // mode matches AUDIT; an empty blockItems list makes nothing eligible, which leads to the
        // branch below.
        val eligiblePurchases = purchases.filter { purchase ->
            val hasApproved =
                accountId == PurchaseUtils.getAccountId(purchase)
                        && blockItems.isNotEmpty()

            hasApproved && blockItems.find { block ->
                PurchaseUtils.getSku(purchase) == block.details.sku
                        && StringUtils.matches(BlockMode.AUDIT.mode, block.mode)
            } != null
        }

        // Nothing to verify: consume every owned purchase
        if (eligiblePurchases.isEmpty()) run {
            purchases.forEach {
                billingRepository.consume(it.purchaseToken)
            }
            return null
        }

        // Only the first eligible purchase is handled per call, and this lookup matches the block
        // by SKU alone.
        val purchase = eligiblePurchases.first()
        val block = blockItems.find { it.details.sku == PurchaseUtils.getSku(purchase) }
            ?: return null

        val productId = purchase.products[0]

        val skuDetails = billingRepository.querySkuDetails(productId)

        val priceInfo = skuDetails.skuDetailsList?.firstOrNull()?.priceInfo()

        with(block.details) {
            val session = Session(
                sku = sku,
                name = name,
                description = description,
                isSubscription = isEnabled,
                paragraphId = block.unitId
            )

            session.purchaseToken = purchase.purchaseToken

            priceInfo?.let {
                // Micros divide by 1_000_000, so 1_990_000 becomes 1.99; without SKU details,
                // price and currency stay unset.
                session.price = it.micros.toDouble() / MICROS
                session.currencyCode = it.priceCurrencyCode
            }

            session.purchaseTime = DateUtil.now()

            // onPriceSet runs before reportPurchase, so the caller already has the priced session
            // if reporting then throws into verifyPurchases' onError.
            onPriceSet(session)

            reportPurchase(block.details.sku, purchase)

            return session
        }
    }

    suspend fun launchBillingFlow(
        activity: FragmentActivity,
        sku: String,
        callback: PurchaseCallback,
        listener: BillingListener
    ) {
        val user = (userSession as AppPreferences).currentUser()

        // Without a signed-in user neither the listener nor the purchase flow is started.
        if (user != null) {
            billingRepository.setListener(listener)

            billingRepository.startPurchase(
                activity, user.id, sku, callback
            )
        }
    }

    /**
     * Restores the account's purchase of one of [productIds] (any product when empty) that has not been
     * fulfilled: reported as an order, then [onUpdate]. Null when there is none to restore.
     */
    suspend fun restorePurchases(accountId: Long, productIds: List<String>, onUpdate: () -> Unit): Session? {
        val purchase = billingRepository.queryPurchases().firstOrNull {
            PurchaseUtils.getAccountId(it) == accountId && (productIds.isEmpty() || PurchaseUtils.getSku(it) in productIds)
        } ?: return null
        // A matching purchase without a SKU returns null before anything is reported or onUpdate
        // runs.
        val sku = PurchaseUtils.getSku(purchase) ?: return null
        reportPurchase(sku, purchase)
        onUpdate()
        // The restored session carries only the SKU, the purchase token and the time.
        return Session(sku, null, null, false, null).apply {
            purchaseToken = purchase.purchaseToken
            purchaseTime = DateUtil.now()
        }
    }

    fun sendFeedbackEmail(context: Context, gabFlag: String) {
        // The recipient comes from remote config, and the subject is a localized string.
        val to = configProvider.getString(REMOTE_KEY_FEEDBACK_EMAIL)
        val subject = context.getString(R.string.item_fragmentName_feedback)
        EmailUtil.sendFeedback(context, to, subject, gabFlag, settings.versionName)
    }

    suspend fun reportPurchase(arg: String, purchase: Purchase) {
        val productId = purchase.products.first()

        // Without SKU details for the first product, the method returns and no order is created.
        val priceInfo = billingRepository
            .querySkuDetails(productId)
            .skuDetailsList
            ?.firstOrNull()
            ?.priceInfo()
            ?: return

        val sku = PurchaseUtils.getSku(purchase)

        // Purchases without a SKU are not reported
        if (sku.isNullOrEmpty())
            return

        val currency = priceInfo.priceCurrencyCode
        // The same micros conversion as above, so 1_990_000 gives 1.99.
        val price = priceInfo.micros.toDouble() / MICROS.toDouble()
        val method = "android_iap"
        val order = purchase.purchaseToken
        // arg is passed as the order's first value, separately from the purchase's own SKU checked
        // above.
        analytics.createOrder(arg, currency, price, method, order)
    }

    private companion object {
        const val OK_CODE = 0
        const val ITEM_NOT_OWNED_CODE = 8
        const val MICROS = 1_000_000
        const val REMOTE_KEY_FEEDBACK_EMAIL = "FEEDBACK_EMAIL_ADDRESS"
    }
}
