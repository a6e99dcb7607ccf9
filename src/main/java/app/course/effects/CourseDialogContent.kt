/*
 * Handles IAP dialog actions for CourseComposeFragment, working through the owner's view model and
 * its analyticsStore. Depending on the action, it closes the dialog, sends a help email, reopens
 * the purchase dialog in restore mode, or logs a cancel before closing. All other actions are
 * ignored. The activity is taken from the owner through requireActivity, so the restore and help
 * paths need the fragment to be attached.
 */
package app.course.effects

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.iap.IapAction
import app.purchase.flow.CourseFragment
import app.purchase.model.PurchaseContext
import app.purchase.model.PurchaseMode
import app.purchase.model.PurchaseSource
import args.Args as ViewModelAction

/**
 * Implementing the function type lets an instance be passed straight into SettingsScreen as the
 * callback.
 */
class CourseDialogContent(private val owner: CourseComposeFragment) : (IapAction, ViewModelAction?) -> Unit {
    override operator fun invoke(action: IapAction, details: ViewModelAction?) {
        when (action) {
            IapAction.ACTION_ERROR_CLOSE -> { owner.viewModel.analyticsStore.dismiss(); owner.viewModel.close() }
            IapAction.ACTION_GET_HELP -> {
                owner.viewModel.close()
                // A null details or null message gives an empty email body.
                val text = details?.message ?: ""
                val viewModel = owner.viewModel
                val activity = owner.requireActivity()
                viewModel.appInfoSource.sendFeedbackEmail(activity, text)
                viewModel.analyticsStore.logHelp()
            }
            IapAction.ACTION_RESTORE, IapAction.ACTION_REFRESH -> {
                // If no purchase context is stored, the cast gives null and nothing is shown.
                val context = owner.viewModel.analyticsStore.purchaseContext as PurchaseContext?
                if (context != null) {
                    // The stored context object itself is changed here before the dialog opens.
                    context.mode = PurchaseMode.RESTORE
                    context.screen = PurchaseSource.PROFILE.screen
                    CourseFragment.newInstance(context.courseId, context.sku)
                        .show(owner.requireActivity().supportFragmentManager, "IAPDialogFragment")
                }
            }
            // Cancel logs IAP_ERROR_ALERT_ACTION with the ACTION param set to ACTION_CLOSE's
            // action string, then closes.
            IapAction.ACTION_RESTORE_PURCHASE_CANCEL ->{owner.viewModel.analyticsStore.close(
                AnalyticsEvent.IAP_ERROR_ALERT_ACTION,
                buildMap { put(AnalyticsParam.ACTION.key, IapAction.ACTION_CLOSE.action) }
            )
                owner.viewModel.close()}
            else -> {
                // other actions need no handling
            }
        }
    }
}
