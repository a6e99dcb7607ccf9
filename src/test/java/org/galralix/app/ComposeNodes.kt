package org.galralix.app

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog

/** The Compose nodes that a view tree shows (a screen, or a dialog's window). */
fun View.composeNodes(): List<SemanticsNode> = when {
    this is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.let { listOf(it) + descendants(it) }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes() }
    else -> emptyList()
}

private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

fun View.texts(): List<String> = composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the node that shows [text], or the nearest node around it that takes clicks. */
fun View.clickText(text: String) {
    var node: SemanticsNode? = composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the [index]th text field. */
fun View.typeInto(index: Int, text: String) {
    val field = composeNodes().filter { SemanticsActions.SetText in it.config }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** The window of the dialog shown last that is still showing. */
/** Lays out the Compose views at and below this one, as Compose's own test rule does: under Robolectric a list's new rows are composed only then. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun View.laidOut() {
    if (this is ViewRootForTest) measureAndLayoutForTest()
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).laidOut() }
}

fun shownDialog(): View? = ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)?.window?.decorView

/** A user's main-frame GET of [url], as a WebView hands it to its client. */
fun webRequest(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
