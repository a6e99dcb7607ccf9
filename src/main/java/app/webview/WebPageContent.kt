/*
 * Renders the fragment's page in two passes: tag 0 wraps a tag-1 instance in AppTheme, and any
 * other tag reads the host URL, title and page URL, then draws the top app bar.
 */
package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.AppTheme
import app.ui.util.AppUtils
import app.ui2.drawTopAppBar

class WebPageContent(private val fragment: WebViewFragment, val tag: Int) {
    @Composable
    operator fun invoke() {
        when (this.tag) {
            0-> AppTheme {
                WebPageContent(fragment, 1).invoke()
            }

            else -> {
                val windowSizeClass = AppUtils.getWindowSizeClass()
                val s = fragment.lazyHolder.value.getString("API_HOST_URL")
                // Missing title or URL arguments fall back to empty strings; requireArguments
                // throws if the fragment has no arguments.
                val title: String = fragment.requireArguments().getString("argTitle", "")
                val url = fragment.requireArguments().getString("argUrl", "")
                // The back action is remembered per fragment, so recomposition keeps the same
                // lambda.
                drawTopAppBar(
                    windowSizeClass,
                    s,
                    title,
                    remember(fragment) {
                        { fragment.requireActivity().supportFragmentManager.popBackStack() }
                    },
                    url = url
                )
            }
        }
    }
}
