/*
 * Callable object whose result depends on kind: kind 0 returns the fragment's courseId and
 * info_type as Koin parameters, and other kinds log the done event and let the view model mark the
 * screen seen and navigate.
 */
package app.whatsnew

import app.analytics.AnalyticsEvent
import org.koin.core.parameter.parametersOf

// Kind 0 supplies the view model parameters, any other kind finishes the screen.
class WhatsNewAction(
    private val fragment: WhatsNewFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Either value is null when its key is missing; requireArguments throws if no
                // arguments were set.
                return parametersOf(
                    fragment.requireArguments().getString("courseId", null),
                    fragment.requireArguments().getString("info_type", null),
                )
            }
            else -> {
                fragment.viewModel.trackEvent(AnalyticsEvent.WHATS_NEW_DONE, null)
                fragment.viewModel.markSeenAndNavigate(fragment.parentFragmentManager)
                return Unit
            }
        }
    }
}
