/*
 * Hosts WebPageContent in a ComposeView, starting at tag 0 so the content is themed, and flushes
 * cookies when destroyed.
 */
package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import config.ConfigStore
import org.koin.android.ext.android.get

class WebViewFragment : Fragment() {
    /**
     * Resolves ConfigStore from Koin only on first access; WebPageContent reads API_HOST_URL
     * through it.
     */
    val lazyHolder: kotlin.Lazy<ConfigStore> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ConfigStore>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { WebPageContent(this@WebViewFragment, 0)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes in-memory cookies to persistent storage.
        CookieManager.getInstance().flush()
    }

    companion object
}
