/*
 * Uses Jsoup to turn HTML into plain text plus link data. parseLinks maps anchor text to web URLs.
 * parseLinkedImageText also keeps the first non-empty header of each level from h1 to h6, puts a
 * line break after each header, and maps images to their sources. Relative links get the API host
 * prefix from a ConfigStore that is fetched lazily through Koin.
 */
package app.linktext

import android.util.Patterns

import config.ConfigStore
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import app.util2.CrashLogger

import org.jsoup.Jsoup

class TextConverter : KoinComponent {

  override fun getKoin() = GlobalContext.get()

  fun parseLinks(html: String): LinkedText {
    val document = Jsoup.parse(html)
    val hrefElements = document.select("a[href]")
    val text = document.text()
    val map = mutableMapOf<String, String>()
    for (element in hrefElements) {
      // Drops one leading slash, so '/news' becomes 'news' before the host prefix is added.
      val link = if (element.attr("href").isNotEmpty() && element.attr("href")[0] == '/') element.attr("href").substring(startIndex = 1)
                 else element.attr("href")
      // Relative links are resolved against the API host
      val webUrl = if (!link.startsWith("http")) configLazy.value.getString("API_HOST_URL") + link else link
      // Anchors that fail the web-URL check are dropped, and when anchor texts repeat, the last
      // URL wins.
      if (webUrl.isNotEmpty() && webUrl.isWebUrl()) map[element.text()] = webUrl
    }
    return LinkedText(text, map.toMap())
  }

  fun parseLinkedImageText(html: String): LinkedImageText {
    val document = Jsoup.parse(html)
    val hrefElements = document.select("a[href]")
    val text = document.text()
    val headerTexts = mutableListOf<String>()
    (1..6).forEach { i ->
      for (header in document.select("h$i")) {
        if (!header.hasText()) continue
        val headerText = header
            .text()

        headerTexts.add(headerText)

        // Only the first header with text is kept for each level, and break moves on to the next
        // level.
        break
      }
    }
    val headerTextsList = headerTexts.toList()
    val links = mutableMapOf<String, String>()
    for (el in hrefElements) {
      val href = el.attr("href")
      if (href.isWebUrl()) {
        // Absolute links are keyed by anchor text, or by the href itself when the anchor has no
        // text.
        links[if (el.hasText()) el.text() else el.attr("href")] = el.attr("href")
      } else {
        val link = if (el.attr("href").isNotEmpty() && el.attr("href")[0] == '/') el.attr("href").substring(startIndex = 1)
                   else el.attr("href")
        if (link.isNotEmpty() && (configLazy.value.getString("API_HOST_URL") + link).isWebUrl()) {
          links[el.text()] = configLazy.value.getString("API_HOST_URL") + link
        }
      }
    }
    var textWithHeaders = text

    try {
      // The character following each header is replaced with a line break
      for (headerText in headerTextsList) {
        // If a header is not found, indexOf returns -1, replaceRange throws, and the catch below
        // keeps the text changed so far. For example, 'Title Body' becomes 'Title\nBody'.
        val headerIndex = textWithHeaders.indexOf(headerText)
        val insertText = "$headerText\n"
        textWithHeaders = textWithHeaders.replaceRange(
            headerIndex,
            headerIndex + headerText.length + 1,
            insertText
        ).toString()
      }
    } catch (e: Exception) {
      logger.report(throwable = e, extras = mapOf("text" to text))
    }

    val imageLinks: Map<String, String> = mutableMapOf<String, String>().apply imageLinks@ {
      val imgElements = document.getElementsByTag("img")
      for (e in imgElements) {
        // Images with an alt attribute are keyed by alt and the rest by src, and a repeated key
        // keeps the last src.
        if (e.hasAttr("alt")) this@imageLinks[e.attr("alt")] = e.attr("src")
        else this@imageLinks[e.attr("src")] = e.attr("src")
      }
    }.toMap()

    return LinkedImageText(textWithHeaders, links.toMap(), imageLinks, headerTextsList)
  }

  companion object {
    val instance: TextConverter = TextConverter()
    val logger = CrashLogger("TextConverter")
    /**
     * This is resolved on first use, so Koin must be started before any relative link is
     * converted.
     */
    val configLazy = lazy { instance.getKoin().get<ConfigStore>() }
    /**
     * Lowercases the string before matching it against Android's WEB_URL pattern.
     */
    @JvmStatic fun String.isWebUrl(): Boolean = Patterns.WEB_URL.matcher(lowercase()).matches()
  }

}
