/*
 * Draws a web block's page in Compose and ties it to the enclosing BlockFragment's view model.
 * That view model supplies the address and the injected scripts, and the web view's callbacks move
 * its pageState through Loading, Loaded and an error. In the error view, reload resets the address
 * and sets Reloading; that removes the error view, so a new web view is built. Scripts are read
 * from assets when a page starts loading and are passed to ScriptRunner together with whether the
 * page is still loading.
 */
package app.webblock

import android.content.res.AssetManager
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.findFragment
import app.appdata.ErrorType
import app.recaptcha.ContentIcon
import files.AssetReader
import org.galralix.app.R
import org.koin.android.ext.android.get

/**
 * The block's page in a web view, [screenWidth] wide at most, with the app's scripts put in once it has
 * loaded; a spinner while it loads when [blockProgressBarRequired]; the error view with reload in
 * [state] ErrorState.
 */
@Composable
fun BlockWebView(
    modifier: Modifier,
    state: BlockState,
    screenWidth: Dp,
    onMessage: () -> Unit,
    onError: (ErrorType) -> Unit,
    onInfoClick: () -> Unit,
    blockProgressBarRequired: Boolean,
    authToken: String,
) {
    // findFragment walks up from the composition's view to the BlockFragment holding it and throws
    // if there is none, so this composable works only inside that fragment's view.
    val fragment = LocalView.current.findFragment<BlockFragment>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dark = isSystemInDarkTheme()
    // The address survives recompositions, and only the reload button writes it. It is also a key
    // of the web view below, so a new value builds a new web view.
    val url = remember { mutableStateOf(fragment.viewModel.source.initialValue()) }
    val scripts by fragment.viewModel.scripts.collectAsState()
    // Reloading also counts as loading, both for the spinner and for ScriptRunner.
    val isLoading = state == BlockState.Loading || state == BlockState.Reloading
    Box(modifier.widthIn(max = screenWidth).fillMaxSize(), contentAlignment = Alignment.Center) {
        // While in an error state no web view is composed at all, so the next page always comes
        // from a freshly built one.
        if (state is ErrorState) {
            // The info text stays hidden until the info button is pressed, and it is hidden again
            // each time the error view is composed anew.
            var infoShown by remember { mutableStateOf(false) }
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // CONNECTION_ERROR gets its own message; every other error type shares the unknown
                // one.
                Text(
                    stringResource(
                        if (state.errorType == ErrorType.CONNECTION_ERROR) R.string.unit_error_connection else R.string.unit_error_unknown
                    )
                )
                TextButton(onClick = {
                    // Kind 12 of CallbackLambda: back to the block's own address, then the page loads again.
                    url.value = fragment.viewModel.source.initialValue()
                    fragment.viewModel.pageState.set(BlockState.Reloading)
                }) { Text(stringResource(R.string.unit_reload)) }
                TextButton(onClick = {
                    infoShown = true
                    onInfoClick()
                }) { Text(stringResource(R.string.unit_error_info)) }
                // Shows the address that the web view will load, which after a reload is the
                // block's own again.
                if (infoShown) Text(url.value)
            }
        } else {
            // A change to either the address or the token discards the old web view and runs
            // factory again.
            androidx.compose.runtime.key(url.value, authToken) {
                // The web view's callbacks write the fragment's view model directly, except
                // onError, which goes through the caller's onError and always reports
                // UNKNOWN_ERROR. As a result, this web view never brings up the connection message
                // by itself.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = {
                        BlockWebViewFactory(
                            context, url.value, scope, fragment.get<ContentIcon>(), dark, onMessage,
                            onLoading = {
                                // Kind 11 of CallbackLambda: an error state is left as is rather than replaced with Loading.
                                if (fragment.viewModel.state.value !is ErrorState) {
                                    fragment.viewModel.pageState.set(BlockState.Loading)
                                }
                                // requireContext throws when the fragment is not added, so the assets are read
                                // only while it is added.
                                if (fragment.isAdded) {
                                    val assets: AssetManager = fragment.requireContext().assets
                                    val scriptsState = fragment.viewModel.scripts
                                    // Scripts load once, in this fixed order; an asset that reads as null is left out.
                                    if (scriptsState.value.isEmpty()) {
                                        // An empty result, when all three assets read as null,
                                        // leaves the list empty, so the assets are read again at
                                        // the next page start.
                                        scriptsState.value = listOfNotNull(
                                            AssetReader.readText(assets, "js_injection/completions.js"),
                                            AssetReader.readText(assets, "js_injection/survey_css.js"),
                                            AssetReader.readText(assets, "js_injection/webview_bottom_spacer.js"),
                                        )
                                    }
                                }
                            },
                            onFinish = { fragment.viewModel.pageState.set(BlockState.Loaded) },
                            onError = { onError(ErrorType.UNKNOWN_ERROR) },
                            userAgentSuffix = context.packageName,
                        )(it) as WebView
                    },
                    update = ScriptRunner(scripts, isLoading),
                )
            }
            // The spinner shows only when the caller asks for it, centred by the Box over the web
            // view.
            if (blockProgressBarRequired && isLoading) CircularProgressIndicator()
        }
    }
}
