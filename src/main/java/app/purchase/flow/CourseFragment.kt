/*
 * A purchase dialog whose Compose content follows PurchaseViewModel's fullScreen, viewState, error
 * and orderCreated flows. While error is null, the product content and the free-track button show.
 * An error replaces them with its message and the buttons from errorActions. Every action first
 * clears error, so the content returns unless the action closes the dialog. The course id and SKU
 * reach the view model only through the arguments set by newInstance.
 */
package app.purchase.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.iap.IapAction
import app.screen3.ProductData
import app.screen3.PurchaseContent
import app.theme.AppTheme
import args.Args
import errors.ErrorCode
import flows.Flow
import org.galralix.app.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import purchase.PurchaseViewModel

/** The purchase dialog, shown under the tag "IAPDialogFragment": a course's certificate, its price and buy button, and the purchase's errors. */
open class CourseFragment : DialogFragment() {

    /**
     * The arguments are read on first use of viewModel. A fragment not built by newInstance has no
     * arguments, and requireArguments throws.
     */
    val viewModel: PurchaseViewModel by viewModel {
        parametersOf(requireArguments().getString(ARG_COURSE_ID), requireArguments().getString(ARG_SKU))
    }
    private val analytics: Tracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme(false) { PurchaseDialog() } }
        }

    @Composable
    private fun PurchaseDialog() {
        val fullScreen by viewModel.fullScreen.collectAsState()
        val state by viewModel.viewState.collectAsState()
        val error by viewModel.error.collectAsState()
        val orderCreated by viewModel.orderCreated.collectAsState()
        // Once the order is taken the purchase flow ends: the dialog closes.
        if (orderCreated) LaunchedEffect(Unit) { close() }
        // A full-screen flow cannot be dismissed by the user.
        isCancelable = !fullScreen
        Column {
            // The close header, only outside full-screen mode.
            if (!fullScreen) {
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    IconButton(onClick = ::close, modifier = Modifier.testTag("ib_close")) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                    }
                }
            }
            // Copied into a local so the smart cast to non-null holds inside the branch; a
            // delegated property cannot be smart-cast.
            val shown = error
            if (shown != null) {
                Text(shown.message.orEmpty(), Modifier.padding(16.dp).testTag("txt_iap_error"))
                // Each action gets one button, in errorActions' order.
                errorActions(shown).forEach { action ->
                    TextButton(onClick = { onIapAction(action, shown) }) { Text(stringResource(actionLabel(action))) }
                }
            } else {
                // A price is passed only when the state is a ProductData; any other state passes
                // null.
                PurchaseContent(
                    modifier = Modifier.weight(1f, fill = false),
                    state = state,
                    isLoading = true,
                    title = stringResource(R.string.iap_product_certificate),
                    subtitle = viewModel.courseId,
                    price = (state as? ProductData)?.formattedPrice,
                    buttonText = null,
                    note = null,
                    onBuy = { viewModel.startPurchase(requireActivity()) },
                    onEffect = viewModel::loadPrice,
                )
                // Leaving for the free track logs an event and dismisses without telling the view
                // model.
                TextButton(onClick = ::continueWithFreeTrack, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.iap_continue_free_track))
                }
            }
        }
    }

    /** A price error reloads the price, Play's own error is acknowledged; any other refreshes on HTTP 409, else retries, or gets help. */
    fun errorActions(error: Args): List<IapAction> = when (error.code) {
        // For example, an error with responseCode 409 falls to the else branch and gives REFRESH,
        // GET_HELP, CLOSE. A 500 gives RETRY, GET_HELP, CLOSE.
        ErrorCode.PRICE_CODE, ErrorCode.NO_SKU_CODE -> listOf(IapAction.ACTION_RELOAD_PRICE, IapAction.ACTION_CLOSE)
        ErrorCode.PAYMENT_SDK_CODE -> listOf(IapAction.ACTION_OK)
        else -> listOf(if (error.responseCode == 409) IapAction.ACTION_REFRESH else IapAction.ACTION_RETRY, IapAction.ACTION_GET_HELP, IapAction.ACTION_CLOSE)
    }

    private fun actionLabel(action: IapAction) = when (action) {
        IapAction.ACTION_RELOAD_PRICE -> R.string.iap_reload_price
        IapAction.ACTION_CLOSE -> R.string.close
        IapAction.ACTION_OK -> R.string.dialog_ok
        IapAction.ACTION_REFRESH -> R.string.iap_refresh
        IapAction.ACTION_GET_HELP -> R.string.iap_get_help
        IapAction.ACTION_RETRY -> R.string.dashboard_retry
        // The restore dialog's actions (CourseDialogContent) are not among errorActions.
        else -> R.string.close
    }

    fun onIapAction(action: IapAction, args: Args) {
        // Cleared before any branch, so RETRY on a code other than CREATE_ORDER_CODE, and any
        // action not listed, only brings the content back.
        viewModel.error.value = null
        when (action) {
            IapAction.ACTION_RELOAD_PRICE -> viewModel.loadPrice()
            IapAction.ACTION_CLOSE, IapAction.ACTION_OK -> close()
            IapAction.ACTION_REFRESH -> viewModel.refresh()
            // Help is opened with the error's message, or an empty one, before the dialog closes.
            IapAction.ACTION_GET_HELP -> {
                viewModel.openHelp(requireActivity(), args.message.orEmpty())
                close()
            }
            // Only a failed order is sent again.
            IapAction.ACTION_RETRY -> if (args.code == Flow.CREATE_ORDER_CODE) viewModel.createOrder()
            else -> {}
        }
    }

    /**
     * The event carries only the name parameter.
     */
    private fun continueWithFreeTrack() {
        val event = AnalyticsEvent.IAP_CONTINUE_WITH_FREE_TRACK_CLICKED
        analytics.logEvent(event.eventName, mapOf(AnalyticsParam.NAME.key to event.biValue))
        dismiss()
    }

    /**
     * The close button, the order effect and the closing actions all end here.
     */
    fun close() = dismiss()

    companion object {
        private const val ARG_COURSE_ID = "course_id"
        private const val ARG_SKU = "product_sku"

        // The course id and SKU go into the arguments bundle, which the fragment manager restores,
        // so the view model gets them again after recreation.
        fun newInstance(courseId: String, sku: String) = CourseFragment().apply {
            arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_SKU to sku)
        }
    }
}
