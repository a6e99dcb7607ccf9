/*
 * Gathers top-level helpers for strings, byte arrays, collections, web views, Compose state and
 * durations. The duration helpers form one chain: parseIsoDuration splits an ISO text into
 * components, and parseLongSaturating reads each number. toDurationLong or toDurationLongInMillis
 * then picks a unit, and packRawNanos or packRawMillis stores the value shifted left, with the
 * lowest bit telling which unit it holds. joinByteArrays sizes its output once and fills it
 * through safeCopyBytes, which logs and skips any copy that would not fit. rememberLifecycleValue
 * mirrors a LiveData into Compose state while a lifecycle owner observes it.
 */
package app.util3

import android.content.res.AssetManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util3.SheetContent
import app.media2.CourseModifier
import app.recaptcha.ContentIcon
import app.theme.appColors
import app.ui5.BlockType
import app.util2.CrashLogger
import app.video.Block
import app.suspend.G0_2
import app.suspend.y1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToLong

// Largest nanosecond value that is stored in nanosecond form.
private const val MAX_NANOS = 4611686018426999999L

// Largest millisecond value that can be stored.
private const val MAX_MILLIS = 4611686018427387903L

/**
 * Parses a signed decimal. Text with more than 16 significant digits returns Long.MAX_VALUE, or
 * Long.MIN_VALUE with a leading '-'; any other text goes to toLong, which throws
 * NumberFormatException on bad input.
 */
fun String.parseLongSaturating(): Long {
    val len = this.length
    var index = if (len > 0 && "+-".contains(this[0])) 1 else 0

    // More than 16 digits may not fit into a Long, so such values saturate.
    if (len - index > 16) {
        // Leading zeros are not significant: for "00000000000000000012" (20 chars) firstNonZero
        // moves past 18 zeros, leaving 2 digits, so the text falls through and parses as 12.
        var firstNonZero = index
        var digitsOnly = true
        while (index < len) {
            val ch = this[index]
            if (ch == '0') {
                if (firstNonZero == index) {
                    firstNonZero++
                }
            } else if (ch !in '1'..'9') {
                digitsOnly = false
                break
            }
            index++
        }
        // Only all-digit text saturates: "12345678901234567890" returns Long.MAX_VALUE, while a
        // non-digit stops the scan and leaves the error to toLong.
        if (digitsOnly && len - firstNonZero > 16) {
            return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
        }
    }
    // A '+' followed by a digit is dropped before toLong; ':' is the character right after '9', so
    // the check is a digit test.
    if (this.startsWith("+") && len > 1) {
        val ch = this[1]
        if (ch >= '0' && ch < ':') {
            return this.drop(1).toLong()
        }
    }
    return this.toLong()
}

/**
 * Reads the whole asset as UTF-8; any failure, such as a missing file, is reported with the
 * filename and yields null.
 */
fun AssetManager.readAssetText(filename: String): String? {
    try {
        val asset = this.open(filename)
        return asset.bufferedReader(Charsets.UTF_8).use { reader ->
            reader.readText()
        }
    } catch (e: Exception) {
        CrashLogger("AssetManagerExt").report(e, mapOf("filename" to filename))
    }
    return null
}

// Wraps the text in an HTML page and turns every \u0082link\u0083 marker into an anchor.
fun String.wrapInHtmlWithLinks(dark: Boolean): String {
    var html = "<html><head><style type=\"text/css\">body{color:#424242;} a{color:#" + (if (dark) "879FF5" else "0000EE") + "; text-decoration:none;}</style></head><body>" + this + "</body></html>"
    while (html.indexOf("\u0082") > 0) {
        if (html.indexOf("\u0082") > 0 && html.indexOf("\u0083") > 0) {
            val s = html.substring(html.indexOf("\u0082") + 1, html.indexOf("\u0083"))
            html = html.replace("\u0082" + s + "\u0083", "<a href=\"" + s + "\">" + s + "</a>")
        } else {
            break
        }
    }
    return html
}

fun String.spacesToUnderscores(): String = this.replace(" ", "_")

/**
 * Runs block up to three times and stops at the first true; a thrown exception counts as false and
 * is logged through Ke.g_2.f0. Between attempts the loop spins without sleeping until
 * retryIntervalNs has passed since the last attempt.
 */
fun retryInvoke(retryIntervalNs: Long, internalLogger: T5.d_2, timeProvider: O6.a_2, block: () -> Boolean) {
    // Starting t one interval in the past lets the first attempt run at once.
    var t = System.nanoTime() - retryIntervalNs
    var r = 1
    var ok = false
    while (r <= 3 && !ok) {
        if (System.nanoTime() - t >= retryIntervalNs) { // Do not sleep for first attempt
            ok = try {
                block()
            } catch (e: Exception) {
                Ke.g_2.f0(
                    internalLogger, T5.b_2.ERROR,
                    listOf(T5.c_2.MAINTAINER, T5.c_2.TELEMETRY), y6.d_2.h, e, 48
                )
                false
            }
            t = System.nanoTime()
            r++
        }
    }
}

// Function to normalize the text by converting to lowercase and replacing spaces with underscores
fun String.toNormalizedKey(): String {
    return this.spacesToUnderscores().lowercase(Locale.getDefault())
}

/**
 * Empty text becomes null; any other text, including blank text such as " ", is returned
 * unchanged.
 */
fun String.nullIfEmpty(): String? = if (isNonEmpty(this)) this else null

fun isNonEmpty(value: String?): Boolean = !(value == null || value.length == 0)

fun String.isValidEmail(): Boolean {
    return Pattern.compile("^[\\w!#\$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}\$")
        .matcher(this).matches()
}

/**
 * Units up to SECONDS in zc.d_2 order go straight to the nanosecond form; larger units go through
 * toDurationLong and its range check.
 */
fun Int.toDurationInt(unit: zc.d_2): Long {
    return if (unit <= zc.d_2.SECONDS) {
        val rawValue = zc.e_2.c(this.toLong(), unit, zc.d_2.NANOSECONDS)
        rawValue.packRawNanos()
    } else {
        this.toLong().toDurationLong(unit)
    }
}

fun Long.toDurationLong(unit: zc.d_2): Long {
    // maxNanosInUnit is MAX_NANOS expressed in the target unit, so any value within it still fits
    // the nanosecond form after conversion.
    val maxNanosInUnit = zc.e_2.c(MAX_NANOS, zc.d_2.NANOSECONDS, unit)
    return if (this in -maxNanosInUnit..maxNanosInUnit) {
        zc.e_2.c(this, unit, zc.d_2.NANOSECONDS).packRawNanos()
    } else {
        // normalize to millis for maximum representable range
        val millis = zc.e_2.b(this, unit, zc.d_2.MILLISECONDS)
        // Values too large for nanoseconds are clamped to ±MAX_MILLIS, so the left shift in
        // packRawMillis cannot overflow.
        millis.coerceIn(-MAX_MILLIS, MAX_MILLIS).packRawMillis()
    }
}

// Raw form with the lowest bit set: the value is in milliseconds.
fun Long.packRawMillis(): Long = (this shl 1) + 1L

/**
 * Input is in milliseconds. Up to ±4611686018426 ms it becomes nanoseconds, since 4611686018426 ×
 * 1000000 = 4611686018426000000 is still below MAX_NANOS; larger values are clamped and kept in
 * milliseconds.
 */
fun Long.toDurationLongInMillis(): Long {
    return if (this in -4611686018426L..4611686018426L) {
        (this * 1000000).packRawNanos()
    } else {
        this.coerceIn(-MAX_MILLIS, MAX_MILLIS).packRawMillis()
    }
}

// Raw form with the lowest bit clear: the value is in nanoseconds.
fun Long.packRawNanos(): Long = this shl 1

/**
 * Empty and single-element lists become the shared empty list or a singleton. Larger lists are
 * copied first, so later changes to this ArrayList do not show through the result.
 */
fun <T> ArrayList<T>.toUnmodifiableList(): List<T> = if (this.isEmpty()) emptyList() else if (this.size == 1) Collections.singletonList(this.first()) else Collections.unmodifiableList(ArrayList(this))

/**
 * Follows the same pattern as toUnmodifiableList; the LinkedHashMap copy keeps the source's
 * iteration order.
 */
fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = if (this.isEmpty()) emptyMap() else if (this.size == 1) this.entries.first().let { Collections.singletonMap(it.key, it.value) } else Collections.unmodifiableMap(LinkedHashMap(this))

/**
 * An r5.a_2 gives its own a; any other r5.b_2 maps to Int.MIN_VALUE for LOW and to Int.MAX_VALUE
 * for HIGH.
 */
fun r5.b_2.toIntBound(boundedEnd: r5.f_2): Int {
    return when (this) {
        is r5.a_2 -> this.a
        else -> {
            when (boundedEnd) {
                r5.f_2.LOW -> Int.MIN_VALUE
                r5.f_2.HIGH -> Int.MAX_VALUE
            }
        }
    }
}

@Composable
fun RenderContent(
    courseModifier: CourseModifier,
    content: SheetContent,
    onAction: () -> Unit,
    onChange: (Any?) -> Unit
) {
    // The state from y1_2.d() is passed to y1_2.a together with the sheet background from
    // appColors, and the trailing lambda renders BlockContent with this function's own arguments.
    val sheetState = y1_2.d()

    y1_2.a(
        I.h_2.p(E0.x_2.a.f(I.y0.c)),
        sheetState,
        null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L,
        G0_2.appColors.sheet.background,
        0L
    ) {
        BlockContent(courseModifier, onAction, content, onChange)
    }
}

fun String.containsLetter(): Boolean {
    for (ch in this) {
        // Any character with code 128 or above counts, letter or not, so "12é" and "12€" return
        // true while "12!" returns false.
        if (ch.code >= 128 || ch.isLetter()) {
            return true
        }
    }
    return false
}

/**
 * Parses an ISO-8601 duration of the form [sign]P[nD][T[nH][nM][n.nS]] into its raw packed value.
 *
 * @throws IllegalArgumentException if the string doesn't have the expected format.
 */
fun String.parseIsoDuration(): Long {
    val length = this.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }

    val firstChar = this[0]
    // A leading '+' or '-' is skipped; only '-' makes the result negative, and that sign is
    // applied once at the end through zc.b_2.j.
    var index = if (firstChar != '+' && firstChar != '-') 0 else 1
    val negative = index > 0 && this.startsWith('-')

    if (length <= index) {
        throw IllegalArgumentException("No components")
    }
    if (this[index] != 'P') {
        throw IllegalArgumentException()
    }
    // A bare "P" is rejected just below, since at least one component must follow.
    index++
    if (index == length) {
        throw IllegalArgumentException()
    }

    var lastUnit: zc.d_2? = null
    var result = 0L
    var afterTime = false

    while (index < length) {
        if (this[index] == 'T') {
            // 'T' may appear only once and must be followed by a component, so "PT" and "PT1HT1M"
            // throw.
            if (afterTime || ++index == length) {
                throw IllegalArgumentException()
            }
            afterTime = true
            continue
        }

        // parsing the next (quantity) component
        var end = index
        while (end < this.length) {
            val ch = this[end]
            if (ch !in '0'..'9' && !"+-.".contains(ch)) {
                break
            }
            end++
        }
        val numericString = this.substring(index, end)
        if (numericString.isEmpty()) {
            throw IllegalArgumentException()
        }
        index += numericString.length
        // A number that runs to the end of the text, as in "P3", has no unit letter and is
        // rejected.
        if (index < 0 || index >= this.length) {
            throw IllegalArgumentException("Missing unit for value " + numericString)
        }
        val unitChar = this[index]
        index++

        val unit = if (!afterTime) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar)
            }
            zc.d_2.DAYS
        } else {
            when (unitChar) {
                'H' -> zc.d_2.HOURS
                'M' -> zc.d_2.MINUTES
                'S' -> zc.d_2.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: " + unitChar)
            }
        }

        // Units must strictly decrease in zc.d_2 order: "P1DT2H30M" passes through D, H and M,
        // while "PT30M2H" or a repeated unit throws.
        if (lastUnit != null && lastUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        val fractionIndex = numericString.indexOf('.')
        // Only seconds may carry a fraction. For "PT1.5S" the whole part 1 is packed and folded
        // into result with zc.b_2.h; then ".5" is read as 0.5, converted to nanoseconds, rounded
        // and folded in the same way.
        if (unit == zc.d_2.SECONDS && fractionIndex > 0) {
            val wholePart = numericString.substring(0, fractionIndex)
            val withSeconds = zc.b_2.h(result, wholePart.parseLongSaturating().toDurationLong(unit))

            val fraction = numericString.substring(fractionIndex).toDouble()
            val fractionNanos = zc.e_2.a(fraction, unit, zc.d_2.NANOSECONDS)
            if (fractionNanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val resultNanos = fractionNanos.roundToLong()
            // A fraction too large for the nanosecond form is recomputed in milliseconds and
            // packed by toDurationLongInMillis.
            val fractionDuration = if (resultNanos in -MAX_NANOS..MAX_NANOS) {
                resultNanos.packRawNanos()
            } else {
                zc.e_2.a(fraction, unit, zc.d_2.MILLISECONDS).roundToLong().toDurationLongInMillis()
            }
            result = zc.b_2.h(withSeconds, fractionDuration)
        } else {
            result = zc.b_2.h(result, numericString.parseLongSaturating().toDurationLong(unit))
        }
        lastUnit = unit
    }

    return if (negative) zc.b_2.j(result)
    else result
}

fun WebView.setAlgorithmicDarkening(on: Boolean) {
    // Nothing happens when on is false or the feature check fails. Any exception is reported and
    // swallowed, including the one from M4.x_2.a() that is thrown when M4.x_2.d.b() is false.
    if (on && L4.o_2.a("ALGORITHMIC_DARKENING")) {
        try {
            val settings: WebSettings = this.settings
            if (!M4.x_2.d.b()) {
                throw M4.x_2.a()
            }
            (L4.h_2.a(settings).c as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
        } catch (e: Exception) {
            CrashLogger("ViewExt").report(e)
        }
    }
}

/**
 * Replaces the contents of this list with the specified contents.
 */
fun <R> ArrayList<R>.replaceContents(collection: List<R>) {
    this.clear()
    this.addAll(collection)
}

/**
 * Takes the wall-clock time and the value from this.a(), both in milliseconds; drift is their
 * difference. With a wall time of 1000 and this.a() at 1250, drift is 250 ms, passed on as
 * 250000000 ns and as 250.
 */
fun O6.a_2.timeSnapshot(): U5.j_2 {
    val wallClockTime = System.currentTimeMillis()
    val serverTime = this.a()
    val drift = serverTime - wallClockTime
    return U5.j_2(
        TimeUnit.MILLISECONDS.toNanos(wallClockTime),
        TimeUnit.MILLISECONDS.toNanos(serverTime),
        TimeUnit.MILLISECONDS.toNanos(drift),
        drift
    )
}

/**
 * Returns an empty array instead of throwing when the range falls outside the array or startIndex
 * is past endIndex.
 */
fun ByteArray.safeSubBytes(startIndex: Int, endIndex: Int): ByteArray {
    return try {
        this.copyOfRange(startIndex, endIndex)
    } catch (e: IndexOutOfBoundsException) {
        ByteArray(0)
    } catch (e: IllegalArgumentException) {
        ByteArray(0)
    }
}

/**
 * Copies the first len bytes into destination at offset. If the destination lacks room or the
 * source is too short, a warning is logged and nothing is copied.
 */
fun ByteArray.safeCopyBytes(destination: ByteArray, offset: Int, len: Int, logger: T5.d_2) {
    if (offset + len > destination.size) {
        Ke.g_2.e0(logger, T5.b_2.WARN, T5.c_2.MAINTAINER, y6.a_2.h, null, false, 56)
        return
    }

    if (len > this.size) {
        Ke.g_2.e0(logger, T5.b_2.WARN, T5.c_2.MAINTAINER, y6.b_2.h, null, false, 56)
        return
    }

    this.copyInto(destination, offset, 0, len)
}

// Joins the byte arrays with the separator between them, copying each one safely
fun Collection<ByteArray>.joinByteArrays(separator: ByteArray, logger: T5.d_2): ByteArray {
    val prefix = ByteArray(0)
    val postfix = ByteArray(0)
    // For the arrays "ab" and "c" with separator "," the size is 0 + 3 + 1×1 + 0 = 4, giving
    // "ab,c"; an empty collection gives an empty array.
    val totalsize = prefix.size + this.sumOf { it.size } + (if (this.isNotEmpty()) (this.size - 1) * separator.size else 0) + postfix.size

    val result = ByteArray(totalsize)
    var pos = 0

    prefix.safeCopyBytes(result, pos, prefix.size, logger)
    pos += prefix.size

    this.forEachIndexed { index, element ->
        element.safeCopyBytes(result, pos, element.size, logger)
        pos += element.size

        // No separator is written after the last element.
        if (index != this.size - 1) {
            separator.safeCopyBytes(result, pos, separator.size, logger)
            pos += separator.size
        }
    }

    postfix.safeCopyBytes(result, pos, postfix.size, logger)

    return result
}

/**
 * When cookies need syncing, the page loads in a coroutine on scope after cookieManager.load(url),
 * and this function returns before that happens; otherwise the URL loads at once.
 */
fun WebView.loadUrlWithCookies(url: String, scope: CoroutineScope, cookieManager: ContentIcon) {
    if (cookieManager.needsCookieSync()) {
        scope.launch {
            cookieManager.load(url)
            this@loadUrlWithCookies.loadUrl(url)
        }
        return
    }
    this.loadUrl(url)
}

// Logs the failure of a runnable; without a given failure, the result of a completed Future is checked.
fun Runnable.logFutureFailure(initialFailure: Throwable?, logger: T5.d_2) {
    // With no given failure, only a finished Future is checked, so get() returns without waiting.
    // A cancellation yields its exception and an execution failure yields its cause; an interrupt
    // restores the thread's flag and yields null.
    val failure = initialFailure ?: if (this is Future<*> && this.isDone) {
        try {
            this.get()
            null
        } catch (err: CancellationException) {
            err
        } catch (err: ExecutionException) {
            err.cause
        } catch (err: InterruptedException) {
            try {
                Thread.currentThread().interrupt()
            } catch (e: SecurityException) {
                Ke.g_2.e0(logger, T5.b_2.ERROR, T5.c_2.MAINTAINER, v6.i_2.h, e, false, 48)
            }
            null
        }
    } else {
        null
    }
    if (failure != null) {
        Ke.g_2.f0(
            logger, T5.b_2.ERROR,
            listOf(T5.c_2.USER, T5.c_2.TELEMETRY), v6.j_2.h, failure, 48
        )
    }
}

// Returns null if the input is zero
fun Int.zeroToNull(): Int? = if (this == 0) null else this

@Composable
fun <T> rememberLifecycleValue(
    source: LiveData<T>,
    initialValue: T?
): MutableState<T?> {
    val owner = H2.c_2.a.current
    // The state is created once, from source.value if the LiveData has been set and from
    // initialValue otherwise; the observer keeps it updated after that.
    val state = remember { mutableStateOf(if (source.isInitialized) source.value else initialValue) }

    // Keyed on source and owner, so a new source or lifecycle owner removes the old observer and
    // adds a new one; leaving the composition removes it as well.
    DisposableEffect(source, owner) {
        val observer = Observer<T> { value ->
            state.value = value
        }

        source.observe(owner, observer)

        onDispose {
            source.removeObserver(observer)
        }
    }

    return state
}

@Composable
fun <T> rememberCurrentLifecycleValue(source: LiveData<T>): MutableState<T?> = rememberLifecycleValue(source, source.value)

/**
 * Both filters return a new ArrayList in the input order.
 */
fun List<Block>.sequentialBlocks(): ArrayList<Block> = this.filterTo(ArrayList()) { it.type == BlockType.SEQUENTIAL }

fun List<Block>.verticalBlocks(): ArrayList<Block> = this.filterTo(ArrayList()) { it.type == BlockType.VERTICAL }

/**
 * Returns true when any of b, a, c or d is set or when e has entries.
 */
fun U5.k_2.hasUserData(): Boolean {
    return this.b != null || this.a != null || this.c != null || this.d != null || !this.e.isEmpty()
}

fun nonEmptyListOf(vararg elements: Any?): yd.a_2 = yd.a_2(2, elements.toMutableList())
