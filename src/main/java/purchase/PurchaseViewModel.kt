package purchase

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import app.api.CourseApi
import app.prefs.PreferenceStore
import app.recaptcha.StringResolver
import app.screen3.ProductData
import app.screen3.ViewState
import args.Args
import com.android.billingclient.api.Purchase
import errors.ErrorCode
import flows.Flow
import iap.IAPInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R
import session.PurchaseCallback
import session.Session
import util3.PurchaseUtils
import util3.PurchaseUtils.toError
import video.BlockMode
import java.text.NumberFormat
import java.util.Currency

/** Buying a course's upgrade: the precheck, Play's purchase flow, and the order reported to the platform. */
class PurchaseViewModel(
    val courseId: String,
    val sku: String,
    private val interactor: IAPInteractor,
    private val courseApi: CourseApi,
    private val preferences: PreferenceStore,
    private val resourceManager: StringResolver,
) : ViewModel() {

    /** The product bought, with the token of its purchase once Play gives it. */
    val session = Session(sku, null, null, false, courseId)
    val error = MutableStateFlow<Args?>(null)
    val orderCreated = MutableStateFlow(false)
    /** The product's price once Play gives it (the buy button), else loading. */
    val viewState = MutableStateFlow<ViewState>(ViewState.LoadingState.instance)
    /** Set while Play's purchase flow and the order run: the dialog can't be closed then. */
    val fullScreen = MutableStateFlow(false)
    private var purchase: Purchase? = null

    val purchaseCallback = object : PurchaseCallback {
        override fun onPurchase(purchase: Purchase) {
            // Purchases for other products are ignored.
            if (PurchaseUtils.getSku(purchase) != sku) return
            session.purchaseToken = purchase.purchaseToken
            this@PurchaseViewModel.purchase = purchase
            createOrder()
        }

        override fun onPaymentError(sdkCode: Int, message: String) {
            fail(Args(ErrorCode.PAYMENT_SDK_CODE, sdkCode, message))
        }
    }

    private fun fail(args: Args) {
        fullScreen.value = false
        error.value = args
    }

    /** Reports the purchase kept as the platform's order (again, on retry). */
    fun createOrder() {
        val bought = purchase ?: return
        fullScreen.value = true
        viewModelScope.launch {
            runCatching { interactor.reportPurchase(sku, bought) }
                .onSuccess { orderCreated.value = true; fullScreen.value = false }
                .onFailure { fail(it.toError(Flow.CREATE_ORDER_CODE, it.message.orEmpty())) }
        }
    }

    /** The product's price from Play, in its currency. */
    fun loadPrice() {
        viewState.value = ViewState.LoadingState.instance
        viewModelScope.launch {
            runCatching { interactor.getPrice(sku) }
                .onSuccess { price ->
                    val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(price.priceCurrencyCode) }
                    viewState.value = ProductData(format.format(price.micros / 1_000_000.0))
                }
                .onFailure {
                    val shown = it.toError(ErrorCode.PRICE_CODE, it.message.orEmpty())
                    // Play knows no such product: its error comes without a message, so the flow's own text is shown.
                    fail(if (shown.code == ErrorCode.NO_SKU_CODE) Args(shown.code, shown.responseCode, "Product SKU is not provided in the request.") else shown)
                }
        }
    }

    fun refresh() {
        error.value = null
        loadPrice()
    }

    fun openHelp(context: Context, message: String) = interactor.sendFeedbackEmail(context, message)

    /** The precheck: the user's enrollment must still be audit, else the 409 error; a failed check does not stop the purchase. */
    fun startPurchase(activity: FragmentActivity) {
        fullScreen.value = true
        viewModelScope.launch {
            var isAuditMode = true
            try {
                courseApi.getCourseDetail(courseId, preferences.currentUser()?.username.orEmpty()).enrollment?.let {
                    isAuditMode = BlockMode.AUDIT.mode.equals(it.mode, ignoreCase = true)
                }
            } catch (e: Exception) {
            }
            if (isAuditMode) interactor.launchBillingFlow(activity, sku, purchaseCallback) { _, _ -> }
            else fail(Args(ErrorCode.PURCHASE_PRECHECK_CODE, 409, resourceManager.getString(R.string.iap_precheck_error)))
        }
    }
}
