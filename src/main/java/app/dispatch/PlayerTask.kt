/*
 * Packs up to four untyped slots and a kind code into one no-argument callback, so a single class
 * can serve several UI actions. When invoked, it branches on kind, casts the slots back to the
 * types that branch expects, and runs it. The branches restart a value animation, hand on voice
 * text, check a text field, record content state, load a web player page, or react to a download
 * state. Each creator must fill the slots in the order its branch reads them, because a wrong type
 * only fails with a ClassCastException when the callback is invoked.
 */
package app.dispatch

import android.content.Context
import android.webkit.WebSettings
import content.ContentModel
import download.DownloadState
import java.io.BufferedReader
import java.io.InputStreamReader
import voice.VoiceDefaults
import voice.VoiceOption

class PlayerTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function0<Unit> {

    /**
     * Puts the target value in the second slot and the state in the third, which is the order the
     * kind 0 branch reads them back.
     */
    constructor(initialValue: Number, state: AnimatedValueState, targetValue: Number, curve: AnimationCurve) :
        this(initialValue, targetValue, state, curve, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 to 4 each select their own branch, and any other value falls through to the
        // download branch.
        when (kind) {
            0 -> {
                val initialValue = first as Number
                val state = third as AnimatedValueState
                val targetValue = second as Number
                val curve = fourth as AnimationCurve
                // Restart the animation only when the start or end value changed.
                if (initialValue != state.initialValue || targetValue != state.targetValue) {
                    state.initialValue = initialValue
                    state.targetValue = targetValue
                    state.animation = ValueAnimation(curve, state.converter, initialValue, targetValue, null)
                    // After the new animation is in place, these flags mark the owner as needing a
                    // refresh, the state as unfinished and a start as pending.
                    state.owner.refreshNeeded.value = true
                    state.finished = false
                    state.startPending = true
                }
            }
            1 -> {
                val onAllDone = first as Function2<String, VoiceOption, Unit>
                val voiceText = second as n0.m0_2<String>
                val context = third as Context
                val quickText = fourth as n0.m0_2<VoiceOption>
                var text = voiceText.value
                // An empty entry is replaced with the context's default text before the callback
                // receives it.
                if (text.length == 0) {
                    text = VoiceDefaults.defaultText(context)
                }
                onAllDone(text, quickText.value as VoiceOption)
            }
            2 -> {
                val focusRequesterModifier = first as app.semantics.K1_2?
                val notifyButton1 = second as Function1<String, Unit>
                val text1 = third as n0.m0_2<String>
                val isTextFieldError = fourth as n0.m0_2<Boolean>
                (focusRequesterModifier as f1.f1_2?)?.a()
                // Non-empty text goes to the callback; otherwise the error flag is set, and within
                // that branch the length test is always true.
                if (text1.value.length > 0) {
                    notifyButton1(text1.value)
                } else {
                    isTextFieldError.value = text1.value.length == 0
                }
            }
            3 -> {
                val viewModelCallbacksAndParams = first as ContentModel
                val onPlaced = second as Function1<Any?, Unit>
                val handle = third as N.c_2
                val lastUrl2 = fourth as n0.m0_2<Any?>
                // The current source value is stored before onPlaced runs, so the holder is
                // already updated when the callback fires.
                lastUrl2.value = viewModelCallbacksAndParams.source.current()
                onPlaced((handle.d.c as n0.x0_2<*>).h())
            }
            4 -> {
                val receivingWebView = first as mb.c_2
                val parameters = second as kb.d_2
                val youTubeUrl = third as String?
                val adFolderWithUrl = fourth as jb.a_2
                val webView = receivingWebView.b
                webView.e = cc.f_2(adFolderWithUrl, 10)
                val webSettings = webView.settings
                // JavaScript is turned on and playback may start without a user gesture, because
                // the page is driven by script and the two bridge objects registered below.
                webSettings.javaScriptEnabled = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                webView.addJavascriptInterface(webView.g, "YouTubePlayerBridge")
                webView.addJavascriptInterface(webView.c, "YouTubePlayerCallbacks")

                val inputStream = webView.resources.openRawResource(R.raw.ayp)
                // The template is read as UTF-8 and its lines are joined with newlines; use closes
                // the stream, and any read failure is rethrown as a RuntimeException.
                val template = inputStream.use {
                    try {
                        BufferedReader(InputStreamReader(inputStream, "utf-8"))
                            .lineSequence()
                            .joinToString("\n")
                    } catch (e: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }

                // Fill in the placeholders of the player template.
                val html = template
                    .replace(
                        "<<injectedVideoId>>",
                        if (youTubeUrl != null) StringConcat.wrap('\'', "'", youTubeUrl) else "undefined"
                    )
                    .replace("<<injectedPlayerVars>>", parameters.toString())

                // A null URL fills the video placeholder with the bare token undefined, and the
                // parameters' text fills the player vars. The page is then loaded with the origin
                // parameter as its base URL.
                val origin = parameters.a.getString("origin")
                webView.loadDataWithBaseURL(origin, html, "text/html", "utf-8", null)
                webView.setWebChromeClient(mb.e_2(webView))
            }
            else -> {
                // When the state is DOWNLOADED, only the flag is set to true; for any other state,
                // the flag is cleared and the callback receives the list.
                val listener1 = first as DownloadState
                val callback5 = second as Function1<ArrayList<*>, Unit>
                val ptr = third as ArrayList<*>
                val ld = fourth as n0.m0_2<Boolean>
                if (listener1 == DownloadState.DOWNLOADED) {
                    ld.value = true
                } else {
                    ld.value = false
                    callback5(ptr)
                }
            }
        }
    }
}
