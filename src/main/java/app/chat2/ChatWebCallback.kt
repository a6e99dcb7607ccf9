/*
 * Handles three web view callbacks for a chat fragment, chosen by kind. Kind 0 marks the chatbot
 * ready and runs any deferred load. Kind 1 stores a non-empty discovery URL on the view model.
 * Every other kind tracks a banner call-to-action click, but only for non-blank values.
 */
package app.chat2

import android.util.Log
import android.webkit.WebView
import app.analytics.AnalyticsEvent

class ChatWebCallback(val chat: ChatFragment,
                      val kind : Int,) : Function1<Any?, Unit>
{
    override fun invoke(it : Any?) {
        when (kind) {
            0 -> {
                it as WebView
                chat.isReady = true
                Log.d("XpertChat", "Xpert chatbot ready callback received")
                // Run a load that was requested before the chatbot was ready
                if (chat.pending) {
                    // Clearing pending before the load makes the deferred load run only once.
                    chat.pending = false
                    chat.load()
                }
            }

            1 -> {
                val discoveryUrl : String = it as String
                val viewModel_ = chat.viewModel;
                // An empty string leaves the previous URL in place.
                if(discoveryUrl.length > 0) {
                    viewModel_.url = discoveryUrl
                }

            }

            else -> {
                val cta : String =it as String
                val vm = chat.viewModel
                if (cta.isNotBlank()) {
                    // The event records the name, category, screen name and the clicked URL.
                    vm.tracker.track(AnalyticsEvent.SUBSCRIPTION_BANNER_CTA_CLICKED.eventName, buildMap {
                        put(EventKey.NAME.key, AnalyticsEvent.SUBSCRIPTION_BANNER_CTA_CLICKED.biValue)
                        put(EventKey.CATEGORY.key, EventKey.DISCOVERY.key)
                        put(EventKey.SCREEN_NAME.key, ScreenName.DISCOVERY.screenName)
                        put(EventKey.URL.key, cta)
                    })
                }
            }
        }
    }
}
