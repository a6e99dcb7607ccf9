package purchase

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CourseApi
import app.prefs.PreferenceStore
import app.recaptcha.StringResolver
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

    val purchaseCallback = object : PurchaseCallback {
        override fun onPurchase(purchase: Purchase) {
            // Purchases for other products are ignored.
            if (PurchaseUtils.getSku(purchase) != sku) return
            session.purchaseToken = purchase.purchaseToken
            viewModelScope.launch {
                runCatching { interactor.reportPurchase(sku, purchase) }
                    .onSuccess { orderCreated.value = true }
                    .onFailure { error.value = it.toError(Flow.CREATE_ORDER_CODE, it.message.orEmpty()) }
            }
        }

        override fun onPaymentError(sdkCode: Int, message: String) {
            error.value = Args(ErrorCode.PAYMENT_SDK_CODE, sdkCode, message)
        }
    }

    /** The precheck: the user's enrollment must still be audit, else the 409 error; a failed check does not stop the purchase. */
    fun startPurchase(activity: FragmentActivity) {
        viewModelScope.launch {
            var isAuditMode = true
            try {
                courseApi.getCourseDetail(courseId, preferences.currentUser()?.username.orEmpty()).enrollment?.let {
                    isAuditMode = BlockMode.AUDIT.mode.equals(it.mode, ignoreCase = true)
                }
            } catch (e: Exception) {
            }
            if (isAuditMode) interactor.launchBillingFlow(activity, sku, purchaseCallback) { _, _ -> }
            else error.value = Args(ErrorCode.PURCHASE_PRECHECK_CODE, 409, resourceManager.getString(R.string.iap_precheck_error))
        }
    }
}
