package app.chat2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Tracker
import app.subscription.BannerPlacement
import app.subscription.SubscriptionManager
import app.webview.PageLoadStatus
import app.webview.WebViewState
import config.ConfigStore
import kotlinx.coroutines.flow.MutableStateFlow
import org.galralix.app.AppRouter

/** A value that the web discovery's views follow. */
class ViewFlow<T>(initial: T) {
    val flow = MutableStateFlow(initial)
}

/** Set once the discovery page has finished loading. */
class LoadedFlag {
    private var set = false
    fun set() { set = true }
    fun isSet() = set
}

/**
 * The web discovery's state: the page [url] (the server's discovery page, with [query] searched),
 * its load status and error [state], and whether the subscription [banner] shows.
 */
class ChatViewModel(
    query: String,
    config: ConfigStore,
    val tracker: Tracker,
    val subscriptionManager: SubscriptionManager,
    val router: AppRouter,
) : ViewModel() {

    var url: String = Uri.parse(config.getString("API_HOST_URL").trimEnd('/') + "/discovery").buildUpon()
        .apply { if (query.isNotBlank()) appendQueryParameter("search_query", query) }.build().toString()

    @JvmField val pageLoadState = MutableLiveData<PageLoadStatus>(PageLoadStatus.Loading)
    val state = ViewFlow<WebViewState?>(null)
    val flag = LoadedFlag()
    val banner = ViewFlow(subscriptionManager.isBannerVisible(BannerPlacement.DISCOVERY))

    fun onPageReady() {
        flag.set()
        pageLoadState.value = PageLoadStatus.Loaded
    }

    /** The banner stays hidden on discovery for this app version. */
    fun dismissBanner() {
        subscriptionManager.dismiss(BannerPlacement.DISCOVERY)
        banner.flow.value = false
    }
}
